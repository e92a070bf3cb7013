// Stand-in for SmartRefreshLayout 1.x's classic footer under its decompiled name (1.x is not served by any registry).
package P;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/** Footer shown at the bottom of the refresh layout while it loads more. */
public class b_2 extends TextView {
    public b_2(Context context) {
        super(context);
        setText("Loading…");
        setGravity(Gravity.CENTER);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
    }
}
