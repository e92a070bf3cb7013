// Stand-in for the maker's event-stat proxy (not served): the ad slots stay plain, each call is logged.
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

import stark.common.basic.utils.LogUtil;

public class EventStatProxy implements IEventStat {
    private static final EventStatProxy INSTANCE = new EventStatProxy();

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    @Override
    public void statEvent1(Activity activity, ViewGroup container) {
        LogUtil.e("statEvent1", activity.getClass().getSimpleName(), "no ad");
    }

    @Override
    public void statEvent5(Activity activity, ViewGroup container) {
        LogUtil.e("statEvent5", activity.getClass().getSimpleName(), "no ad");
    }
}
