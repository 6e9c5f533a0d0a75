// Stand-in for the markdown configuration builder.
package c5;

public class d_2 {
    public d5.g_2 a;
    public io.noties.markwon.image.d_2 b;
    public f3.e_2 c;
    public B4.f_2 d;
    public b4.f_2 e;
    public io.noties.markwon.image.k f;
    public j_2 g;
}
