// Stand-in for the image loader's request manager lifecycle: keeps the managers added to it.
package com.bumptech.glide;

import java.util.LinkedHashSet;
import java.util.Set;

public final class Lifecycle {
    public final Set<m_2> listeners = new LinkedHashSet<>();

    /**
     * Only stores the listener; Glide's lifecycle also signals its current state on add.
     */
    public void j(m_2 listener) {
        listeners.add(listener);
    }
}
