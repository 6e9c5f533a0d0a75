// Stand-in for the markdown renderer: its parser, node renderer and plugins.
package c5;

import java.util.List;

public class f_2 extends c_2 {
    public final com.google.firebase.messaging.s_2 a;
    public final B0.d_2 b;
    public final List<a_2> c;

    public f_2(com.google.firebase.messaging.s_2 a, B0.d_2 b, List<a_2> c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
