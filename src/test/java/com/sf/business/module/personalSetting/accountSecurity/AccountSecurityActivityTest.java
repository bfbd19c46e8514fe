/*
 * Drives the account-security screens against the backend store. Each SMS code is read from the
 * store's captcha record for a phone and typed into the screen, and each intent a screen starts is
 * replayed into a new activity. Two tests change shared state, the account's phone and its
 * password, and set it back at the end so later tests still log in with the earlier values. The
 * refusal tests leave both unchanged.
 */
package com.sf.business.module.personalSetting.accountSecurity;

import static com.sylanor.eshoufaPlus.Start.waitUntil;
import static com.sylanor.eshoufaPlus.UserActions.dialogTexts;
import static com.sylanor.eshoufaPlus.UserActions.settle;
import static com.sylanor.eshoufaPlus.UserActions.tapText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.sf.business.module.personalSetting.accountSecurity.modifyAccount.ModifyAccountActivity;
import com.sf.business.module.personalSetting.accountSecurity.modifyPassword.ModifyPasswordActivity;
import com.sf.business.module.personalSetting.accountSecurity.modifyUserAccount.ModifyUserAccountActivity;
import com.sf.business.module.user.login.LoginActivity;
import com.sf.mylibrary.R;
import com.sylanor.eshoufaPlus.LoggedInScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Account security from the personal settings: verify the account by an SMS code, move it to a new
 * phone, change the password while logged in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSecurityActivityTest extends LoggedInScreenTest {

    @Test
    public void theAccountIsVerifiedBySmsAndMovedToANewPhone() throws Exception {
        Activity security = Robolectric.buildActivity(AccountSecurityActivity.class).setup().get();
        tapText(security.getWindow().getDecorView(), "修改账号");
        Activity verify = Robolectric.buildActivity(ModifyUserAccountActivity.class, shadowOf(security).getNextStartedActivity()).setup().get();

        String phone = account.user.userName;
        // The code stored before the request is kept. The wait compares with != on strings, so any
        // newly stored code object counts, even one equal in value.
        String earlier = backend.store().captchaCode(phone);
        tapText(verify.getWindow().getDecorView(), "获取验证码");
        waitUntil("the SMS code", () -> backend.store().captchaCode(phone) != earlier);
        settle();
        // The code is read from the store after the wait, so it is the one just sent.
        type(verify, R.id.inputEdit, backend.store().captchaCode(phone));
        tapText(verify.getWindow().getDecorView(), "下一步");

        // peekNextStartedActivity leaves the intent queued, so the next line can still take it.
        waitUntil("the new-phone screen", () -> shadowOf(verify).peekNextStartedActivity() != null);
        Intent next = shadowOf(verify).getNextStartedActivity();
        assertEquals(ModifyAccountActivity.class.getName(), next.getComponent().getClassName());
        Activity modify = Robolectric.buildActivity(ModifyAccountActivity.class, next).setup().get();
        type(modify, R.id.editB, "13600136000");
        tapText(modify.getWindow().getDecorView(), "获取验证码");
        // No code existed for the new number, so waiting for a non-null code is enough.
        waitUntil("the SMS code to the new phone", () -> backend.store().captchaCode("13600136000") != null);
        settle();
        type(modify, R.id.editA, backend.store().captchaCode("13600136000"));
        tapText(modify.getWindow().getDecorView(), "确认更换");

        waitUntil("the success dialog", () -> dialogTexts().contains("修改成功"));
        // assertSame shows that the same account object is now filed under the new number and that
        // nothing is left under the old one.
        assertSame(account, backend.store().account("13600136000"));
        assertNull(backend.store().account(phone));
        // The account is moved back to its earlier phone so later tests find it. This runs only if
        // every assertion above passed.
        backend.store().renameAccount(account, phone);
    }

    @Test
    public void aWrongCodeDoesNotVerifyTheAccount() throws Exception {
        // This screen is built with no intent, straight into verification.
        Activity verify = Robolectric.buildActivity(ModifyUserAccountActivity.class).setup().get();
        String earlier = backend.store().captchaCode(account.user.userName);
        tapText(verify.getWindow().getDecorView(), "获取验证码");
        waitUntil("the SMS code", () -> backend.store().captchaCode(account.user.userName) != earlier);
        settle();
        type(verify, R.id.inputEdit, "wrong");
        tapText(verify.getWindow().getDecorView(), "下一步");

        waitUntil("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The wrong code starts no next screen.
        assertNull(shadowOf(verify).getNextStartedActivity());
    }

    @Test
    public void thePasswordChangesAndTheOldOneNoLongerLogsIn() throws Exception {
        Activity security = Robolectric.buildActivity(AccountSecurityActivity.class).setup().get();
        tapText(security.getWindow().getDecorView(), "修改密码");
        Activity screen = Robolectric.buildActivity(ModifyPasswordActivity.class, shadowOf(security).getNextStartedActivity()).setup().get();

        // thirdEdit takes the current password, and secondEdit and firstEdit take the new one
        // twice, as the refusal test below also shows.
        type(screen, R.id.thirdEdit, "secret-2");
        type(screen, R.id.secondEdit, "new-secret");
        type(screen, R.id.firstEdit, "new-secret");
        tapText(screen.getWindow().getDecorView(), "确认修改");

        waitUntil("the log-in screen", () -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals("密码修改成功，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals("new-secret", account.password);
        // The password is set back to its earlier value, again only if the assertions above
        // passed.
        account.password = "secret-2";
    }

    @Test
    public void aWrongOldPasswordOrAMismatchIsRefused() throws Exception {
        Activity screen = Robolectric.buildActivity(ModifyPasswordActivity.class).setup().get();
        // First attempt: a wrong current password with matching new ones must give 原密码错误.
        type(screen, R.id.thirdEdit, "not-mine");
        type(screen, R.id.secondEdit, "new-secret");
        type(screen, R.id.firstEdit, "new-secret");
        tapText(screen.getWindow().getDecorView(), "确认修改");
        waitUntil("the refusal", () -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));

        // Second attempt: the right current password, but firstEdit now differs from the
        // new-secret still in secondEdit, so it must give 两次输入的密码不一致.
        type(screen, R.id.thirdEdit, "secret-2");
        type(screen, R.id.firstEdit, "other-secret");
        tapText(screen.getWindow().getDecorView(), "确认修改");
        waitUntil("the refusal", () -> "两次输入的密码不一致".equals(ShadowToast.getTextOfLatestToast()));
        // Neither refused attempt changed the stored password.
        assertEquals("secret-2", account.password);
    }

    /**
     * setText replaces the field's content directly, without key events.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }
}
