// Stand-in for a configuration default used when no plugin sets one.
package f3;

public class e_2 {}
