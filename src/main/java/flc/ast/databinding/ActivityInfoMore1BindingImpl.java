/*
 * Wraps five views passed in at construction and keeps a single dirty mark in mDirtyFlags.
 * invalidateAll sets it and asks the data-binding library for a rebind; until executeBindings runs
 * and resets it to 0, hasPendingBindings returns true. Variables and observable fields are both
 * ignored: setVariable returns true without storing anything, and onFieldChange never asks for a
 * rebind.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityInfoMore1BindingImpl extends ActivityInfoMore1Binding  {

    // view ids mapped to their binding indexes
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Insertion order is irrelevant to SparseIntArray, which sorts its keys; get(2131297682)
        // yields 4 here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296775, 1);
        sViewsWithIds.put(2131297974, 2);
        sViewsWithIds.put(2131296468, 3);
        sViewsWithIds.put(2131297682, 4);
        sViewsWithIds.put(2131297718, 5);
    }

    public ActivityInfoMore1BindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container eventContainer, ImageView imageView, SmartRefreshLayout refreshLayout,
            StkRecycleView recycleView, TextView textView) {
        super(bindingComponent, root, eventContainer, imageView, refreshLayout, recycleView, textView);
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
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so clearing the mark under the lock is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
