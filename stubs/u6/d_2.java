// Stand-in for the markdown parser builder: the post-processors it runs.
package u6;

import java.util.ArrayList;
import java.util.List;

public class d_2 {
    public final List<Object> a = new ArrayList<>();
}
