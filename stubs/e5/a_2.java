// Stand-in for the markdown span factory base.
package e5;

public abstract class a_2 implements c5.p_2 {
    public a_2(int kind) {}
}
