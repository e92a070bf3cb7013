// Stand-in for the maker's result callback (not served): one answer of an asynchronous call.
package callback;

public interface ResultCallback<T> {
    void onResult(boolean isSuccess, String msg, T data);
}
