/*
 * Checks an SMS purchase record reached the way a user would reach it. One wallet record is seeded
 * for the class, and the usage-record screen is opened with intoData 1. Its row showing - ¥45 is
 * tapped, and the intent that tap starts builds SmsRecordDetailsActivity. The details must show
 * the order number, -45, 短信充值, the creation time, the joined text 短信 500条 and a visible
 * firstLabel.
 */
package com.sf.business.module.sms.buyRecordDetails;

import static com.sylanor.eshoufaPlus.Start.texts;
import static com.sylanor.eshoufaPlus.Start.visibleTexts;
import static com.sylanor.eshoufaPlus.Start.waitUntil;
import static com.sylanor.eshoufaPlus.UserActions.tapText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.sf.api.bean.finance.GetSmsBuyDetailsBean;
import com.sf.business.module.personalCenter.myYb.useRecord.YbUseRecordActivity;
import com.sf.mylibrary.R;
import com.sylanor.eshoufaPlus.LoggedInScreenTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.List;

/**
 * One SMS purchase record, opened from its row in the wallet's usage records.
 */
@RunWith(RobolectricTestRunner.class)
public class SmsRecordDetailsActivityTest extends LoggedInScreenTest {

    /**
     * Today's date keeps the record current whatever day the test runs; the same string is
     * expected verbatim on the details screen.
     */
    private static final String TIME = LocalDate.now() + " 11:30:00";

    @BeforeClass
    public static void seed() {
        // money 45.00 is expected as - ¥45 on the list and -45 on the details, and expressName and
        // mailNo are expected joined by a space.
        account.walletRecords.add(new Gson().fromJson("{\"id\":7,\"accountBalanceType\":2,\"money\":\"45.00\",\"orderType\":9,"
                + "\"orderNo\":\"P20261216001\",\"createTime\":\"" + TIME + "\",\"expressName\":\"短信\",\"mailNo\":\"500条\"}",
                GetSmsBuyDetailsBean.class));
    }

    @Test
    public void theUsageRecordsRowOpensThePurchase() {
        Activity records = Robolectric.buildActivity(YbUseRecordActivity.class, new Intent().putExtra("intoData", 1)).setup().get();
        RecyclerView list = records.findViewById(R.id.recyclerView);
        waitUntil("the purchase", () -> visibleTexts(list).contains("- ¥45"));
        // The tap goes to the first child row, so the seeded record must be the first one drawn.
        tapText(list.getChildAt(0), "- ¥45");
        Intent opened = shadowOf(records).getNextStartedActivity();

        // Built from the intent the row started, so the details screen gets exactly what the list
        // passes.
        Activity details = Robolectric.buildActivity(SmsRecordDetailsActivity.class, opened).setup().get();

        waitUntil("its details", () -> texts(details).contains("P20261216001"));
        List<String> texts = texts(details);
        assertTrue(texts.contains("-45"));
        assertTrue(texts.contains("短信充值"));
        assertTrue(texts.contains(TIME));
        assertTrue(texts.contains("短信 500条"));
        assertEquals(View.VISIBLE, details.findViewById(R.id.firstLabel).getVisibility());
    }
}
