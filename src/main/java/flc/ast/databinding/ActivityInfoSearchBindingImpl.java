/*
 * Receives six views at construction and keeps no data for them, only a dirty mark. invalidateAll
 * sets mDirtyFlags to 1 and requests a rebind, executeBindings resets it to 0 without touching a
 * view, and hasPendingBindings reports whether the mark is set. All three reach the flag under
 * synchronized(this), and mDirtyFlags begins at 0 by Java default.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityInfoSearchBindingImpl extends ActivityInfoSearchBinding  {

    // view ids mapped to their binding indexes
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six entries with indexes 1 to 6; 2131297724 maps to 5, and get() on an absent id gives
        // SparseIntArray's default 0, which no entry uses.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296779, 1);
        sViewsWithIds.put(2131296556, 2);
        sViewsWithIds.put(2131297978, 3);
        sViewsWithIds.put(2131296468, 4);
        sViewsWithIds.put(2131297724, 5);
        sViewsWithIds.put(2131297979, 6);
    }

    public ActivityInfoSearchBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container eventContainer, EditText editText, ImageView imageView, StkRecycleView recycleView,
            TextView textView1, TextView textView2) {
        super(bindingComponent, root, eventContainer, editText, imageView, recycleView, textView1, textView2);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
            // Returns true for any variableId and leaves the value unreferenced.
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
