package com.sylanor.eshoufaPlus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import app.frame.UserSession;
import app.net.ApiServices;

import backend.BackendServer;
import backend.Store;

import com.contrarywind.view.WheelView;
import com.sf.api.bean.userSystem.UserInfo;
import com.sf.business.module.home.HomeActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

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
    public void logIn() throws ReflectiveOperationException {
        Start.countRequests();
        UserActions.freshToasts();
        ApiServices.instance = null;
        UserSession.setSessionId(backend.store().issueToken(account));
    }

    /**
     * Taps the entry of that id on the home screen's personal tab, as the running app shows it
     * after log-in (its name, the first text it shows), and starts the screen the tap asked for.
     */
    protected static <T extends Activity> T openFromPersonalTab(int id, Class<T> screen) {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        UserActions.tapText(home.getWindow().getDecorView(), "我的");
        ShadowLooper.idleMainLooper();
        View entry = home.findViewById(id);
        UserActions.tapText(entry, Start.visibleTexts(entry).get(0));
        return opened(home, screen);
    }

    /**
     * Starts the screen that the activity asked for last, with the intent it passed.
     */
    protected static <T extends Activity> T opened(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Sets the month picker shown on the screen to the month and confirms it.
     */
    protected static void pickMonth(Activity screen, Calendar month) {
        List<WheelView> wheels = new ArrayList<>();
        collectWheels(screen.getWindow().getDecorView(), wheels);
        wheels.get(0).setCurrentItem(month.get(Calendar.YEAR) - 1900);
        wheels.get(1).setCurrentItem(month.get(Calendar.MONTH));
        UserActions.tapText(screen.getWindow().getDecorView(), "确定");
    }

    private static void collectWheels(View view, List<WheelView> wheels) {
        if (view instanceof WheelView) {
            wheels.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectWheels(((ViewGroup) view).getChildAt(i), wheels);
            }
        }
    }
}
