/*
 * Two tests open the deposit screen the way a user does, from the personal tab through the
 * settings row. Before each test, seed stores a user info JSON in UserSession and gives the shared
 * account a balance of 300 with one log entry. openDeposit and openWithdrawal walk through the
 * screens, and openWithdrawal waits until the balance shows before tapping withdraw. One test
 * withdraws 100 and checks the balance, the log and the separate commission withdrawals. The other
 * asks for 301 and checks the toast and the unchanged balance.
 */
package com.sf.business.module.personalSetting.depositManagement;

import static com.sylanor.eshoufaPlus.Start.visibleTexts;
import static com.sylanor.eshoufaPlus.Start.waitUntil;
import static com.sylanor.eshoufaPlus.UserActions.dialogTexts;
import static com.sylanor.eshoufaPlus.UserActions.tapText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import app.frame.UserSession;
import app.util.JsonUtil;

import com.sf.api.bean.finance.DepositManagementListBean;
import com.sf.api.bean.userSystem.LoginBean;
import com.sf.business.module.personalSetting.PersonalSettingActivity;
import com.sf.business.module.personalSetting.depositManagement.depositWithdrawal.DepositWithdrawalActivity;
import com.sf.mylibrary.R;
import com.sylanor.eshoufaPlus.LoggedInScreenTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

/**
 * The deposit from the personal tab's settings: its balance and log, and applying to withdraw
 * part of it to WeChat.
 */
@RunWith(RobolectricTestRunner.class)
public class DepositManagementActivityTest extends LoggedInScreenTest {

    /**
     * Runs before each test, so each test starts from 300 and a single log entry, whatever an
     * earlier test withdrew.
     */
    @Before
    public void seed() {
        LoginBean login = new LoginBean();
        login.userName = account.user.userName;
        login.userType = "07";
        // The user info is stored as the JSON of a LoginBean, in the form UserSession.setUserInfo
        // takes here.
        UserSession.setUserInfo(JsonUtil.toJson(login));
        account.deposit = new BigDecimal("300");
        // Clearing before adding leaves exactly one entry, so the later count of 2 means the
        // withdrawal added one.
        account.depositLogs.clear();
        DepositManagementListBean.DataDTO paid = new DepositManagementListBean.DataDTO();
        paid.setOrderType(5);
        paid.setMoney(300);
        paid.setCreateTime("2026-01-02 10:00:00");
        account.depositLogs.add(paid);
    }

    @Test
    public void showsTheDepositAndWithdrawsPartOfIt() {
        Activity deposit = openDeposit();
        // The balance is shown with one decimal, so 300 appears as 300.0.
        waitUntil("the deposit", () -> ((TextView) deposit.findViewById(R.id.tvMoney)).getText().toString().contains("300.0"));
        waitUntil("its log", () -> visibleTexts(deposit.findViewById(R.id.recyclerView)).contains("2026-01-02 10:00:00"));

        Activity withdrawal = openWithdrawal(deposit);
        ((EditText) withdrawal.findViewById(R.id.etWithdrawMoney)).setText("100");
        tapText(withdrawal.getWindow().getDecorView(), "确定");
        // The form's confirm only opens a confirmation dialog, and the withdrawal goes out when
        // that dialog's own confirm is tapped.
        assertTrue(dialogTexts().contains("确认提现到微信？"));
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");

        waitUntil("the withdrawal", withdrawal::isFinishing);
        // compareTo is used instead of equals because BigDecimal equals also compares scale: 300
        // minus 100 must be 200 whatever scale the backend keeps.
        assertEquals(0, new BigDecimal("200").compareTo(account.deposit));
        assertEquals(2, account.depositLogs.size());
        // The commission's withdrawals (累计提现) are not the deposit's.
        assertTrue(account.withdrawals.isEmpty());
    }

    @Test
    public void moreThanTheDepositIsNotAskedFor() {
        Activity withdrawal = openWithdrawal(openDeposit());
        ((EditText) withdrawal.findViewById(R.id.etWithdrawMoney)).setText("301");

        tapText(withdrawal.getWindow().getDecorView(), "确定");

        // 301 is one more than the seeded 300, so the tap is answered at once with the low-balance
        // toast, with no wait, and the balance stays at 300.
        assertEquals("可提现余额不足", ShadowToast.getTextOfLatestToast());
        assertEquals(0, new BigDecimal("300").compareTo(account.deposit));
    }

    private static Activity openDeposit() {
        Activity settings = openFromPersonalTab(R.id.civPersonalSettings, PersonalSettingActivity.class);
        tapText(settings.getWindow().getDecorView(), "押金管理");
        return opened(settings, DepositManagementActivity.class);
    }

    private static Activity openWithdrawal(Activity deposit) {
        // Waits until the screen has loaded the balance before withdraw is tapped.
        waitUntil("the deposit", () -> ((TextView) deposit.findViewById(R.id.tvMoney)).getText().toString().contains("300.0"));
        tapText(deposit.getWindow().getDecorView(), "提现");
        return opened(deposit, DepositWithdrawalActivity.class);
    }
}
