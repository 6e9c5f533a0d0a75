// Stand-in for the markdown spannable builder.
package c5;

import android.text.SpannableStringBuilder;

public class s_2 extends SpannableStringBuilder {
    public void a(char c) {
        append(c);
    }
}
