// Stand-in for a configuration default used when no plugin sets one.
package b4;

public class f_2 {}
