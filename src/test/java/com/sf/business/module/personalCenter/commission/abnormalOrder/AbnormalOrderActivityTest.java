/*
 * Checks the abnormal-order screen in two ways: first the real tap path, where a row of the
 * commission abnormal adapter is shown on a bare activity and tapped, and the intent it starts is
 * used to build the screen; then a screen built from a plain date extra, whose accepted appeal
 * opens a result dialog. The seeded appeals differ by date and status so the date filter and each
 * status's button can be told apart.
 */
package com.sf.business.module.personalCenter.commission.abnormalOrder;

import static com.sylanor.eshoufaPlus.Start.visibleTexts;
import static com.sylanor.eshoufaPlus.Start.waitUntil;
import static com.sylanor.eshoufaPlus.UserActions.dialogTexts;
import static com.sylanor.eshoufaPlus.UserActions.tapText;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.CommissionAbnormalAdapter;

import com.google.gson.Gson;
import com.sf.api.bean.finance.CommissionAppealListV20detailBean;
import com.sf.api.bean.finance.ListCommissionOrderNoV2Bean;
import com.sylanor.eshoufaPlus.LoggedInScreenTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.List;

/**
 * The abnormal-order screen that a row of the commission management's abnormal tab opens: it lists
 * that date's appeal records from the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AbnormalOrderActivityTest extends LoggedInScreenTest {

    /**
     * Seeds once for the class; neither test changes the appeals.
     */
    @BeforeClass
    public static void seed() {
        // Two appeals on the tapped date with different statuses, so both their buttons can be
        // checked; the third is on another day and must be left out.
        account.appeals.add(appeal("1", "SF100", "2026-03-05 10:00:00", 1, null));
        // Only this accepted appeal carries a remark, which the result dialog must show.
        account.appeals.add(appeal("2", "SF200", "2026-03-05 16:30:00", 4, "已补发派件费"));
        account.appeals.add(appeal("3", "SF300", "2026-03-06 09:00:00", 1, null));
    }

    @Test
    public void tappingADateInTheAbnormalTabListsThatDatesAppeals() {
        // A bare activity stands in as the host, so the adapter's own click starts the next screen
        // and it can be read from that activity.
        Activity management = Robolectric.buildActivity(Activity.class).setup().get();
        ListCommissionOrderNoV2Bean.AggregationDTO day = new Gson().fromJson(
                "{\"date\":\"2026-03-05\",\"incomeAmount\":2,\"sendAmount\":0}", ListCommissionOrderNoV2Bean.AggregationDTO.class);
        tapText(firstRow(new CommissionAbnormalAdapter(management, Collections.singletonList(day)), management), "2026-03-05");
        // The intent the row click built is reused as is, so the test fails if the click passes
        // the date in a form the screen cannot read.
        Intent opened = shadowOf(management).getNextStartedActivity();

        Activity screen = Robolectric.buildActivity(AbnormalOrderActivity.class, opened).setup().get();

        waitUntil("the appeals of 2026-03-05", () -> visibleTexts(screen.getWindow().getDecorView()).contains("SF200"));
        List<String> texts = visibleTexts(screen.getWindow().getDecorView());
        assertTrue(texts.contains("SF100"));
        assertFalse(texts.contains("SF300"));
        // The status-1 appeal offers the appeal button, the status-4 one shows it as passed.
        assertTrue(texts.contains("我要申诉"));
        assertTrue(texts.contains("申诉通过"));
    }

    @Test
    public void anAcceptedAppealShowsItsResult() {
        // The screen takes the date as a plain string extra.
        Intent intent = new Intent().putExtra("intoData", "2026-03-05");
        Activity screen = Robolectric.buildActivity(AbnormalOrderActivity.class, intent).setup().get();
        waitUntil("the accepted appeal", () -> visibleTexts(screen.getWindow().getDecorView()).contains("查看结果"));

        tapText(screen.getWindow().getDecorView(), "查看结果");

        assertTrue(dialogTexts().contains("已补发派件费"));
    }

    private static CommissionAppealListV20detailBean.CommissionAppealOrderAggregationDetailVo appeal(
            String id, String mailno, String createTime, int status, String remark) {
        // The remark field is left out entirely when null, so the bean keeps its default rather
        // than a null set from JSON.
        String json = "{\"id\":\"" + id + "\",\"mailno\":\"" + mailno + "\",\"reason\":\"超时派送\",\"createTime\":\""
                + createTime + "\",\"commissionMoney\":\"1.50\",\"appealStatus\":" + status
                + (remark == null ? "" : ",\"remark\":\"" + remark + "\"") + "}";
        return new Gson().fromJson(json, CommissionAppealListV20detailBean.CommissionAppealOrderAggregationDetailVo.class);
    }

    @SuppressWarnings("unchecked")
    /** Shows the adapter's rows on the activity, as the management screen's list does, and gives the first. */
    private static View firstRow(RecyclerView.Adapter<?> adapter, Activity activity) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Idling the main looper lets the list lay out its rows; without it getChildAt(0) would
        // return null.
        ShadowLooper.idleMainLooper();
        return list.getChildAt(0);
    }

}
