/*
 * Adapter for StkResBean lists: registers a single-span provider built with 215, then a
 * MultiTypeProvider given this adapter and 6; the sibling adapters pass 2 through 5 and 7.
 */
package flc.ast.adapter;

import app.provider.MultiTypeProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

public class Info5Adapter extends StkProviderMultiAdapter<StkResBean> {

    public static final int DEFAULT_VIEW_TYPE = 0;

    public Info5Adapter() {
        addItemProvider(new StkSingleSpanProvider<>(215));
        addItemProvider(new MultiTypeProvider(this, 6));
    }
}
