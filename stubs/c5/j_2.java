// Stand-in for the markdown span factories, by node class.
package c5;

import java.util.Map;

public class j_2 {
    public final Map<Object, Object> a;

    public j_2(Map<Object, Object> a) {
        this.a = a;
    }
}
