/*
 * Opens the courier-details screen straight from an intent carrying one courier and settlement
 * month, and checks that only that courier's waybills for that month are listed with their fees
 * and count. The four seeded orders differ by courier or month, so one wrong filter would show an
 * extra waybill.
 */
package com.sf.business.module.personalCenter.collectionFee.courierDetails;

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

import com.sf.api.bean.finance.CourierDetailBean;
import com.sf.mylibrary.R;
import com.sylanor.eshoufaPlus.LoggedInScreenTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The collection-fee waybill list of one courier and settlement month, from the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
// A tall screen, so that every row of the list is laid out.
@Config(qualifiers = "h2000dp")
public class CourierDetailsActivityTest extends LoggedInScreenTest {

    /**
     * Seeds once for the class, since the single test only reads the orders.
     */
    @BeforeClass
    public static void seed() {
        // Courier 7 in the month being viewed: the two waybills that must appear.
        account.consignFeeOrders.add(order(7, "SF701", "2026-03", "2026-03-02 09:00:00", "1.5"));
        account.consignFeeOrders.add(order(7, "SF702", "2026-03", "2026-03-09 09:00:00", "2"));
        // Same courier but another month; it must be left out.
        account.consignFeeOrders.add(order(7, "SF703", "2026-02", "2026-02-20 09:00:00", "3"));
        // Same month but another courier; it must be left out.
        account.consignFeeOrders.add(order(8, "SF801", "2026-03", "2026-03-03 09:00:00", "4"));
    }

    @Test
    public void listsTheCouriersWaybillsOfTheMonth() {
        // The screen reads its courier and month from the "intoData" extra as a JSON string.
        Intent intent = new Intent().putExtra("intoData",
                "{\"courierName\":\"张三\",\"courierUserId\":7,\"dateTime\":\"2026-03\"}");
        Activity screen = Robolectric.buildActivity(CourierDetailsActivity.class, intent).setup().get();
        View root = screen.getWindow().getDecorView();

        waitUntil("the courier's waybills", () -> visibleTexts(root).contains("SF702"));
        List<String> texts = visibleTexts(root);
        assertTrue(texts.contains("张三"));
        assertTrue(texts.contains("SF701"));
        // A fee of "1.5" is shown with the currency sign prefixed.
        assertTrue(texts.contains("¥1.5"));
        assertFalse(texts.contains("SF703"));
        assertFalse(texts.contains("SF801"));
        // The total counts the two matching waybills, SF701 and SF702.
        assertEquals("共 2 票", ((TextView) root.findViewById(R.id.tvTotal)).getText().toString());
    }

    /**
     * Builds one aggregation row; the courier name follows from the id, so all rows of one courier
     * share a name.
     */
    private static CourierDetailBean.ConsignFeeOrderAggregationVo order(long courier, String mailno, String month, String created, String fee) {
        CourierDetailBean.ConsignFeeOrderAggregationVo order = new CourierDetailBean.ConsignFeeOrderAggregationVo();
        order.setCourierUserId(courier);
        order.setCourierName(courier == 7 ? "张三" : "李四");
        order.setMailno(mailno);
        order.setDateTime(month);
        order.setCreateTime(created);
        order.setFeeMoney(fee);
        order.setExpressIconUrl("/img/sf.png");
        return order;
    }

}
