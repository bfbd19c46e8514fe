/*
 * Opens the shipping-records screen for order SF100 and checks that it shows only that order's fee
 * records from account.shippingRecords, with the order number in its header and the empty view
 * hidden. The class seed fills the map once, keyed by order number. A second order, SF200, holds a
 * record with a base of 99, and the test checks that its text never appears on SF100's screen.
 */
package com.sf.business.module.personalCenter.myYb.shippingRecords;

import static com.sylanor.eshoufaPlus.Start.waitUntil;
import static com.sylanor.eshoufaPlus.Start.visibleTexts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sf.api.bean.incomeOrder.ShippingRecordsBean;
import com.sf.mylibrary.R;
import com.sylanor.eshoufaPlus.LoggedInScreenTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The shipping-records screen that a row of the wallet details opens: it lists the fee records of
 * that row's order from the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ShippingRecordsActivityTest extends LoggedInScreenTest {

    @BeforeClass
    public static void seed() {
        // Each list is copied into an ArrayList because Arrays.asList alone gives a fixed-size
        // list that cannot be added to or removed from.
        account.shippingRecords.put("SF100", new ArrayList<>(Arrays.asList(
                record("2026-03-05 10:00:00", 12.5, 0, 1), record("2026-03-06 09:00:00", 0, 2, 3))));
        account.shippingRecords.put("SF200", new ArrayList<>(Arrays.asList(record("2026-03-07 09:00:00", 99, 0, 0))));
    }

    @Test
    public void opensTheFeeRecordsOfTheOrder() {
        // Both extras carry the same order number, so the screen shows SF100 whichever of the two
        // it reads.
        Intent intent = new Intent().putExtra("intoData", "SF100").putExtra("intoData2", "SF100");
        Activity screen = Robolectric.buildActivity(ShippingRecordsActivity.class, intent).setup().get();

        // The records arrive after setup, so the test waits for the text of the first record's
        // 12.5 base before it collects every visible text once.
        waitUntil("the records of SF100", () -> visibleTexts(screen.getWindow().getDecorView()).contains("收件费用 ¥12.5"));
        List<String> texts = visibleTexts(screen.getWindow().getDecorView());
        assertEquals("运单号：SF100", ((TextView) screen.findViewById(R.id.tvHeader)).getText().toString());
        assertTrue(texts.contains("2026-03-06 09:00:00"));
        // 派件费用 ¥3 matches only the second SF100 record, whose fee amount is 3.
        assertTrue(texts.contains("派件费用 ¥3"));
        // ¥99 exists only in SF200's record, so its absence shows that the screen listed SF100
        // alone.
        assertFalse(texts.contains("收件费用 ¥99"));
        assertEquals(View.GONE, screen.findViewById(R.id.emptyView).getVisibility());
    }

    /**
     * Builds one record from a modification time and three amounts, in the order base, other and
     * fee type; every other field keeps its default.
     */
    private static ShippingRecordsBean.Response record(String time, double base, double other, double fee) {
        ShippingRecordsBean.Response response = new ShippingRecordsBean.Response();
        response.modifyTm = time;
        response.baseAmount = base;
        response.otherAmount = other;
        response.feeTypeAmount = fee;
        return response;
    }

}
