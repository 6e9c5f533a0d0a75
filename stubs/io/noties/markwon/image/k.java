// Stand-in for the markdown image size resolver: the loaded result's own size.
package io.noties.markwon.image;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class k {
    /**
     * Always the intrinsic size; Markwon's default also shrinks images wider than the canvas.
     */
    public Rect resolve(Drawable result) {
        return new Rect(0, 0, result.getIntrinsicWidth(), result.getIntrinsicHeight());
    }
}
