/*
 * Two Robolectric tests drive the password-change form against the backend and account that
 * LoggedInScreenTest provides. The first test logs in so the device keeps a log-in, and then
 * revokes the account's tokens. It then submits the form from the log-in screen and checks that
 * the old password is refused and the new one opens home. The second test empties the kept user
 * info and session id and expects the change to be refused. logIn fills a log-in screen and taps
 * its button, and each test reads the screens the app started through shadowOf.
 */
package com.sf.business.module.personalSetting.accountSecurity.modifyPassword;

import static com.sylanor.eshoufaPlus.Start.waitUntil;
import static com.sylanor.eshoufaPlus.UserActions.dialogTexts;
import static com.sylanor.eshoufaPlus.UserActions.tapText;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import app.frame.UserSession;

import com.sf.business.module.home.HomeActivity;
import com.sf.business.module.user.login.LoginActivity;
import com.sf.business.utils.view.CustomInputView;
import com.sf.mylibrary.R;
import com.sylanor.eshoufaPlus.LoggedInScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The password form that the log-in screen's "forgot password" opens: old, new and repeated
 * password (the form has no SMS code). With no session the stand-in answers 401 and the app logs in
 * again with the log-in this device keeps, then retries.
 */
@RunWith(RobolectricTestRunner.class)
public class ModifyPasswordActivityTest extends LoggedInScreenTest {

    @Test
    public void afterTheSessionExpiredThePasswordIsChangedFromTheLogInScreen() {
        Activity first = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A real log-in comes first, so the device holds a kept log-in that the app can reuse
        // after the session is revoked.
        logIn(first, "secret-2");
        waitUntil("home opens", () -> shadowOf(first).peekNextStartedActivity() != null);
        // getNextStartedActivity removes the home intent that peekNextStartedActivity only looked
        // at.
        shadowOf(first).getNextStartedActivity();
        // Revoking the tokens leaves the app with a session the backend no longer accepts, which
        // is the expired case this test is about.
        backend.store().revokeTokens(account);

        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tapText(login.getWindow().getDecorView(), "忘记密码");
        // The form is built from the intent that the forgot-password tap started, so it gets
        // whatever extras the log-in screen put on it.
        Activity screen = Robolectric.buildActivity(ModifyPasswordActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        ((EditText) screen.findViewById(R.id.thirdEdit)).setText("secret-2");
        ((EditText) screen.findViewById(R.id.secondEdit)).setText("renewed-2");
        ((EditText) screen.findViewById(R.id.firstEdit)).setText("renewed-2");
        // thirdEdit takes the current password, and the second and first fields take the same new
        // one, so the repeat matches.
        tapText(screen.getWindow().getDecorView(), "确认修改");

        waitUntil("the log-in screen", () -> shadowOf(screen).peekNextStartedActivity() != null);
        // After the change the form sends the user back to log in, not home.
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        Activity withOld = Robolectric.buildActivity(LoginActivity.class).setup().get();
        logIn(withOld, "secret-2");
        // The old password must now be refused by the backend, which the app shows as the
        // wrong-credentials dialog.
        waitUntil("the refusal", () -> dialogTexts().contains("用户名或密码错误"));
        Activity withNew = Robolectric.buildActivity(LoginActivity.class).setup().get();
        logIn(withNew, "renewed-2");
        waitUntil("home opens", () -> shadowOf(withNew).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(withNew).getNextStartedActivity().getComponent().getClassName());
        // The account object is shared with the other tests of the class, so its password field is
        // set back to the original after the change.
        account.password = "secret-2";
    }

    @Test
    public void onADeviceThatNeverLoggedInTheChangeIsRefusedAsLoginExpired() {
        // Empty user info and session id model a device that never logged in, so there is no kept
        // log-in to retry with.
        UserSession.setUserInfo("");
        UserSession.setSessionId("");
        Activity screen = Robolectric.buildActivity(ModifyPasswordActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.thirdEdit)).setText("secret-2");
        ((EditText) screen.findViewById(R.id.secondEdit)).setText("renewed-2");
        ((EditText) screen.findViewById(R.id.firstEdit)).setText("renewed-2");
        tapText(screen.getWindow().getDecorView(), "确认修改");

        // With nothing to log in again with, the refusal surfaces as the login-expired dialog and
        // the account's password stays as it was.
        waitUntil("the login-expired dialog", () -> dialogTexts().contains("登录失效，请重新登录"));
        assertEquals("secret-2", account.password);
    }

    /**
     * Fills the account and password inputs of a log-in screen and taps its log-in button; callers
     * wait for the outcome themselves.
     */
    private static void logIn(Activity login, String password) {
        ((CustomInputView) login.findViewById(R.id.civAccount)).setInputText(account.user.userName);
        ((CustomInputView) login.findViewById(R.id.civPassword)).setInputText(password);
        tapText(login.getWindow().getDecorView(), "登录");
    }
}
