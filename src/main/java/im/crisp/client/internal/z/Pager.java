package im.crisp.client.internal.z;

import android.content.Context;
import androidx.viewpager.widget.k;

public class Pager extends k {
    public Pager(Context context) { super(context); }
}
