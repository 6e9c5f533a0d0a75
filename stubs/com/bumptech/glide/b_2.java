// Stand-in for the image loader's entry point, which is also its request manager retriever.
package com.bumptech.glide;

import android.content.Context;

public class b_2 {
    public final b_2 e = this;

    /**
     * Returns a new instance on every call, unlike Glide.get, which keeps one.
     */
    public static b_2 a(Context context) {
        return new b_2();
    }

    public m_2 c(Context context) {
        return new m_2();
    }
}
