/*
 * Adapter for StkResBean lists: registers a single-span provider built with 225, then a
 * MultiTypeProvider given this adapter and 5; the sibling adapters pass 2 through 4, 6 and 7.
 */
package flc.ast.adapter;

import app.provider.MultiTypeProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

public class Info4Adapter extends StkProviderMultiAdapter<StkResBean> {

    public static final int DEFAULT_VIEW_TYPE = 0;

    public Info4Adapter() {
        addItemProvider(new StkSingleSpanProvider<>(225));
        addItemProvider(new MultiTypeProvider(this, 5));
    }
}
