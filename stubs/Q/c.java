// Stand-in for SmartRefreshLayout 1.x's classic header under its decompiled name (1.x is not served by any registry).
package Q;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/** Header shown at the top of the refresh layout while it refreshes. */
public class c extends TextView {
    public c(Context context) {
        super(context);
        setText("Refreshing…");
        setGravity(Gravity.CENTER);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
    }
}
