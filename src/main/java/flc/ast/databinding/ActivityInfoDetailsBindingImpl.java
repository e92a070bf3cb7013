/*
 * Holds five views handed up from the constructor and tracks only whether a rebind is pending.
 * invalidateAll sets the dirty mark, hasPendingBindings reads it and executeBindings clears it,
 * each inside synchronized(this) so threads see one another's writes. No view is written, and no
 * variable or observable field is kept.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;

public class ActivityInfoDetailsBindingImpl extends ActivityInfoDetailsBinding  {

    // view ids mapped to their binding indexes
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five entries with indexes 1 to 5; for example get(2131296774) returns 3, while an
        // unlisted id returns SparseIntArray's default 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296772, 1);
        sViewsWithIds.put(2131296773, 2);
        sViewsWithIds.put(2131296774, 3);
        sViewsWithIds.put(2131296468, 4);
        sViewsWithIds.put(2131299181, 5);
    }

    public ActivityInfoDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container eventContainer, ImageView imageView1, ImageView imageView2, ImageView imageView3,
            WebView webView) {
        super(bindingComponent, root, eventContainer, imageView1, imageView2, imageView3, webView);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        // Called after the monitor is released, so scheduling the rebind does not hold this
        // object's lock.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
