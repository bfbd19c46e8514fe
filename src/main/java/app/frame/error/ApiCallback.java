/*
 * Base class for request callbacks. `handleResult` passes a value to `onSuccess` and routes any
 * exception it throws to `handleError`. `handleError` normalizes the throwable with
 * `ApiException.wrap` and hands its code and display message to `onFailure`. An optional object
 * given at construction is returned by `getData`, cast to the caller's type.
 */
package app.frame.error;

import androidx.annotation.NonNull;

import app.common.LogUtils;

public abstract class ApiCallback<T> {

    private Object data;

    public ApiCallback() {}

    public ApiCallback(Object data) {
        this.data = data;
    }

    public <D> D getData() {
        if (data != null) {
            // The cast is unchecked; a wrong target type only shows up as a `ClassCastException`
            // where the caller assigns the result.
            return (D) data;
        }
        return null;
    }

    public void handleError(@NonNull Throwable e) throws Throwable {
        e.printStackTrace();
        ApiException apiException = ApiException.wrap(e);
        try {
            LogUtils.error("code: " + apiException.getCode() + " msg: " + apiException.getDisplayMessage());
            onFailure(apiException.getCode(), apiException.getDisplayMessage());
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    public void handleResult(@NonNull T t) throws Throwable {
        try {
            onSuccess(t);
        } catch (Exception e) {
            handleError(e);
        }
    }

    protected abstract void onFailure(int code, String message) throws Exception;

    protected abstract void onSuccess(T data) throws Exception;
}
