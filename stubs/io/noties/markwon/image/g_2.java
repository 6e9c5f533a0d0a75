// Stand-in for the markdown image render props: destination, placed in link, size.
package io.noties.markwon.image;

import c5.n_2;

public abstract class g_2 {
    public static final n_2 a = new n_2("destination"), b = new n_2("in-link"), c = new n_2("size");
}
