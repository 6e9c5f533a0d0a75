// Stand-in for the markdown theme builder.
package d5;

public class f_2 {
    public int a, b, c, d, e, f, g, h, i, j, k, l;
}
