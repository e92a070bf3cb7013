// Stand-in for the maker's log helper (not served): joins its arguments into one error-level log line.
package stark.common.basic.utils;

import android.util.Log;

public final class LogUtil {
    public static final String TAG = "LogUtil";

    public static void e(Object... msgs) {
        StringBuilder sb = new StringBuilder();
        for (Object m : msgs) sb.append(sb.length() > 0 ? " " : "").append(m);
        Log.e(TAG, sb.toString());
    }
}
