/*
 * Runs RxJava requests for a presenter and delivers each result to its ApiCallback on the Android
 * main thread. execute stores the callback in executeArray, keyed by its hashCode, and builds a
 * chain: an optional network check, then a result-code check, then a token retry. The chain is
 * subscribed on the io scheduler. Cancelable subscriptions are collected in compositeDisposable so
 * that stopExecuteTask, also called from onDestroy, can dispose them together. onSuccess and
 * onFailure take the callback out through removeTask before calling it.
 */
package com.sf.frame.base;

import android.app.Activity;
import android.util.SparseArray;

import app.frame.AppManager;
import app.frame.error.ApiCallback;
import app.frame.error.ApiException;
import app.frame.error.RequestObserver;
import app.frame.error.TokenRetryFunction;

/**
 * <p>模型层基类</p>
 */
public class BaseExecutor {

    private io.reactivex.disposables.CompositeDisposable compositeDisposable = new io.reactivex.disposables.CompositeDisposable();
    private SparseArray<ApiCallback<?>> executeArray = new SparseArray<>();

    /**
     * Returns null when the callback is already gone, for example after stopExecuteTask cleared
     * the array, so onSuccess then drops the late result.
     */
    private ApiCallback<?> removeTask(int code, io.reactivex.disposables.Disposable mdisposable, boolean cancelable) {
        //移除回调
        ApiCallback<?> callback = executeArray.get(code);
        if (callback != null) executeArray.remove(code);
        //可取消的请求才登记在 compositeDisposable 中
        if (cancelable) compositeDisposable.remove(mdisposable);
        return callback;
    }

    /**
     * Defaults: network check on and cancelable (disposed by stopExecuteTask) on.
     */
    protected <T> void execute(final io.reactivex.Observable<T> o, final ApiCallback<T> callback) {
        execute(o,callback, true);
    }

    /**
     * 销毁执行
     *
     */
    public void onDestroy() {
        stopExecuteTask();
    }

    /**
     * 停止所有请求
     */
    public void stopExecuteTask(){
        executeArray.clear();
        // clear disposes the current subscriptions but leaves the composite usable for later
        // execute calls, whereas dispose would make it dispose every later addition at once.
        if (!compositeDisposable.isDisposed()) compositeDisposable.clear();
    }

    /**
     * <p>执行请求</p>
     *
     * @param o      对应observable请求
     * @param callback 回调接口
     */
    protected <T> void execute(final io.reactivex.Observable<T> o, final ApiCallback<T> callback, boolean checkNetwork) {
        execute(o,callback,checkNetwork,true);
    }

    protected <T> void execute(final io.reactivex.Observable<T> o, final ApiCallback<T> callback, boolean checkNetwork,boolean cancelable) {
        //用于销毁请求
        final int code = callback.hashCode();
        // With checkNetwork, RequestFunction's network check runs before the real request.
        // ResultCheckFunction then rejects non-200 results, and TokenRetryFunction(1) wraps the
        // chain.
        executeArray.put(code, callback);
        (checkNetwork ? io.reactivex.Observable.just("").flatMap(new RequestFunction(o)) : o)
        .map(ResultCheckFunction.INSTANCE)
        .retryWhen(new TokenRetryFunction(1))
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new RequestObserver<T>(code, cancelable){

            @Override
            public void onFailure(Throwable throwable, int code, io.reactivex.disposables.Disposable d) {
                ApiCallback<?> callback1 = removeTask(code, d ,isCancelable());
                if(throwable instanceof ApiException){
                    ApiException apiException = (ApiException) throwable;
                    // For codes -10004 and 401, when a BaseMvpActivity is on top, the
                    // login-expired dialog replaces the callback's error handling; in every other
                    // case the error goes to handleError.
                    if(apiException.getCode() == -10004 || apiException.getCode() == 401){
                        Activity currentActivity = AppManager.getInstance().getTopActivity();
                        if(currentActivity instanceof BaseMvpActivity){
                            ((BaseMvpActivity<?>)currentActivity).showLoginExpired();
                            return;
                        }
                    }
                }
                try {
                    callback1.handleError(throwable);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess(T t, int code, io.reactivex.disposables.Disposable d) {
                try{
                    ApiCallback apiCallback = removeTask(code, d, isCancelable());
                    if (apiCallback != null) {
                        apiCallback.handleResult(t);
                    }
                }catch(Throwable e){
                    // An exception thrown by handleResult is passed to onError instead of escaping
                    // the observer.
                    onError(e);
                }
            }

            @Override
            public void onSubscribed(io.reactivex.disposables.Disposable d) {
                super.onSubscribed(d);
                // Only cancelable subscriptions enter the composite, so stopExecuteTask cannot
                // dispose the non-cancelable ones.
                if (isCancelable()) compositeDisposable.add(d);
            }
        });
    }
}
