/*
 * Adapter for StkResBean lists: registers a single-span provider built with 295, then a
 * MultiTypeProvider given this adapter and 4; the sibling adapters pass 2, 3 and 5 through 7.
 */
package flc.ast.adapter;

import app.provider.MultiTypeProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

public class Info3Adapter extends StkProviderMultiAdapter<StkResBean> {

    public static final int DEFAULT_VIEW_TYPE = 0;

    public Info3Adapter() {
        addItemProvider(new StkSingleSpanProvider<>(295));
        addItemProvider(new MultiTypeProvider(this, 4));
    }
}
