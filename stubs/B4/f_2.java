// Stand-in for the markdown link resolver: opens the link from the view's context.
package B4;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class f_2 {
    public void resolve(View view, String link) {
        view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }
}
