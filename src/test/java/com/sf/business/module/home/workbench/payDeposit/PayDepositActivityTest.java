/*
 * Each test sets the account's registration data to a review state and opens the home activity. It
 * waits for the workbench prompt dialog, taps its confirm button, and builds PayDepositActivity
 * from the intent that tap started. With approval status 2, the screen shows the 500 deposit on
 * its action button. Tapping that button makes the backend record an unpaid order of type 4 while
 * the screen stays open. With status 1, the screen shows the reject reason, and tapping "重新填写"
 * starts the registration screen.
 */
package com.sf.business.module.home.workbench.payDeposit;

import static com.sylanor.eshoufaPlus.Start.texts;
import static com.sylanor.eshoufaPlus.Start.waitUntil;
import static com.sylanor.eshoufaPlus.UserActions.dialogTexts;
import static com.sylanor.eshoufaPlus.UserActions.tapText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import app.frame.UserSession;

import com.google.gson.Gson;
import com.sf.api.bean.userSystem.RegisterDataBean;
import com.sf.business.module.home.HomeActivity;
import com.sf.business.module.user.register.RegisterActivity;
import com.sf.mylibrary.R;
import com.sylanor.eshoufaPlus.LoggedInScreenTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The application's review result, which the workbench's prompt opens: once approved the deposit
 * is paid through an order the stand-in keeps and WeChat, which is not installed here, so nothing
 * is paid; once rejected the reason shows and the form is filled in again.
 */
@RunWith(RobolectricTestRunner.class)
public class PayDepositActivityTest extends LoggedInScreenTest {

    @BeforeClass
    public static void seed() {
        account.protocols.add("protocol_business_7");
    }

    @Test
    public void anApprovedApplicationPaysTheDepositThroughAnOrder() {
        // Approval status 2 is the approved case, and the prompt text must match the dialog's text
        // exactly.
        Intent opened = fromWorkbench(2, "您的申请已审核通过，是否前往缴纳押金?");
        Activity screen = Robolectric.buildActivity(PayDepositActivity.class, opened).setup().get();
        assertTrue(texts(screen).contains("审核通过"));
        assertTrue(texts(screen).contains("星光驿站"));

        TextView pay = screen.findViewById(R.id.actionButton);
        // The deposit of 500 from the seeded JSON appears as "500.0", both on the button and in
        // the order's money field.
        assertEquals("支付押金￥500.0", pay.getText().toString());
        tapText(screen.getWindow().getDecorView(), "支付押金￥500.0");

        // The order reaches the account only after the request completes, so the test polls for
        // it.
        waitUntil("the pay order", () -> !account.payOrders.isEmpty());
        assertEquals(4, account.payOrders.get(0).payOrderType);
        assertEquals("500.0", account.payOrders.get(0).money);
        // Nothing marks the order paid here, and the screen does not finish after the tap.
        assertFalse(account.payOrders.get(0).paid);
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aRejectedApplicationShowsTheReasonAndOpensTheRegistration() {
        // Status 1 is the rejected case, whose prompt asks for the form to be filled in again.
        Intent opened = fromWorkbench(1, "您的申请信息已驳回，是否重新填写信息提交审核");
        Activity screen = Robolectric.buildActivity(PayDepositActivity.class, opened).setup().get();
        assertTrue(texts(screen).contains("审核失败"));
        // The shown reason is the seeded rejectReason after the "打回原因：" label.
        assertTrue(texts(screen).contains("打回原因：门头照片不清晰"));

        tapText(screen.getWindow().getDecorView(), "重新填写");

        assertEquals(RegisterActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", UserSession.getSessionId());
    }

    /** Opens the workbench with the application in that review state and taps the prompt's button. */
    private static Intent fromWorkbench(int approvalStatus, String prompt) {
        // Gson builds the bean from JSON, so only the listed fields need setting. approvalStatus
        // is spliced in as a bare number.
        account.registerData = new Gson().fromJson("{\"approvalStatus\":" + approvalStatus + ",\"deposit\":500,"
                + "\"contact\":\"李站长\",\"mobile\":\"13800138001\",\"networkName\":\"星光驿站\",\"provinceName\":\"广东省\","
                + "\"cityName\":\"深圳市\",\"districtName\":\"南山区\",\"address\":\"科技园\",\"rejectReason\":\"门头照片不清晰\"}",
                RegisterDataBean.class);
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The prompt is a dialog the home screen raises after it loads, so the test waits for its
        // text before tapping.
        waitUntil("the prompt", () -> dialogTexts().contains(prompt));
        tapText(ShadowDialog.getLatestDialog(), "现在就去");
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(PayDepositActivity.class.getName(), opened.getComponent().getClassName());
        // The intent is returned as the home screen built it, so PayDepositActivity starts with
        // the same extras as when opened from the prompt.
        return opened;
    }
}
