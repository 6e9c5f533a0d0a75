// Stand-in for the view pager.
package androidx.viewpager.widget;

import android.content.Context;
import android.view.ViewGroup;

public class k extends ViewGroup {
    public k(Context context) { super(context); }
    public void setScrollState(int state) {}
    public void populate() {}
    @Override protected void onLayout(boolean changed, int l, int t, int r, int b) {}
}
