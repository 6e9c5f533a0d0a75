// Stand-in for the image loader's request manager: its listeners, requests and lifecycle.
package com.bumptech.glide;

import java.util.ArrayList;
import java.util.List;

public class m_2 {
    public final Lifecycle c = new Lifecycle();
    public final List<E2.e_2> i = new ArrayList<>();

    public j_2 c(Object model) {
        return new j_2(this, model);
    }

    public void a(F2.f_2 target) {
        target.a(null);
    }
}
