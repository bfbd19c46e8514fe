/*
 * Handler shaped for RxJava's `retryWhen`: emitting an item resubscribes the source, and emitting
 * an error ends the chain. Only `ApiException`s are retried, up to a count shared across the
 * instance's lifetime. Code 401 logs in again with the stored user info to get a new token, and -2
 * waits one second before retrying. Any other error, or one past the limit, is passed on and ends
 * the stream.
 */
package app.frame.error;

import app.net.ApiServices;
import app.frame.UserSession;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import com.sf.api.bean.userSystem.LoginBean;

// Retry policy: refreshes the token on 401, waits and retries on -2.
public class TokenRetryFunction implements Function<Observable<Throwable>, ObservableSource<?>> {
    /**
     * Never reset, so one instance counts every error it sees. Example: with `maxRetries` 2 the
     * first two `ApiException`s may retry and the third ends the stream.
     */
    private int retryCount;
    private final int maxRetries;

    public TokenRetryFunction(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    private Observable<Boolean> refreshToken(Throwable throwable) {
        app.user.session.UserSession.getInstance().setAutoLogin(false);
        LoginBean user = UserSession.getUserInfo();
        // With no stored user, a retry happens only when the token read from preferences differs
        // from the cached one.
        if (user == null) {
            String newSessionId = UserSession.fetchSessionId();
            if (!UserSession.getSessionId().equals(newSessionId)) {
                return Observable.just(Boolean.TRUE);
            }
            return Observable.error(throwable);
        }
        return ApiServices.getInstance().getUserSystemApi().login(user).flatMap(result -> {
            // Only a 200 result with data stores the new token, which `setSessionId` prefixes with
            // "Bearer ". Any other result ends the chain with the original 401 error.
            if (result.code == 200) {
                Object data = result.data;
                if (data != null) {
                    UserSession.setSessionId(((LoginBean.Result) data).token);
                    return Observable.just(Boolean.TRUE);
                }
            }
            return Observable.error(throwable);
        });
    }

    @Override
    public ObservableSource<?> apply(Observable<Throwable> indicator) throws Exception {
        return indicator.flatMap(throwable -> {
            // The counter is incremented only for `ApiException`s, because `&&` skips the
            // increment when the type check fails.
            if (throwable instanceof ApiException && ++retryCount <= maxRetries) {
                ApiException apiException = (ApiException) throwable;
                if (apiException.getCode() == 401) {
                    return refreshToken(throwable);
                }
                if (apiException.getCode() == -2) {
                    // Blocks the thread delivering the error for one second before resubscribing.
                    Thread.sleep(1000L);
                    return Observable.just(Boolean.TRUE);
                }
                return Observable.error(apiException);
            }
            return Observable.error(throwable);
        });
    }
}
