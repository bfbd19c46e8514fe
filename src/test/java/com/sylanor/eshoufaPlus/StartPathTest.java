/*
 * Drives the app's start path under Robolectric against a BackendServer that the whole class
 * shares. It covers the welcome screen's privacy dialog and its two answers, the clause links, the
 * skip on a later start, log-in with a wrong and a right password, the home screen's tabs,
 * log-out, the about screen's version check and the install intent for a downloaded APK. The
 * server and its seeded account are set up once, and every test starts logged out. Tests that need
 * a session get one from logInAtTheBackend, which asks the server's store for a token instead of
 * using the log-in screen. Answers that arrive later are awaited with Start.waitUntil, and screens
 * are read through the visible texts of their view trees.
 */
package com.sylanor.eshoufaPlus;

import static com.sylanor.eshoufaPlus.Start.textViews;
import static com.sylanor.eshoufaPlus.Start.waitUntil;
import static com.sylanor.eshoufaPlus.UserActions.dialogTexts;
import static com.sylanor.eshoufaPlus.UserActions.tapText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import app.common.AppUtils;
import app.common.KeyValue;
import app.common.PrefsUtils;
import app.common.RxBus;
import app.frame.UserSession;
import app.net.ApiServices;

import backend.BackendServer;
import backend.Store;

import com.sf.api.bean.upgrade.UpgradeInfo;
import com.sf.business.module.home.HomeActivity;
import com.sf.business.module.personalSetting.PersonalSettingActivity;
import com.sf.business.module.personalSetting.accountSecurity.about.AboutNewActivity;
import com.sf.business.module.user.login.LoginActivity;
import com.sf.business.utils.view.CustomInputView;
import com.sf.business.web.WebActivity;
import com.sf.mylibrary.R;
import com.sylanor.eshoufaPlus.main.WelcomeActivity;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The start path as the user goes through it, under App against the backend stand-in: App's
 * start-up, the privacy dialog, the log-in, the home screen's four tabs, the log-out, and a later
 * start; and the manifest's file provider, through which a downloaded update is installed.
 */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {

    /**
     * One server serves every test in the class; startBackend creates it and stopBackend stops it.
     */
    private static BackendServer backend;
    /**
     * The account that Start.seed created in the server's store; tests issue tokens for it and
     * compare token owners against it.
     */
    private static Store.Account account;
    /**
     * Robolectric's application for the current test, taken again in setUp before each test.
     */
    private Application application;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Before the sandbox creates App, whose onCreate reads the setting.
        backend = BackendServer.start().useAsAppBackend();
        // Seeding runs once for the class, so all tests read the same seeded data and see any
        // change an earlier test made to it.
        account = Start.seed(backend);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Before
    public void setUp() {
        // Prefs and started intents are read from this application.
        application = RuntimeEnvironment.getApplication();
        // The sessions are static: each test starts logged out.
        UserSession.logout();
        // Drops the static ApiServices instance left behind by the previous test.
        ApiServices.instance = null;
    }

    @Test
    public void appStartsAgainstTheConfiguredBackendWithCrashReportingInPlace() {
        // The reported base URL must equal the server's, which shows that App read the setting
        // that useAsAppBackend made.
        assertEquals(backend.baseUrl(), UserSession.getBaseUrl());

        // An error handed to RxJava's global error hook must appear among the crash reporter's
        // reported throwables, and it must be this very instance.
        IllegalStateException lost = new IllegalStateException("undelivered");
        RxJavaPlugins.onError(lost);
        assertTrue(CrashReport.getReported().contains(lost));
    }

    @Test
    public void disagreeingWithThePrivacyPolicyClosesTheApp() {
        // setup() runs the activity up to resumed; by then the latest dialog is the one the test
        // taps.
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();

        tapText(ShadowDialog.getLatestDialog(), "不同意");

        // Refusing must finish the welcome screen, store no firstInstallApp value and start no
        // other activity.
        assertTrue(welcome.isFinishing());
        assertNull(PrefsUtils.getString(application, "firstInstallApp", null));
        assertNull(shadowOf(welcome).getNextStartedActivity());
    }

    @Test
    public void agreeingStoresTheFlagAndGoesOnToTheLogIn() {
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();

        tapText(ShadowDialog.getLatestDialog(), "同意");

        // Agreeing stores "no" under firstInstallApp, the value that
        // aLaterStartSkipsTheDialogAndWhenLoggedInTheLogIn presets to mark a later start.
        assertEquals("no", PrefsUtils.getString(application, "firstInstallApp", null));
        assertEquals(LoginActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void eachClauseLinkOpensWebActivity() {
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        TextView message = null;
        // Walks every text view in the dialog and keeps the styled one whose text contains 《隐私政策》;
        // if several match, the last one wins.
        for (TextView view : textViews(ShadowDialog.getLatestDialog().getWindow().getDecorView())) {
            if (view.getText() instanceof Spanned && view.getText().toString().contains("《隐私政策》")) {
                message = view;
            }
        }
        Spanned text = (Spanned) message.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // The message must carry exactly two clickable clauses.
        assertEquals(2, links.length);

        List<Object> clauses = new ArrayList<>();
        for (ClickableSpan link : links) {
            // Each click must start WebActivity. getNextStartedActivity consumes the intent, so
            // every pass of the loop sees only its own link's intent.
            link.onClick(message);
            Intent opened = shadowOf(welcome).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), opened.getComponent().getClassName());
            // The intoData extra of each intent is collected so the check below can show that the
            // two links open different pages.
            clauses.add(opened.getExtras().get("intoData"));
        }
        assertNotEquals(clauses.get(0), clauses.get(1));
    }

    @Test
    public void aLaterStartSkipsTheDialogAndWhenLoggedInTheLogIn() {
        PrefsUtils.putString(application, "firstInstallApp", "no");
        // This fully qualified UserSession is a different class from the imported
        // app.frame.UserSession, and auto-login is set on it.
        app.user.session.UserSession.getInstance().setAutoLogin(true);

        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();

        // No dialog shows, and exactly one activity starts, HomeActivity: the second poll finds
        // nothing more.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(HomeActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(welcome).getNextStartedActivity());
    }

    @Test
    public void aWrongPasswordShowsTheBackendsError() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        logIn(login, "13800138000", "wrong");

        // The log-in answer arrives later, so the test polls until a dialog shows the server's
        // error text.
        waitUntil("the error dialog", () -> dialogTexts().contains("用户名或密码错误"));
        assertFalse(login.isFinishing());
        // An empty session id means that no token was stored.
        assertEquals("", UserSession.getSessionId());
    }

    @Test
    public void theSeededAccountLogsInAndHomeOpens() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        logIn(login, "13800138000", "secret-1");

        // peekNextStartedActivity leaves the intent in place, so the next line can still take it
        // with getNextStartedActivity.
        waitUntil("home opens", () -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
        // The session id holds the token behind a "Bearer " prefix. Cutting those 7 characters
        // gives the raw token, and the store must map it back to the seeded account.
        assertEquals(account, backend.store().accountByToken(UserSession.getSessionId().substring("Bearer ".length())));
        assertTrue(app.user.session.UserSession.getInstance().isAutoLogin());
    }

    @Test
    public void theWorkbenchShowsTodaysFigures() {
        Activity home = openHome();

        View todayIn = home.findViewById(R.id.cbvTodayEnterWarehouse);
        // The workbench fills in later. The wait ends only when the today-in card shows 1 and the
        // page shows both the 待通知 and the 剩余次数 figures from the seeded data.
        waitUntil("today's figures", () -> Start.visibleTexts(todayIn).contains("1")
                && textsOf(home).contains("待通知 1") && textsOf(home).contains("剩余次数 100"));
    }

    @Test
    public void theDispatchTabListsTheParcelsInStock() {
        Activity home = openHome();

        UserActions.tapText(home.getWindow().getDecorView(), "派件管理");

        // SF1234567890 must be listed and SF1234567891 must not, so the tab shows only the parcel
        // in stock and not every seeded waybill.
        waitUntil("the parcel in stock", () -> textsOf(home).stream().anyMatch(t -> t.contains("SF1234567890")));
        assertFalse(textsOf(home).stream().anyMatch(t -> t.contains("SF1234567891")));
    }

    @Test
    public void theStatisticsTabShowsTheDaysFigures() {
        Activity home = openHome();

        UserActions.tapText(home.getWindow().getDecorView(), "业务统计");

        // Both the 入库数 figure and the 出库数 figure must read 1.
        waitUntil("the figures", () -> textsOf(home).contains("入库数：1") && textsOf(home).contains("出库数：1"));
    }

    @Test
    public void thePersonalTabShowsTheNetworkAndBalance() {
        Activity home = openHome();

        UserActions.tapText(home.getWindow().getDecorView(), "我的");

        waitUntil("the network and balance", () -> textsOf(home).contains("星光驿站") && textsOf(home).contains("128.5"));
    }

    @Test
    public void loggingOutFromPersonalSettingsReturnsToTheLogIn() {
        // The token is kept so the test can check afterwards that the server revoked it.
        String token = logInAtTheBackend();
        Activity settings = Robolectric.buildActivity(PersonalSettingActivity.class).setup().get();

        UserActions.tapText(settings.getWindow().getDecorView(), "退出登录");

        waitUntil("the log-in opens", () -> shadowOf(settings).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        // Log-out must reach the server, because the store no longer resolves the token.
        assertNull(backend.store().accountByToken(token));
        // The local session must be cleared too: the session id is empty and auto-login is off.
        assertEquals("", UserSession.getSessionId());
        assertFalse(app.user.session.UserSession.getInstance().isAutoLogin());
    }

    @Test
    public void theAboutScreensVersionCheckAnswers() {
        Activity about = Robolectric.buildActivity(AboutNewActivity.class).setup().get();
        List<UpgradeInfo> answers = new ArrayList<>();
        // Subscribes to the app's event bus and collects the UpgradeInfo of each appUpgrade event;
        // events under other keys are ignored.
        RxBus.getInstance().register(new RxBus.RxSubscriber() {
            @Override
            protected void onSuccess(KeyValue event) {
                if ("appUpgrade".equals(event.key)) {
                    answers.add((UpgradeInfo) event.value);
                }
            }
        });

        UserActions.tapText(about.getWindow().getDecorView(), "检查更新");

        // The answer comes as a bus event, not as a screen change, so the test waits on the
        // collected list.
        waitUntil("the version check's answer", () -> !answers.isEmpty());
        // The first answer must say there is no update.
        assertFalse(answers.get(0).isUpdate);
    }

    @Test
    public void aDownloadedApkGoesToTheInstallerThroughTheFileProvider() throws Exception {
        // The file only has to exist under getFilesDir(); the expected URI's files segment maps to
        // that directory.
        java.io.File apk = new java.io.File(application.getFilesDir(), "upgrade.apk");
        apk.createNewFile();

        AppUtils.installApk(application, apk.getPath());

        // installApk gets the application as its context, so the started intent is read from the
        // application's shadow.
        Intent install = shadowOf(application).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The provider authority plus the files path turns getFilesDir()/upgrade.apk into
        // files/upgrade.apk.
        assertEquals("content://com.sylanor.eshoufaPlus.fileprovider/files/upgrade.apk", install.getData().toString());
        // Without the read grant, the receiving installer could not open the content URI.
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    /**
     * HomeActivity needs a session before it is built, so the token is issued first.
     */
    private Activity openHome() {
        logInAtTheBackend();
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** The state a log-in leaves: a token the stand-in issued, and auto-login on. */
    private String logInAtTheBackend() {
        // The store issues the token directly, with no trip through the log-in screen.
        String token = backend.store().issueToken(account);
        UserSession.setSessionId(token);
        app.user.session.UserSession.getInstance().setAutoLogin(true);
        return token;
    }

    /**
     * Fills both input views and taps 登录. The request's answer arrives later, so callers wait for
     * its effect.
     */
    private static void logIn(Activity login, String userName, String password) {
        ((CustomInputView) login.findViewById(R.id.civAccount)).setInputText(userName);
        ((CustomInputView) login.findViewById(R.id.civPassword)).setInputText(password);
        UserActions.tapText(login.getWindow().getDecorView(), "登录");
    }

    /**
     * Reads from the window's decor view, so the result covers every fragment shown in the
     * activity.
     */
    private static List<String> textsOf(Activity activity) {
        return Start.visibleTexts(activity.getWindow().getDecorView());
    }

}
