// Stand-in for the block quote theme values.
package androidx.recyclerview.widget;

public class t0_2 {
    public int a, b, c, d, e;
}
