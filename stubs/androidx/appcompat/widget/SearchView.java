// Stand-in for the search view: its query text field.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.AutoCompleteTextView;

public class SearchView {
    public static class SearchAutoComplete extends AutoCompleteTextView {
        public boolean f;
        public SearchAutoComplete(Context context) { super(context); }
    }
}
