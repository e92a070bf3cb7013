package flc.ast;

/**
 * Told whether the ad provider's init succeeded.
 */
public interface AdResultCallback {
    void onResult(boolean success);
}
