// Stand-in for the markdown node renderer: its visitors and configuration.
package B0;

public class d_2 {
    public final c5.i_2 b;
    public final c5.e_2 c;

    public d_2(int kind, c5.i_2 b, c5.e_2 c) {
        this.b = b;
        this.c = c;
    }
}
