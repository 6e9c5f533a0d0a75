// Stand-in for the markdown image span: holds the theme, drawable and in-link flag.
package io.noties.markwon.image;

public class f_2 {
    public final d5.g_2 a;
    public final b_2 b;
    public final boolean c;

    public f_2(d5.g_2 a, b_2 b, boolean c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
