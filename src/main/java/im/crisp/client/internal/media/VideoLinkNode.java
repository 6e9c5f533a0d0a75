/*
 * Extends l with a video flag that ImageNodeVisitor copies into the imageIsVideoKey property, so
 * ImageSpanFactory can draw the node as video.
 */
package im.crisp.client.internal.media;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import t6.l;

/**
 * Image node which may be rendered as a video.
 */
public final class VideoLinkNode extends l {
    /**
     * False unless the three-argument constructor sets it; nothing changes it later.
     */
    private boolean video;

    public VideoLinkNode() {
        super();
    }

    public VideoLinkNode(@NonNull String destination, @Nullable String title) {
        super(destination, title);
    }

    public VideoLinkNode(@NonNull String destination, @Nullable String title, boolean video) {
        super(destination, title);
        this.video = video;
    }

    public boolean isVideo() {
        return this.video;
    }

    @NonNull
    @Override
    public String toStringAttributes() {
        // Appends the flag to the parent's attribute string.
        return super.toStringAttributes() + ", isVideo=" + video;
    }
}
