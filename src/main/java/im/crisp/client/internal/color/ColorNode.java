package im.crisp.client.internal.color;

import java.util.regex.Pattern;

import t6.e_2;

/**
 * The node that is added to the markdown after a color matching has been done.
 */

public final class ColorNode extends e_2 {

    /**
     * Matches only at input start, e.g. "${color}[#1a2B3c](text)": group 1 is the six-digit hex
     * color, group 2 the non-empty text up to the first ')'.
     */
    public static final Pattern colorPattern = Pattern.compile("^\\$\\{color\\}\\[(#[a-fA-F0-9]{6})\\]\\(([^\\)]+)\\)");

    private final int color;

    public ColorNode(int color) {
        this.color = color;
    }

    @Override
    public String toStringAttributes() {
        return "color=" + color;
    }

    public int getColor() {
        return color;
    }
}
