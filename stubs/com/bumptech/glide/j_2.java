// Stand-in for the image loader's request: loads a local file now, tells the listeners, then the target.
package com.bumptech.glide;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public class j_2 {
    private final m_2 manager;
    private final Object model;

    j_2(m_2 manager, Object model) {
        this.manager = manager;
        this.model = model;
    }

    /**
     * Loads at once on the calling thread here, unlike Glide, which loads asynchronously.
     */
    public void into(F2.f_2 target) {
        String path = String.valueOf(model);
        Drawable drawable = Drawable.createFromPath(path.startsWith("file:") ? Uri.parse(path).getPath() : path);
        boolean handled = false;
        for (E2.e_2 listener : manager.i) {
            handled |= drawable == null
                    ? listener.onLoadFailed(new o2.u_2("Failed to load " + path), model, target, true)
                    : listener.onResourceReady(drawable, model, target, m2.a_2.LOCAL, true);
        }
        if (!handled) target.a(drawable);
    }
}
