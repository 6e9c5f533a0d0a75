// Stand-in for the drop-down list view: l its pending runnable.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.ListView;

public class u0_2 extends ListView {
    public Object l;

    public u0_2(Context context) { super(context); }

    @Override public void drawableStateChanged() { super.drawableStateChanged(); }
}
