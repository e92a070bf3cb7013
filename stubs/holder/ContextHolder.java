// Stand-in for the maker's context holder (not served, decompiler package name): carries a context to a callback.
package holder;

import android.content.Context;

public class ContextHolder {
    public Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
