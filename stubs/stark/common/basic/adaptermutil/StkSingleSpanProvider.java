// Stand-in for the maker's single-span provider (not served): a provider of its own view type that shows nothing.
package stark.common.basic.adaptermutil;

import android.view.ViewGroup;
import android.widget.Space;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class StkSingleSpanProvider<T> extends BaseItemProvider<T> {
    private final int viewType;

    public StkSingleSpanProvider(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public int getItemViewType() {
        return viewType;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(new Space(parent.getContext()));
    }

    @Override
    public void convert(BaseViewHolder helper, T item) {
        // an empty cell: nothing to bind
    }
}
