/*
 * Adapter for MyInfoBean lists: registers a single-span provider built with 295, then a
 * MultiTypeProvider given this adapter and 7, where the Info adapters pass 2 through 6.
 */
package flc.ast.adapter;

import app.provider.MultiTypeProvider;

import flc.ast.bean.MyInfoBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class MyCollAdapter extends StkProviderMultiAdapter<MyInfoBean> {

    public static final int DEFAULT_VIEW_TYPE = 0;

    public MyCollAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(295));
        addItemProvider(new MultiTypeProvider(this, 7));
    }
}
