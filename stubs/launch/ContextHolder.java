// Stand-in for the maker's splash callback (not served, decompiler package name): told when the splash is done.
package launch;

public interface ContextHolder {
    void onSplashFinish();
}
