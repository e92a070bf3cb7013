/*
 * Adapter for MyDateBean lists that registers two item providers in order: a single-span provider
 * built with 62, then a SpanItemProvider built with 2.
 */
package flc.ast.adapter;

import com.stark.camera.kit.height.SpanItemProvider;

import flc.ast.bean.MyDateBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class DateAdapter extends StkProviderMultiAdapter<MyDateBean> {

    public DateAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(62));

        addItemProvider(new SpanItemProvider(2));

    }
}
