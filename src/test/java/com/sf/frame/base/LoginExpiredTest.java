package com.sf.frame.base;

import static com.sylanor.eshoufaPlus.Start.visibleTexts;
import static com.sylanor.eshoufaPlus.Start.waitUntil;
import static com.sylanor.eshoufaPlus.UserActions.dialogTexts;
import static com.sylanor.eshoufaPlus.UserActions.tapText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import app.frame.UserSession;
import app.util.AesCrypto;
import app.util.JsonUtil;

import com.sf.api.bean.PrintDeviceInfo;
import com.sf.api.bean.userSystem.LoginBean;
import com.sf.business.module.personalCenter.print.setting.PrintSettingActivity;
import com.sf.business.module.user.login.LoginActivity;
import com.sylanor.eshoufaPlus.LoggedInScreenTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A request whose token the stand-in no longer knows: the app logs in again with the stored user
 * and repeats the request; when that log-in fails, the screen's dialog leads back to the log-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginExpiredTest extends LoggedInScreenTest {

    /**
     * The revoked token, kept so the first test can show that a different one replaced it.
     */
    private String oldToken;

    @Before
    public void expireTheToken() {
        // What a log-in leaves: the token and the log-in request with the encrypted password.
        LoginBean login = new LoginBean();
        login.userName = account.user.userName;
        // Stored encrypted, in the form a log-in stores its request, so the app can send it again.
        login.password = AesCrypto.encrypt("secret-2");
        UserSession.setUserInfo(JsonUtil.toJson(login));
        oldToken = UserSession.getSessionId().substring("Bearer ".length());
        backend.store().revokeToken(oldToken);
        // Matches the stored password, so logging in again succeeds unless a test changes it.
        account.password = "secret-2";
        PrintDeviceInfo printer = new PrintDeviceInfo();
        printer.id = "9";
        printer.model = "HM-A300-9";
        printer.modelId = "00:11:22:33:66:09";
        printer.deviceType = "android";
        // Leaves exactly one printer, whose model text shows that the repeated request got
        // through.
        account.printers.clear();
        account.printers.add(printer);
    }

    @Test
    public void theAppLogsInAgainAndRepeatsTheRequest() {
        Activity screen = Robolectric.buildActivity(PrintSettingActivity.class).setup().get();

        waitUntil("the printers", () -> visibleTexts(screen.getWindow().getDecorView()).contains("HM-A300-9"));
        String token = UserSession.getSessionId().substring("Bearer ".length());
        assertNotEquals(oldToken, token);
        assertEquals(account, backend.store().accountByToken(token));
    }

    @Test
    public void whenLoggingInAgainFailsTheDialogLeadsToTheLogIn() {
        // The stored password no longer matches, so logging in again fails.
        account.password = "changed-elsewhere";
        Activity screen = Robolectric.buildActivity(PrintSettingActivity.class).setup().get();

        waitUntil("the log-in expired dialog", () -> dialogTexts().contains("登录失效，请重新登录"));
        tapText(ShadowDialog.getLatestDialog(), "登录");

        assertNotNull(shadowOf(screen).peekNextStartedActivity());
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // Following the dialog both starts LoginActivity and finishes the screen.
        assertTrue(screen.isFinishing());
    }
}
