// Stand-in for the list auto-scroll helper: c the touched view, q the list, a its scroller.
package androidx.core.widget;

import android.view.View;
import android.widget.ListView;

public class c_2 {
    public final View c;
    public final ListView q;
    public final Scroller a = new Scroller();
    public boolean o, m, n;

    public c_2(View c, ListView q) { this.c = c; this.q = q; }

    public boolean e() { return q.canScrollList(a.d > 0 ? 1 : -1); }

    public static class Scroller {
        public long e, f, g;
        public int i;
        public float d, h;
        public float a(long time) { return Math.max(0f, Math.min(1f, (time - e) / (float) i)); }
    }
}
