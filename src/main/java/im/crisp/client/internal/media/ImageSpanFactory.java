/*
 * Creates the span for one image: it reads the destination, video flag and a boolean set by
 * ImageNodeVisitor from the render properties, and wraps a MediaDrawable in an image span. The
 * play button and the 4dp size are resolved once in the constructor and reused for every span.
 */
package im.crisp.client.internal.media;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import c5.i_2;
import c5.o_2;

import im.crisp.client.internal.utils.ResourceHelper;

import io.noties.markwon.image.k;

/**
 * Span factory for markdown images. The drawable receives the video flag and the play button
 * so that videos can be shown differently from simple images.
 */
public final class ImageSpanFactory extends e5.a_2 {

    /**
     * Null when the crisp_play_button drawable is not found.
     */
    private final BitmapDrawable playButton;
    private final int size;

    public ImageSpanFactory(Context context) {
        super(9);

        this.size = ResourceHelper.dpToPx(context, 4);

        int playBtnId = ResourceHelper.getDrawableId(context, "crisp_play_button");
        // getDrawableId returning 0 means no resource, giving a null play button; a found resource
        // must be a bitmap drawable for the cast.
        this.playButton = playBtnId != 0 ? (BitmapDrawable) context.getResources().getDrawable(playBtnId, null) : null;
    }

    @Override
    public Object getSpans(@NonNull c5.e_2 configuration, @NonNull o_2 props) {
        d5.g_2 theme = configuration.a;
        String destination = (String) io.noties.markwon.image.g_2.a.a(props);
        k imageSizeResolver = configuration.f;
        i_2 registry = (i_2) props;
        if (io.noties.markwon.image.g_2.c.a(props) != null) {
            throw new ClassCastException();
        }
        // Null when the visitor did not set the flag; it is passed on unchanged.
        Boolean isVideo = (Boolean) registry.a.get(MediaKeys.imageIsVideoKey);
        MediaDrawable drawable = new MediaDrawable(destination, configuration.b, imageSizeResolver, null, size, isVideo, playButton);
        Object linkValue = registry.a.get(io.noties.markwon.image.g_2.b);
        // Falls back to false when the property is absent.
        boolean inLink = (Boolean) (linkValue != null ? linkValue : Boolean.FALSE);
        return new io.noties.markwon.image.f_2(theme, drawable, inLink);
    }
}
