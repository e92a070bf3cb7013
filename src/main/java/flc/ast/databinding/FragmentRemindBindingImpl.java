/*
 * Passes thirteen views, including two LinearLayout containers and a CircleImageView, up to its
 * superclass and keeps only mDirtyFlags itself. invalidateAll sets the flag and requests a rebind,
 * executeBindings clears it, and hasPendingBindings returns true while it is nonzero. Each of
 * these methods locks this object around the flag, and setVariable and onFieldChange store or
 * observe nothing.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.CircleImageView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class FragmentRemindBindingImpl extends FragmentRemindBinding  {

    // view ids mapped to their binding indexes
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen entries with indexes 1 to 13; 2131298007 maps to 7, and an id never put here
        // reads back as SparseIntArray's default 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296786, 1);
        sViewsWithIds.put(2131296468, 2);
        sViewsWithIds.put(2131298021, 3);
        sViewsWithIds.put(2131297519, 4);
        sViewsWithIds.put(2131297520, 5);
        sViewsWithIds.put(2131296787, 6);
        sViewsWithIds.put(2131298007, 7);
        sViewsWithIds.put(2131298006, 8);
        sViewsWithIds.put(2131298004, 9);
        sViewsWithIds.put(2131298005, 10);
        sViewsWithIds.put(2131298003, 11);
        sViewsWithIds.put(2131297722, 12);
        sViewsWithIds.put(2131298020, 13);
    }

    public FragmentRemindBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container eventContainer, ImageView imageView, CircleImageView circleImageView,
            LinearLayout linearLayout1, LinearLayout linearLayout2, StkRecycleView recycleView, TextView textView1,
            TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6,
            TextView textView7) {
        super(bindingComponent, root, eventContainer, imageView, circleImageView, linearLayout1, linearLayout2,
                recycleView, textView1, textView2, textView3, textView4, textView5, textView6, textView7);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning 1 is enough, because no method here sets any other bit of mDirtyFlags.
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
            // true is returned for every variableId, and the value is discarded.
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
