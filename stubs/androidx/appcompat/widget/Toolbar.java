// Stand-in for the tool bar: u() shows the overflow menu.
package androidx.appcompat.widget;

import android.content.Context;

public class Toolbar extends android.widget.Toolbar {
    public Toolbar(Context context) { super(context); }
    public void u() { showOverflowMenu(); }
}
