package app.ad;

import adbase.AdProviderBase;

/**
 * The ad provider that the app started.
 */
public final class AdProviderHolder {
    public static AdProviderBase provider;
}
