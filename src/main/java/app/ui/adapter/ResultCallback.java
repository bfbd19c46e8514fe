package app.ui.adapter;

/**
 * 用于结果回调的泛型接口
 */
public interface ResultCallback<T> {
    /**
     * Each result arrives with an action string, so one implementation can tell results apart by
     * it.
     */
    void onResult(String action,T result);
}
