// Stand-in for the maker's ad-config holder (not served): the one shared instance the ad privacy controller reads.
package stark.common.core.appconfig;

public final class AdConfigHolder {
    private static final AdConfigHolder INSTANCE = new AdConfigHolder();

    public static AdConfigHolder getInstance() {
        return INSTANCE;
    }
}
