// Stand-in for the markdown configuration: a copy of its builder's values.
package c5;

public class e_2 {
    public final d5.g_2 a;
    public final io.noties.markwon.image.d_2 b;
    public final f3.e_2 c;
    public final B4.f_2 d;
    public final b4.f_2 e;
    public final io.noties.markwon.image.k f;
    public final j_2 g;

    public e_2(d_2 builder) {
        a = builder.a;
        b = builder.b;
        c = builder.c;
        d = builder.d;
        e = builder.e;
        f = builder.f;
        g = builder.g;
    }
}
