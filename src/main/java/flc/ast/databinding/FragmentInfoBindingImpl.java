/*
 * Carries fifteen views from its constructor, among them a Banner and two StkRecycleView
 * instances, and keeps only a pending-rebind flag of its own. invalidateAll writes 1 to
 * mDirtyFlags and requests a rebind, executeBindings writes 0, and hasPendingBindings reports true
 * while the flag is nonzero; each of these methods touches the flag under this object's lock. No
 * variable is stored and no observable field is watched, so none of the fifteen views receives
 * data from this class.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.youth.banner.Banner;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class FragmentInfoBindingImpl extends FragmentInfoBinding  {

    // view ids mapped to their binding indexes
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Indexes 1 to 15 are each used once; for example 2131297716 resolves to 13, and
        // SparseIntArray sorts keys itself, so the uneven put order does not matter.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296778, 1);
        sViewsWithIds.put(2131296555, 2);
        sViewsWithIds.put(2131296468, 3);
        sViewsWithIds.put(2131297603, 4);
        sViewsWithIds.put(2131297919, 5);
        sViewsWithIds.put(2131297920, 6);
        sViewsWithIds.put(2131297921, 7);
        sViewsWithIds.put(2131297969, 8);
        sViewsWithIds.put(2131297970, 9);
        sViewsWithIds.put(2131297971, 10);
        sViewsWithIds.put(2131297972, 11);
        sViewsWithIds.put(2131297973, 12);
        sViewsWithIds.put(2131297716, 13);
        sViewsWithIds.put(2131297975, 14);
        sViewsWithIds.put(2131297717, 15);
    }

    public FragmentInfoBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container eventContainer, EditText editText, ImageView imageView, Banner banner,
            StkRecycleView recycleView1, StkRecycleView recycleView2, TextView textView1, TextView textView2,
            TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7,
            TextView textView8, TextView textView9) {
        // Nine TextView parameters share one type, so a swap in this positional list would compile
        // yet put text views in the wrong slots.
        super(bindingComponent, root, eventContainer, editText, imageView, banner, recycleView1, recycleView2,
                textView1, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9);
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
        synchronized(this) {
            // With nothing bound, resetting the flag is the entire pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
