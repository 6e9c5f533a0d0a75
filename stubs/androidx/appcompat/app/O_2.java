// Stand-in for the tool bar action bar: b the window callback, v() its menu.
package androidx.appcompat.app;

import android.view.Menu;
import android.view.Window;

public class O_2 {
    public final Window.Callback b;
    final Menu menu;

    public O_2(Window.Callback b, Menu menu) { this.b = b; this.menu = menu; }

    public Menu v() { return menu; }
}
