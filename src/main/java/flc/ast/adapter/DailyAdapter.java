package flc.ast.adapter;

import app.provider.MultiTypeProvider;

import flc.ast.bean.MyDailyBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * The daily record cards, bound by MultiTypeProvider type 1.
 */
public class DailyAdapter extends StkProviderMultiAdapter<MyDailyBean> {

    public DailyAdapter() {
        addItemProvider(new MultiTypeProvider(this, 1));
    }

    /**
     * A record title is the picked date, a space and the save time ("HH:mm"). The second part is
     * the time, the first the date.
     */
    public static String getTitleText(DailyAdapter adapter, String title, boolean second) {
        if (title == null) return "";
        int space = title.lastIndexOf(' ');
        return second ? title.substring(space + 1) : title.substring(0, Math.max(space, 0));
    }
}
