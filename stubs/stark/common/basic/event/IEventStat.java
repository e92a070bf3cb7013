// Stand-in for the maker's event-stat interface (not served): the ad slots of a screen.
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

public interface IEventStat {
    void statEvent1(Activity activity, ViewGroup container);

    void statEvent5(Activity activity, ViewGroup container);

    /** Told when a stat (an ad shown, a reward earned) is OK. */
    interface IStatEventCallback {
        void onStatOKCb();
    }
}
