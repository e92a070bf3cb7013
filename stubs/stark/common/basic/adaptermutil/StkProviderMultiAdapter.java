// Stand-in for the maker's multi-provider adapter (not served): every data row takes the data view type.
package stark.common.basic.adaptermutil;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {
    /** The view type of the data rows: the type the data providers answer with. */
    public static final int DATA_VIEW_TYPE = 1;

    @Override
    protected int getItemType(List<? extends T> data, int position) {
        return DATA_VIEW_TYPE;
    }
}
