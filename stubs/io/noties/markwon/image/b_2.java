// Stand-in for the markdown async image drawable: draws the result its loader delivers.
package io.noties.markwon.image;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class b_2 extends Drawable {
    private final String destination;
    private final d_2 loader;
    private final k resolver;
    private Drawable result;

    public b_2(String destination, d_2 loader, k resolver) {
        this.destination = destination;
        this.loader = loader;
        this.resolver = resolver;
    }

    public String getDestination() {
        return destination;
    }

    public Drawable getResult() {
        return result;
    }

    public void load() {
        loader.load(this);
    }

    public void setResult(Drawable result) {
        this.result = result;
        if (result != null) {
            result.setBounds(resolver.resolve(result));
            setBounds(result.getBounds());
        }
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        if (result != null) result.draw(canvas);
    }

    @Override
    public void setAlpha(int alpha) {}

    @Override
    public void setColorFilter(ColorFilter filter) {}

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
