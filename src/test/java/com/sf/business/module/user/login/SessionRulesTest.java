/*
 * Tests the request rules shared by every call, using LoginModel over a BackendServer started per
 * test instead of a screen test base. Each test gets a fresh server with one account and resets
 * the app's context, open screens, base URL, session and the static ApiServices. The server is
 * stopped afterwards. Results are caught by Outcome, which idles the main looper until a callback
 * fires. The cases are a server error passed on with its message, an unreachable server mapped to
 * -10001, a revoked token renewed by logging in again and retrying, and code 401 when that renewed
 * log-in is refused.
 */
package com.sf.business.module.user.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.core.frame.NetConfig;
import app.frame.AppManager;
import app.frame.UserSession;
import app.frame.error.ApiCallback;
import app.frame.error.ErrorMessages;
import app.net.ApiServices;

import backend.BackendServer;
import backend.Store;

import com.sf.api.bean.userSystem.UserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The rules every request rests on, through LoginModel and the app's network layer against the
 * backend stand-in: how failures reach the caller, the log-in again after a 401, and the expired
 * log-in when that fails.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SessionRulesTest {

    private BackendServer backend;
    private Store.Account account;
    private LoginModel model;

    @Before
    public void setUp() throws Exception {
        // The server is started and registered before the app's network setup below, and each test
        // gets its own account store.
        backend = BackendServer.start().useAsAppBackend();
        UserInfo user = new UserInfo();
        user.userName = "13800138000";
        user.nickName = "站长";
        user.userType = "07";
        user.businessType = "12";
        // secret-1 is the password logIn uses; a test changes it on the account to make the
        // automatic log-in fail.
        account = backend.store().addAccount(user, "secret-1");

        // What App does at start: the context, the session, then the placeholder host.
        Application app = RuntimeEnvironment.getApplication();
        AppManager.getInstance().setContext(app);
        AppManager.getInstance().init(app);
        // A fresh start has no screens open (earlier tests' screens would take the expired log-in).
        AppManager.getInstance().finishAllActivities();
        NetConfig.setBaseUrl("https://app.example");
        // Logging out first leaves an empty session id, which the failed log-in test expects to
        // stay empty.
        UserSession.logout();
        // Clearing the static instance keeps a service built by an earlier test out of this one;
        // tearDown clears it again.
        ApiServices.instance = null;
        model = new LoginModel();
    }

    @After
    public void tearDown() {
        // anUnreachableServerMapsToTheNetworkErrorCode has already stopped the server by this
        // point, so stop is called twice there.
        backend.stop();
        ApiServices.instance = null;
    }

    @Test
    public void aServerCodeOtherThan200ReachesTheCallerWithTheServersMessage() {
        Outcome<Boolean> outcome = new Outcome<>();
        // wrong is not the account's password, so the server answers 500 with a message the model
        // must pass on unchanged.
        model.login("13800138000", "wrong", "01", outcome);

        outcome.await();
        assertEquals(Integer.valueOf(500), outcome.code);
        assertEquals("用户名或密码错误", outcome.message);
        // A failed log-in leaves no session id behind.
        assertEquals("", UserSession.getSessionId());
    }

    @Test
    public void anUnreachableServerMapsToTheNetworkErrorCode() {
        // Stopping the server before the call makes the connection fail, which must reach the
        // caller as -10001 with the message ErrorMessages gives for that code.
        backend.stop();
        Outcome<Boolean> outcome = new Outcome<>();
        model.login("13800138000", "secret-1", "01", outcome);

        outcome.await();
        assertEquals(Integer.valueOf(-10001), outcome.code);
        assertEquals(ErrorMessages.getMessage(-10001), outcome.message);
    }

    @Test
    public void aRejectedTokenIsRenewedByLoggingInAgainAndTheCallRetried() {
        logIn();
        String firstToken = UserSession.getSessionId();
        // Revoking the tokens makes the next authorised call fail; the layer must log in again,
        // take a new Bearer token and repeat fetchUserInfo.
        backend.store().revokeTokens(account);

        Outcome<UserInfo> outcome = new Outcome<>();
        model.fetchUserInfo(outcome);

        outcome.await();
        // The retried call delivers the user, so the caller only sees success.
        assertEquals("站长", outcome.data.nickName);
        assertTrue(UserSession.getSessionId().startsWith("Bearer "));
        assertNotEquals(firstToken, UserSession.getSessionId());
    }

    @Test
    public void whenLoggingInAgainFailsTheCallerIsToldTheLoginExpired() {
        logIn();
        // With the password changed, the automatic log-in is refused as well, so the caller must
        // end with code 401.
        account.password = "secret-2";
        backend.store().revokeTokens(account);

        Outcome<UserInfo> outcome = new Outcome<>();
        model.fetchUserInfo(outcome);

        outcome.await();
        assertEquals(Integer.valueOf(401), outcome.code);
    }

    private void logIn() {
        Outcome<Boolean> outcome = new Outcome<>();
        model.login("13800138000", "secret-1", "01", outcome);
        outcome.await();
        // Fails early if the base log-in did not succeed, so the later assertions rest on a real
        // session.
        assertEquals(Boolean.TRUE, outcome.data);
    }

    /** Records what the model hands its callback, running the main looper until it arrives. */
    private static class Outcome<T> extends ApiCallback<T> {
        /**
         * volatile so a write from another thread is seen by the polling loop in await.
         */
        volatile boolean done;
        T data;
        Integer code;
        String message;

        @Override
        protected void onSuccess(T data) {
            this.data = data;
            done = true;
        }

        @Override
        protected void onFailure(int code, String message) {
            this.code = code;
            this.message = message;
            done = true;
        }

        void await() {
            // Gives up after 15000 ms; each pass idles the main looper so callbacks posted there
            // run, then sleeps 10 ms.
            long end = System.currentTimeMillis() + 15000;
            while (!done && System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper();
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    // An interrupt ends the wait as a test failure instead of being swallowed.
                    throw new AssertionError(e);
                }
            }
            // A timeout fails with this message instead of leaving the fields null for the
            // assertions that follow.
            assertTrue("no answer in time", done);
        }
    }
}
