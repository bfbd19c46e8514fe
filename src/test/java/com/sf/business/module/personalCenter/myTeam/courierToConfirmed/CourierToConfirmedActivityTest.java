/*
 * Opens one courier's agency-fee screen and checks that fees move from status 0 to 1 to 2 as the
 * confirm and pay dialogs are submitted. seedFees resets three fees before each test: two for
 * courier 500020 and one for courier 500030. open starts the screen for 500020 and waits for its
 * single unconfirmed fee. clickFirstRow and fillAndSubmit then tap a row, fill the dialog's two
 * fields and press its submit button.
 */
package com.sf.business.module.personalCenter.myTeam.courierToConfirmed;

import static com.sylanor.eshoufaPlus.Start.waitUntil;
import static com.sylanor.eshoufaPlus.UserActions.dialogTexts;
import static com.sylanor.eshoufaPlus.UserActions.tapText;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.sf.api.bean.sendOrder.ExpressManAgencyfeeListBean;
import com.sf.mylibrary.R;
import com.sylanor.eshoufaPlus.LoggedInScreenTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


/**
 * A courier's agency fees: those awaiting confirmation are confirmed through the confirm dialog,
 * the confirmed ones are paid through the pay dialog, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CourierToConfirmedActivityTest extends LoggedInScreenTest {

    @Before
    public void seedFees() {
        account.agencyFees.clear();
        // Fee 1 (status 0) belongs in the confirm list and fee 2 (status 1) in the payment list;
        // fee 3 is another courier's and must stay untouched.
        account.agencyFees.add(fee("1", "500020", "张三", "6", "0"));
        account.agencyFees.add(fee("2", "500020", "张三", "7", "1"));
        account.agencyFees.add(fee("3", "500030", "李四", "6", "0"));
    }

    @Test
    public void confirmingMovesTheCouriersFeesToPayment() {
        Activity screen = open();
        clickFirstRow(screen, R.id.primaryRecyclerView);
        fillAndSubmit(ShadowDialog.getLatestDialog(), "A01", "13900000001", "确认 张三 代收费用 ¥2.00");

        // Confirming fee 1 moves it from 0 to 1.
        waitUntil("the confirmed fee", () -> "1".equals(account.agencyFees.get(0).getStatus()));
        // The payment list then holds fees 1 and 2.
        waitUntil("the reloaded lists", () -> ((RecyclerView) screen.findViewById(R.id.secondaryRecyclerView)).getAdapter().getItemCount() == 2);
        // The two lists reload by separate requests.
        waitUntil("the empty confirm list", () -> screen.findViewById(R.id.primaryEmptyView).getVisibility() == View.VISIBLE);
        // Fee 3, which belongs to courier 500030, is still at 0.
        assertEquals("0", account.agencyFees.get(2).getStatus());
    }

    @Test
    public void payingOfflinePaysThatExpressCompanysFee() {
        Activity screen = open();
        clickFirstRow(screen, R.id.secondaryRecyclerView);
        fillAndSubmit(ShadowDialog.getLatestDialog(), "A01", "13900000001", "线下支付 张三 ¥2.00");

        // Paying fee 2 moves it from 1 to 2, leaving nothing to pay.
        waitUntil("the paid fee", () -> "2".equals(account.agencyFees.get(1).getStatus()));
        waitUntil("the empty payment list", () -> screen.findViewById(R.id.secondaryEmptyView).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aPaymentWithoutTheClerkShowsTheBackendsError() {
        Activity screen = open();
        clickFirstRow(screen, R.id.secondaryRecyclerView);
        // Submits with an empty clerk code and an empty mobile number.
        fillAndSubmit(ShadowDialog.getLatestDialog(), "", "", "线下支付 张三 ¥2.00");

        // The refusal text comes back in a dialog, and fee 2 stays at status 1.
        waitUntil("the error", () -> dialogTexts().contains("店员工号与手机号不能为空"));
        assertEquals("1", account.agencyFees.get(1).getStatus());
    }

    private static Activity open() {
        // intoData carries the courier id; only that courier's fees 1 and 2 show, so the confirm
        // list holds just fee 1.
        Intent intent = new Intent().putExtra("intoData", "500020");
        Activity screen = Robolectric.buildActivity(CourierToConfirmedActivity.class, intent).setup().get();
        waitUntil("the courier's fees", () -> {
            RecyclerView.Adapter adapter = ((RecyclerView) screen.findViewById(R.id.primaryRecyclerView)).getAdapter();
            // Checks the adapter for null first, since it may not be attached yet.
            return adapter != null && adapter.getItemCount() == 1;
        });
        return screen;
    }

    private static void clickFirstRow(Activity screen, int listId) {
        RecyclerView list = screen.findViewById(listId);
        // The adapter can hold data before any row is laid out, so the wait is on child views.
        waitUntil("a laid-out row", () -> list.getChildCount() > 0);
        tapText(list.getChildAt(0), "张三");
    }

    private static void fillAndSubmit(Dialog dialog, String code, String mobile, String submit) {
        ((EditText) dialog.findViewById(R.id.etFirst)).setText(code);
        ((EditText) dialog.findViewById(R.id.etSecond)).setText(mobile);
        // The button text holds the action, the name and the amount, for example 确认 张三 代收费用 ¥2.00
        // for a 2.00 fee.
        tapText(dialog, submit);
    }

    private static ExpressManAgencyfeeListBean fee(String id, String expressManId, String name, String expressId, String status) {
        ExpressManAgencyfeeListBean fee = new ExpressManAgencyfeeListBean();
        fee.setId(id);
        fee.setExpressManId(expressManId);
        fee.setName(name);
        // The phone is 1380000 plus the id's first four characters, so 500020 gives 13800005000.
        fee.setPhone("1380000" + expressManId.substring(0, 4));
        fee.setExpressId(expressId);
        fee.setNetworkId("024");
        // Every fee is 2.00, which is the amount shown in each submit label.
        fee.setFee("2.00");
        fee.setStatus(status);
        return fee;
    }

}
