// Stand-in for the markdown custom node base.
package t6;

public abstract class e_2 extends r {}
