// Stand-in for the markdown plugin registry: each plugin once, in order.
package A2;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    public final ArrayList<c5.a_2> c = new ArrayList<>();

    public b_2(int kind, List<c5.a_2> given) {}

    public void o(c5.a_2 plugin) {
        if (!c.contains(plugin)) c.add(plugin);
    }
}
