package im.crisp.client.internal.media;

import c5.n_2;

/**
 * Render property keys used when rendering media nodes.
 */
abstract class MediaKeys {

    /**
     * Holds the video flag that ImageNodeVisitor sets and ImageSpanFactory reads.
     */
    public static final n_2 imageIsVideoKey = new n_2("image-is-video");

    private MediaKeys() {}
}
