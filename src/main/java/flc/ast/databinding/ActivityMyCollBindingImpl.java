/*
 * Holds five views passed in by the constructor and one flag saying whether a rebind is owed.
 * invalidateAll raises the flag and then requests the rebind, executeBindings lowers it, and
 * hasPendingBindings returns its state, each step locking this object. No variables or observable
 * fields are held, so setVariable stores nothing and onFieldChange returns false.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityMyCollBindingImpl extends ActivityMyCollBinding  {

    // view ids mapped to their binding indexes
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // SparseIntArray sorts the keys regardless of put order; get(2131297721) returns 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296781, 1);
        sViewsWithIds.put(2131297989, 2);
        sViewsWithIds.put(2131296468, 3);
        sViewsWithIds.put(2131297721, 4);
        sViewsWithIds.put(2131297992, 5);
    }

    public ActivityMyCollBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container eventContainer, ImageView imageView, StkRecycleView recycleView, TextView textView1,
            TextView textView2) {
        super(bindingComponent, root, eventContainer, imageView, recycleView, textView1, textView2);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flag is set before requestRebind runs, so a hasPendingBindings call made
                // during scheduling already sees the pending mark.
                mDirtyFlags = 1;
        }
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
        // No observable field is registered here, so no change ever marks the binding dirty.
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
