// Stand-in for the maker's app-config manager (not served): only its ad config type is used.
package stark.common.core.appconfig;

public final class AppConfigManager {
    /** The ad ids of the app: the app id, the splash slot and its load timeout (ms). */
    public static final class ADConfig {
        private final String idApp;
        private final String idSplash;
        private final int idSplashTimeout;

        public ADConfig(String idApp, String idSplash, int idSplashTimeout) {
            this.idApp = idApp;
            this.idSplash = idSplash;
            this.idSplashTimeout = idSplashTimeout;
        }

        public String idApp() {
            return idApp;
        }

        public String idSplash() {
            return idSplash;
        }

        public int idSplashTimeout() {
            return idSplashTimeout;
        }
    }
}
