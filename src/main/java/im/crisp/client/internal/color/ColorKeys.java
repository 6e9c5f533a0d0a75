package im.crisp.client.internal.color;

import c5.n_2;

/**
 * Render property keys used for colored text.
 */
public abstract class ColorKeys {

    /**
     * Key for the color a node sets, read by ColorSpanFactory.
     */
    public static final n_2 colorKey = new n_2("color");

    private ColorKeys() {
    }
}
