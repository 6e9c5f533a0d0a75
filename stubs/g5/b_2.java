// Stand-in for the markdown block quote plugin: holds its theme.
package g5;

public class b_2 extends c5.a_2 {
    public final androidx.recyclerview.widget.t0_2 a;

    public b_2(androidx.recyclerview.widget.t0_2 a) {
        this.a = a;
    }
}
