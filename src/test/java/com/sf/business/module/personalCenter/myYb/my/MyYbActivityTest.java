/*
 * Walks through the wallet from the personal tab, against an account seeded once for the class
 * with a balance of 128.50, two top-up packages and two usage records dated today. One test tops
 * up and checks that a pay order is made but left unpaid. Another checks that topping up without a
 * chosen package is refused, and a third that the usage records filter down to spending. record
 * builds each usage record from JSON with Gson.
 */
package com.sf.business.module.personalCenter.myYb.my;

import static com.sylanor.eshoufaPlus.Start.visibleTexts;
import static com.sylanor.eshoufaPlus.Start.waitUntil;
import static com.sylanor.eshoufaPlus.UserActions.tapText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.DateUtil;

import com.google.gson.Gson;
import com.sf.api.bean.finance.ChargeMoneyBean;
import com.sf.api.bean.finance.GetSiteAccountBalanceBean;
import com.sf.api.bean.finance.GetSmsBuyDetailsBean;
import com.sf.business.module.personalCenter.myYb.recharge.YbRechargeActivity;
import com.sf.business.module.personalCenter.myYb.useRecord.YbUseRecordActivity;
import com.sf.mylibrary.R;
import com.sylanor.eshoufaPlus.LoggedInScreenTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The wallet from the personal tab: its balance, topping it up (a pay order is made and handed to
 * WeChat, which is not installed here, so nothing is paid and the balance stays) and its usage
 * records with their filter.
 */
@RunWith(RobolectricTestRunner.class)
public class MyYbActivityTest extends LoggedInScreenTest {

    /**
     * Today's date at class load, so both records fall within the filter's 今天.
     */
    private static final String TODAY = DateUtil.formatNow("yyyy-MM-dd");

    @BeforeClass
    public static void seed() {
        account.balance = new GetSiteAccountBalanceBean();
        account.balance.setSiteAccountBalance("128.50");
        // Packages 11 and 12 cost 100 and 200; the first test picks the 200 one and expects id 12
        // on the pay order.
        backend.store().addChargeMoney(0, new Gson().fromJson("{\"id\":11,\"name\":\"100易币\",\"price\":\"100\"}", ChargeMoneyBean.class));
        backend.store().addChargeMoney(0, new Gson().fromJson("{\"id\":12,\"name\":\"200易币\",\"price\":\"200\"}", ChargeMoneyBean.class));
        // Record 1 has balance type 1 and shows as + ¥100; record 2 has type 2, order type 3 and
        // mail number SF001, and shows as - ¥0.1.
        account.walletRecords.add(record(1, 1, "100", 0, "", TODAY + " 09:00:00"));
        account.walletRecords.add(record(2, 2, "0.1", 3, "SF001", TODAY + " 10:00:00"));
    }

    @Test
    public void showsTheBalanceAndTopsUpWithoutPaying() {
        Activity wallet = openFromPersonalTab(R.id.cbvMyYb, MyYbActivity.class);
        // The label shows the seeded 128.50 without its trailing zero.
        waitUntil("the balance", () -> "128.5".contentEquals(((TextView) wallet.findViewById(R.id.tvLabel)).getText()));

        tapText(wallet.getWindow().getDecorView(), "充值");
        Activity recharge = opened(wallet, YbRechargeActivity.class);
        RecyclerView packages = recharge.findViewById(R.id.listView);
        waitUntil("the packages", () -> visibleTexts(packages).contains("200币"));
        tapText(packages, "200币");
        tapText(recharge.getWindow().getDecorView(), "立即充值");

        // Exactly one pay order is made, for package 12.
        waitUntil("the pay order", () -> account.payOrders.size() == 1);
        assertEquals(12, account.payOrders.get(0).chargeMoneyId);
        // Nothing is paid: the order stays unpaid, the recharge screen stays open and the stored
        // balance keeps its 128.50.
        assertFalse(account.payOrders.get(0).paid);
        assertFalse(recharge.isFinishing());
        assertEquals("128.50", account.balance.getSiteAccountBalance());
    }

    @Test
    public void aTopUpNeedsAnAmount() {
        Activity wallet = openFromPersonalTab(R.id.cbvMyYb, MyYbActivity.class);
        tapText(wallet.getWindow().getDecorView(), "充值");
        Activity recharge = opened(wallet, YbRechargeActivity.class);
        waitUntil("the packages", () -> visibleTexts(recharge.findViewById(R.id.listView)).contains("200币"));

        // No package is tapped before 立即充值.
        tapText(recharge.getWindow().getDecorView(), "立即充值");

        assertEquals("请选择充值金额", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theUsageRecordsAreFilteredBySpending() {
        Activity wallet = openFromPersonalTab(R.id.cbvMyYb, MyYbActivity.class);
        tapText(wallet.getWindow().getDecorView(), "使用明细");
        Activity records = opened(wallet, YbUseRecordActivity.class);
        View list = records.findViewById(R.id.recyclerView);
        waitUntil("the records", () -> visibleTexts(list).contains("+ ¥100") && visibleTexts(list).contains("- ¥0.1"));

        tapText(records.getWindow().getDecorView(), "筛选");
        View filter = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // 使用 keeps spending only and 今天 limits the list to today, which both seeded records match.
        tapText(filter, "使用");
        tapText(filter, "今天");
        tapText(filter, "确定");

        waitUntil("the spending only", () -> !visibleTexts(list).contains("+ ¥100"));
        // The remaining spending row starts with its deduction label and ends with the mail number
        // SF001.
        assertTrue(visibleTexts(list).stream().anyMatch(text -> text.startsWith("派件扣款") && text.endsWith("SF001")));
    }

    private static GetSmsBuyDetailsBean record(int id, int balanceType, String money, int orderType, String mailNo, String time) {
        // The JSON is concatenated by hand, with mailNo and createTime quoted and the numbers not.
        return new Gson().fromJson("{\"id\":" + id + ",\"accountBalanceType\":" + balanceType + ",\"money\":\"" + money
                + "\",\"orderType\":" + orderType + ",\"mailNo\":\"" + mailNo + "\",\"expressName\":\"顺丰\",\"createTime\":\"" + time + "\"}",
                GetSmsBuyDetailsBean.class);
    }
}
