package im.crisp.client.internal.z;

import android.content.Context;
import androidx.viewpager.widget.k;

public class f_2 extends k {
    public f_2(Context context) { super(context); }
}
