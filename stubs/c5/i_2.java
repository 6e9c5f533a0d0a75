// Stand-in for the markdown visitors, span factories and render props: one map.
package c5;

import java.util.HashMap;
import java.util.Map;

public class i_2 implements k, h_2, o_2 {
    public final Map<Object, Object> a = new HashMap<>();

    public i_2(int kind) {}

    public void a(Class<?> type, l visitor) {
        a.put(type, visitor);
    }

    public void b(Object key, Object value) {
        if (value == null) a.remove(key);
        else a.put(key, value);
    }
}
