package im.crisp.client.internal.media;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;

import io.noties.markwon.image.b_2;
import io.noties.markwon.image.d_2;
import io.noties.markwon.image.k;

/**
 * Markdown image; a video gets the play button centered over it, {@code size} pixels inside its edges.
 */
public final class MediaDrawable extends b_2 {

    private final int size;
    private final boolean video;
    private final BitmapDrawable playButton;

    public MediaDrawable(String destination, d_2 loader, k resolver, Object imageSize, int size, boolean isVideo, BitmapDrawable playButton) {
        super(destination, loader, resolver);
        this.size = size;
        this.video = isVideo;
        this.playButton = playButton;
    }

    public boolean isVideo() {
        return video;
    }

    public BitmapDrawable getPlayButton() {
        return playButton;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (video && playButton != null && getResult() != null) {
            Rect bounds = getBounds();
            int side = Math.min(playButton.getIntrinsicWidth(), Math.min(bounds.width(), bounds.height()) - 2 * size);
            int left = bounds.centerX() - side / 2, top = bounds.centerY() - side / 2;
            playButton.setBounds(left, top, left + side, top + side);
            playButton.draw(canvas);
        }
    }
}
