// Stand-in for the panel's menu builder, over the framework's.
package menu;

import android.content.Context;
import com.android.internal.view.menu.MenuBuilder;

public class PanelMenu extends MenuBuilder {
    public PanelMenu(Context context) { super(context); }
    public void stopDispatching() { stopDispatchingItemsChanged(); }
    public void startDispatching() { startDispatchingItemsChanged(); }
}
