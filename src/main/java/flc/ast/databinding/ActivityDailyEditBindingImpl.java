/*
 * Binds a layout of fourteen views that the constructor passes up to the superclass, and writes no
 * data into any of them. Its only state of its own is mDirtyFlags. invalidateAll marks the binding
 * dirty and requests a rebind, hasPendingBindings reports that mark, and executeBindings clears
 * it, each under this object's monitor. setVariable and onFieldChange accept their input without
 * storing or observing it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public class ActivityDailyEditBindingImpl extends ActivityDailyEditBinding  {

    // view ids mapped to their binding indexes
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // SparseIntArray keeps keys sorted whatever the put order, so the unordered ids below
        // still resolve by binary search; indexes run 1 to 14, so a get() that returns the default
        // 0 means the id is not listed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296757, 1);
        sViewsWithIds.put(2131297931, 2);
        sViewsWithIds.put(2131297927, 3);
        sViewsWithIds.put(2131296468, 4);
        sViewsWithIds.put(2131296552, 5);
        sViewsWithIds.put(2131296553, 6);
        sViewsWithIds.put(2131297928, 7);
        sViewsWithIds.put(2131297929, 8);
        sViewsWithIds.put(2131297930, 9);
        sViewsWithIds.put(2131296551, 10);
        sViewsWithIds.put(2131296554, 11);
        sViewsWithIds.put(2131296758, 12);
        sViewsWithIds.put(2131296759, 13);
        sViewsWithIds.put(2131296469, 14);
    }

    public ActivityDailyEditBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container event1Container, StkEvent5Container event5Container, EditText editText1,
            EditText editText2, EditText editText3, EditText editText4, ImageView imageView1,
            RoundImageView roundImageView, ImageView imageView2, TextView textView1, TextView textView2,
            TextView textView3, TextView textView4, TextView textView5) {
        // Arguments are positional, so the views must stay in exactly this order or each would
        // land in the wrong superclass slot.
        super(bindingComponent, root, event1Container, event5Container, editText1, editText2, editText3, editText4,
                imageView1, roundImageView, imageView2, textView1, textView2, textView3, textView4, textView5);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only the value 1 is ever stored, so assigning instead of OR-ing loses no other
                // flag.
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
            // Reports every variable id as accepted and keeps no reference to the value.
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
