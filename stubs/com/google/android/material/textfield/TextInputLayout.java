// Stand-in for the text input layout: c.g is its end icon.
package com.google.android.material.textfield;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    public final End c;

    public TextInputLayout(Context context, View endIcon) {
        super(context);
        c = new End(endIcon);
    }

    public static class End {
        public final View g;
        End(View g) { this.g = g; }
    }
}
