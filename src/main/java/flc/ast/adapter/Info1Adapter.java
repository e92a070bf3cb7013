/*
 * Adapter for StkResBean lists: registers a single-span provider built with 215, then a
 * MultiTypeProvider given this adapter and 2; the sibling adapters pass 3 through 7.
 */
package flc.ast.adapter;

import app.provider.MultiTypeProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

public class Info1Adapter extends StkProviderMultiAdapter<StkResBean> {

    public static final int DEFAULT_VIEW_TYPE = 0;

    public Info1Adapter() {
        addItemProvider(new StkSingleSpanProvider<>(215));
        addItemProvider(new MultiTypeProvider(this, 2));
    }
}
