// Stand-in for a markdown plugin the renderer adds with no settings.
package d5;

public class c_2 extends c5.a_2 {}
