// Stand-in for the markdown theme: keeps its builder's values.
package d5;

public class g_2 {
    public final f_2 a;

    public g_2(f_2 a) {
        this.a = a;
    }
}
