/*
 * Opens the commission flow details and checks this month's income and expense summary, the flows
 * listed with signed amounts, which rows open the withdrawable-commission screen, and the type
 * filter that narrows both list and summary. Only flows of the current month count, so an old flow
 * checks the month filter.
 */
package com.sf.business.module.personalCenter.commission.flowDetails;

import static com.sylanor.eshoufaPlus.Start.visibleTexts;
import static com.sylanor.eshoufaPlus.Start.waitUntil;
import static com.sylanor.eshoufaPlus.UserActions.tapText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.sf.api.bean.finance.FlowDetailsBean;
import com.sf.business.module.personalCenter.commission.canWithdrawCommission.CanWithdrawCommissionActivity;
import com.sf.mylibrary.R;
import com.sylanor.eshoufaPlus.LoggedInScreenTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * The commission flow details: this month's income/expense summary and flows from the backend
 * stand-in, a row with details opening the withdrawable-commission list, and the type filter.
 */
@RunWith(RobolectricTestRunner.class)
// A tall screen, so that every row of the list is laid out.
@Config(qualifiers = "h2000dp")
public class FlowDetailsActivityTest extends LoggedInScreenTest {

    /**
     * Formatted with the default locale from the current clock, so the seeded flows fall in the
     * month the screen opens on.
     */
    private static final String MONTH = new SimpleDateFormat("yyyy-MM").format(new Date());

    @BeforeClass
    public static void seed() {
        // The only flow with details (isDetail 1), so the only row whose tap starts a screen.
        account.flows.add(flow(MONTH + "-02 09:00:00", "快递费用收入", 12.5, 1));
        // Income: 12.5 plus 2 gives the summary's ¥14.50.
        account.flows.add(flow(MONTH + "-03 10:00:00", "现金红包", 2, 0));
        // A negative amount counts as expense, giving ¥3.00 and a row shown as "- ¥3".
        account.flows.add(flow(MONTH + "-04 11:00:00", "异常违规罚款", -3, 0));
        // Far outside the current month, so "+ ¥99" must never be shown.
        account.flows.add(flow("2020-01-05 12:00:00", "揽件奖励", 99, 0));
    }

    @Test
    public void showsThisMonthsSummaryAndFlowsAndOpensTheDetailsOfARow() {
        Activity screen = Robolectric.buildActivity(FlowDetailsActivity.class).setup().get();
        View root = screen.getWindow().getDecorView();

        waitUntil("this month's flows", () -> visibleTexts(root).contains("+ ¥12.5"));
        TextView summary = root.findViewById(R.id.incomeExpensesText);
        assertEquals("收入 ¥14.50 支出 ¥3.00", summary.getText().toString());
        List<String> texts = visibleTexts(root);
        assertTrue(texts.contains("- ¥3"));
        assertFalse(texts.contains("+ ¥99"));

        // Rows are found by type followed by remark; a row without details must start nothing.
        tapText(root, "现金红包 备注");
        assertNull(shadowOf(screen).getNextStartedActivity());
        tapText(root, "快递费用收入 备注");
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(CanWithdrawCommissionActivity.class.getName(), opened.getComponent().getClassName());
        // The opened screen receives the flow's transaction time as its "intoData".
        assertEquals(MONTH + "-02 09:00:00", opened.getStringExtra("intoData"));
    }

    @Test
    public void theTypeFilterNarrowsTheListAndTheSummary() {
        Activity screen = Robolectric.buildActivity(FlowDetailsActivity.class).setup().get();
        View root = screen.getWindow().getDecorView();
        waitUntil("this month's flows", () -> visibleTexts(root).contains("+ ¥12.5"));

        tapText(root, "筛选");
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Idling lets the dialog fill its type options before they are tapped.
        ShadowLooper.idleMainLooper();
        tapText(dialog, "现金红包");
        tapText(dialog, "确定");

        TextView summary = root.findViewById(R.id.incomeExpensesText);
        // The list and the summary update separately, so the wait covers both before checking
        // either.
        waitUntil("the red-packet flow alone", () -> !visibleTexts(root).contains("+ ¥12.5")
                && !summary.getText().toString().contains("14.50"));
        assertTrue(visibleTexts(root).contains("+ ¥2"));
        // With only the red packet left, income is 2 and there is no expense.
        assertEquals("收入 ¥2.00 支出 ¥0.00", summary.getText().toString());
    }

    private static FlowDetailsBean flow(String time, String type, double amount, int isDetail) {
        FlowDetailsBean flow = new FlowDetailsBean();
        flow.tranTime = time;
        flow.tranTypeExplain = type;
        flow.tranRemark = "备注";
        flow.tranTotalAmount = amount;
        flow.isDetail = isDetail;
        return flow;
    }
}
