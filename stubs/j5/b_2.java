// Stand-in for a markdown plugin the renderer adds with no settings.
package j5;

public class b_2 extends c5.a_2 {}
