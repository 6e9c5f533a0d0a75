package im.crisp.client.internal.media;

import io.noties.markwon.image.k;

/**
 * Image size resolver set by the markdown plugin; it keeps the default sizing.
 */
public final class ImageDefaults extends k {
}
