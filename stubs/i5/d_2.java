// Stand-in for the markdown image plugin: a loader that loads and cancels through the store.
package i5;

import android.graphics.drawable.Drawable;

import io.noties.markwon.image.b_2;

import java.util.HashMap;
import java.util.Map;

public class d_2 extends c5.a_2 {
    private final c_2 store;
    private final Map<b_2, F2.f_2> targets = new HashMap<>();

    public d_2(c_2 store) {
        this.store = store;
    }

    @Override
    public void configureConfiguration(c5.d_2 builder) {
        builder.b = new io.noties.markwon.image.d_2() {
            @Override
            public void load(b_2 drawable) {
                F2.f_2 target = resource -> drawable.setResult((Drawable) resource);
                targets.put(drawable, target);
                store.load(drawable).into(target);
            }

            @Override
            public void cancel(b_2 drawable) {
                F2.f_2 target = targets.remove(drawable);
                if (target != null) store.cancel(target);
            }
        };
    }
}
