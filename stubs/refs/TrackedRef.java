// Stand-in for a tracked weak reference: carries what to run once its referent is collected.
package refs;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public class TrackedRef extends WeakReference<Object> {
    public final Runnable onCollected;

    public TrackedRef(Object referent, ReferenceQueue<Object> queue, Runnable onCollected) {
        super(referent, queue);
        this.onCollected = onCollected;
    }
}
