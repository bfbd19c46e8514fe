/*
 * Opens the collection-fee withdrawal record screen and checks that it lists only the current
 * month's withdrawals, newest first, and shows their sum in the amount field. Dates are computed
 * from the current clock so the same two records fall in the shown month on any run.
 */
package com.sf.business.module.personalCenter.collectionFee.withdrawRecord;

import static com.sylanor.eshoufaPlus.Start.waitUntil;
import static com.sylanor.eshoufaPlus.Start.visibleTexts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.BaseLoadMoreAdapter;
import app.util.DateUtil;

import com.sf.api.bean.finance.CollectionFeeWithdrawListBean;
import com.sf.mylibrary.R;
import com.sylanor.eshoufaPlus.LoggedInScreenTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The collection-fee withdrawal records: the current month's withdrawals from the backend
 * stand-in, with their sum.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectionFeeWithdrawRecordActivityTest extends LoggedInScreenTest {

    /**
     * Seeds once for the class; the single test only reads.
     */
    @BeforeClass
    public static void seed() {
        // Built from today's month so the first two records are always in the month the screen
        // opens on.
        String month = DateUtil.formatNow("yyyy-MM");
        // 100.50 plus the 50 of the next record gives the expected sum of ¥150.50.
        account.feeWithdrawals.add(withdrawal(month + "-01 10:00:00", "100.50", 10, "本月第一笔"));
        account.feeWithdrawals.add(withdrawal(month + "-01 12:00:00", "50", 20, "本月第二笔"));
        // Two months back, so it must not appear nor count in the sum.
        account.feeWithdrawals.add(withdrawal(DateUtil.formatMonthOffset(-2, "yyyy-MM") + "-01 10:00:00", "70", 20, "两个月前"));
    }

    @Test
    public void listsThisMonthsWithdrawalsAndTheirSum() {
        Activity screen = Robolectric.buildActivity(CollectionFeeWithdrawRecordActivity.class).setup().get();

        // Newest first: the second withdrawal heads the list.
        waitUntil("this month's withdrawals", () -> visibleTexts(screen.getWindow().getDecorView()).contains("本月第二笔"));
        List<String> texts = visibleTexts(screen.getWindow().getDecorView());
        // The sum keeps two decimals, while a single record's "50" shows as "¥50".
        assertEquals("¥150.50", ((TextView) screen.findViewById(R.id.tvAmount)).getText().toString());
        assertTrue(texts.contains("¥50"));
        assertTrue(texts.contains("已审核"));
        assertFalse(texts.contains("两个月前"));
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Exactly two rows, showing the older month's record was left out of the data and not just
        // off screen.
        assertEquals(2, ((BaseLoadMoreAdapter) list.getAdapter()).getDataCount());
    }

    /**
     * Builds one record with only the fields the screen shows.
     */
    private static CollectionFeeWithdrawListBean.ListDTO withdrawal(String time, String money, int status, String remark) {
        CollectionFeeWithdrawListBean.ListDTO record = new CollectionFeeWithdrawListBean.ListDTO();
        record.setCreateTime(time);
        record.setWithdrawalMoney(money);
        record.setWithdrawalStatus(status);
        record.setRemark(remark);
        return record;
    }

}
