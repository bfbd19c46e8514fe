package com.sylanor.eshoufaPlus;

import app.frame.UserSession;
import app.net.ApiServices;

import backend.BackendServer;
import backend.Store;

import com.sf.api.bean.userSystem.UserInfo;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;

/**
 * A screen test against a backend stand-in of its own, with one account; each test starts logged
 * in as it. A subclass seeds the account's data in a @BeforeClass of another name, which runs after
 * this one's.
 */
public abstract class LoggedInScreenTest {

    protected static BackendServer backend;
    protected static Store.Account account;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendServer.start().useAsAppBackend();
        UserInfo user = new UserInfo();
        user.userName = "13800138001";
        account = backend.store().addAccount(user, "secret-2");
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Before
    public void logIn() throws Exception {
        ApiServices.instance = null;
        UserSession.setSessionId(backend.store().issueToken(account));
        // The toast throttle reads the clock, which starts over in each test: no toast was shown lately.
        java.lang.reflect.Field toasts = app.util.ToastHelper.class.getDeclaredField("instance");
        toasts.setAccessible(true);
        toasts.set(null, null);
    }
}
