package im.crisp.client.internal.color;

import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;

import c5.e_2;
import c5.i_2;
import c5.o_2;
import c5.p_2;

/**
 * Span factory creating a foreground color span from the {@link ColorKeys#colorKey} render
 * property, falling back to the default color when it is not set.
 */
public final class ColorSpanFactory implements p_2 {

    private final int color;

    public ColorSpanFactory(int color) {
        this.color = color;
    }

    @Override
    public Object getSpans(@NonNull e_2 configuration, @NonNull o_2 props) {
        Object value = ((i_2) props).a.get(ColorKeys.colorKey);
        // Falls back to the constructor color when the node set none; a non-Integer value throws
        // ClassCastException.
        int spanColor = (Integer) (value != null ? value : this.color);
        return new ForegroundColorSpan(spanColor);
    }
}
