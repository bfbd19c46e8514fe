/*
 * Drives the collection-fee screens as a logged-in user against account records held by the test
 * backend. It covers the fee list opened from the personal tab, one company's details, the company
 * filter with its refusal when the station has no companies, and withdrawing the selected day to a
 * bank card. Each test starts from data reset by the seed method and checks either visible texts,
 * dialogs and toasts, or the account records the screens change.
 */
package com.sf.business.module.personalCenter.collectionFee;

import static com.sylanor.eshoufaPlus.Start.visibleTexts;
import static com.sylanor.eshoufaPlus.Start.waitUntil;
import static com.sylanor.eshoufaPlus.UserActions.dialogTexts;
import static com.sylanor.eshoufaPlus.UserActions.tapText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.BaseLoadMoreAdapter;
import app.ui.dialog.ConfirmWithdrawDialog;
import app.ui.dialog.DateRangeDialog;
import app.util.DateUtil;

import backend.Store;

import com.google.gson.Gson;
import com.sf.api.bean.common.ExpressInfoBean;
import com.sf.api.bean.finance.GetBankCardListBean;
import com.sf.api.bean.userSystem.TestBean;
import com.sf.business.module.personalCenter.collectionFee.details.CollectionFeeDetailsActivity;
import com.sf.business.module.personalCenter.collectionFee.withdraw.CollectionFeeWithdrawActivity;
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
 * The collection fees from the personal tab: the fees by express company from the stand-in's
 * records, one company's details, and withdrawing the selected days to a bank card.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectionFeeActivityTest extends LoggedInScreenTest {

    /**
     * Runs before every test rather than once per class, because the withdrawal test changes an
     * order's status and records a withdrawal, and one test removes the bank cards; each list is
     * cleared first so that nothing left by an earlier test leaks in.
     */
    @Before
    public void seed() {
        // Two companies, each with a name and a number, which the fee list must show as rows.
        account.collectionFees.clear();
        account.collectionFees.add(new TestBean("顺丰速运", "95338"));
        account.collectionFees.add(new TestBean("中通快递", "95311"));
        account.commissionOrders.clear();
        account.withdrawals.clear();
        account.bankCards.clear();
        // The card is parsed from JSON so the bean gets its fields without setters; it is the only
        // card, so the withdrawal has a card to pay into.
        account.bankCards.add(new Gson().fromJson("{\"id\":\"c1\",\"bankName\":\"招商银行\",\"bankNo\":\"6225880012345678\",\"bankDefault\":0}", GetBankCardListBean.class));
        // With a zero tax rate the confirm dialog shows the fee unchanged, so 5.50 appears there
        // as "5.5".
        account.taxRate = BigDecimal.ZERO;
        // One order dated today with status 1 is the single withdrawable day that the withdrawal
        // screen must list, giving the count of 1 the tests wait for; after a withdrawal its
        // status is expected to become 2.
        account.commissionOrders.add(new Store.CommissionOrder(7, "SF007", "income", DateUtil.formatNow("yyyy-MM-dd") + " 09:00:00", "5.50", 1));
    }

    @Test
    public void listsTheFeesByCompanyAndOpensOnesDetails() {
        Activity screen = openFromPersonalTab(R.id.cbvCollectionfee, CollectionFeeActivity.class);
        RecyclerView companies = screen.findViewById(R.id.recyclerView);
        // The list fills asynchronously, so the test waits for the second company before checking
        // the first one's number.
        waitUntil("the companies", () -> visibleTexts(companies).contains("中通快递"));
        assertTrue(visibleTexts(companies).contains("95338"));

        tapText(companies, "顺丰速运");
        // Tapping a company row starts the details screen; opened builds the started activity so
        // its own load can run.
        Activity details = opened(screen, CollectionFeeDetailsActivity.class);

        waitUntil("the details", () -> visibleTexts(details.findViewById(R.id.recyclerView)).contains("顺丰速运"));
    }

    @Test
    public void theFilterOffersTheStationsCompanies() {
        // With no linked express ids the company request returns an empty list, which the screen
        // reports in a dialog instead of opening the filter.
        account.linkedExpressIds.clear();
        Activity screen = openFromPersonalTab(R.id.cbvCollectionfee, CollectionFeeActivity.class);
        tapText(screen.getWindow().getDecorView(), "选择");
        waitUntil("the refusal", () -> dialogTexts().contains("获取到派件公司列表为空"));

        // once the station has companies, the next opening fetches them
        backend.store().addExpressCompany(new ExpressInfoBean("1", "顺丰速运", backend.solidImage(0xD32F2F), false));
        // Adding the company to the store and linking its id lets the second tap fetch a non-empty
        // list rather than reuse the first, empty answer.
        account.linkedExpressIds.add("1");
        tapText(screen.getWindow().getDecorView(), "选择");
        // Both conditions are needed: a dialog may already be showing, and the company row is
        // filled in after the dialog appears.
        waitUntil("the filter", () -> ShadowDialog.getLatestDialog() instanceof DateRangeDialog && dialogTexts().contains("顺丰速运"));
        View filter = decor(ShadowDialog.getLatestDialog());
        tapText(filter, "本月");
        tapText(filter, "确定");

        // Confirming a range only shows this toast, so the toast is what the test checks.
        assertEquals("按筛选条件查询", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withdrawingTheSelectedFeesRecordsTheWithdrawal() {
        Activity withdrawal = openWithdrawal();
        RecyclerView days = withdrawal.findViewById(R.id.recyclerView);
        // count returns -1 until an adapter is set, so waiting for exactly 1 covers both the
        // missing adapter and a still-empty list.
        waitUntil("the withdrawable day", () -> count(days) == 1);

        tapText(withdrawal.getWindow().getDecorView(), "全选");
        tapText(withdrawal.getWindow().getDecorView(), "确定");
        // The dialog shows the amount after tax; with the zero rate the 5.50 order reads "5.5".
        waitUntil("the tax point", () -> ShadowDialog.getLatestDialog() instanceof ConfirmWithdrawDialog
                && visibleTexts(decor(ShadowDialog.getLatestDialog())).contains("5.5"));
        tapText(decor(ShadowDialog.getLatestDialog()), "确认提现");

        waitUntil("the withdrawal", () -> !account.withdrawals.isEmpty());
        // The withdrawal is read back from the account records, so the amount must match the
        // order's fee string exactly.
        assertEquals("5.50", account.withdrawals.get(0).getAccountMoney());
        assertEquals(2, account.commissionOrders.get(0).status);
    }

    @Test
    public void withoutACardNothingIsWithdrawn() {
        // Removing the only card makes the confirm step stop before any dialog.
        account.bankCards.clear();
        Activity withdrawal = openWithdrawal();
        waitUntil("the withdrawable day", () -> count(withdrawal.findViewById(R.id.recyclerView)) == 1);
        tapText(withdrawal.getWindow().getDecorView(), "全选");

        tapText(withdrawal.getWindow().getDecorView(), "确定");

        // The toast and the absence of a confirm dialog together show that the card check comes
        // first.
        assertEquals("请先绑定银行卡", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof ConfirmWithdrawDialog);
    }

    /**
     * Opens the fee list from the personal tab and follows its withdraw button to the withdrawal
     * screen.
     */
    private static Activity openWithdrawal() {
        Activity screen = openFromPersonalTab(R.id.cbvCollectionfee, CollectionFeeActivity.class);
        tapText(screen.getWindow().getDecorView(), "提现");
        return opened(screen, CollectionFeeWithdrawActivity.class);
    }

    private static int count(RecyclerView list) {
        // Gives -1 rather than 0 when the list has no adapter yet, so a wait for a count cannot
        // pass too early.
        return list.getAdapter() == null ? -1 : ((BaseLoadMoreAdapter<?>) list.getAdapter()).getDataCount();
    }

    private static View decor(Dialog dialog) {
        // Taps inside a dialog need its own window's view tree, not the activity's.
        return dialog.getWindow().getDecorView();
    }
}
