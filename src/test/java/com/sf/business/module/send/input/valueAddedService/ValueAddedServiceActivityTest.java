/*
 * Drives the value-added services screen through a packing-material round trip. It starts the
 * screen with an empty fee request and taps 包材信息, then checks that PackingMaterielActivity is
 * asked for a result. It feeds back one material with a count of 2 and confirms with 确定. The
 * confirmed request is read from the result intent under the same "intoData" key that started the
 * screen.
 */
package com.sf.business.module.send.input.valueAddedService;

import static com.sylanor.eshoufaPlus.UserActions.tapText;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.sf.api.bean.incomeOrder.CalculateProductAndServiceFee;
import com.sf.api.bean.incomeOrder.MaterialDetailBean;
import com.sf.business.module.send.packingMateriel.PackingMaterielActivity;
import com.sylanor.eshoufaPlus.LoggedInScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;

/**
 * The value-added services as the send input opens them (the order's fee request): packing
 * materials chosen on their screen come back with the confirmed request.
 */
@RunWith(RobolectricTestRunner.class)
public class ValueAddedServiceActivityTest extends LoggedInScreenTest {

    @Test
    public void chosenPackingComesBackWithTheRequest() {
        // setup runs create, start and resume, so the screen's views exist before the first tap;
        // the request handed in carries no materials yet.
        Activity screen = Robolectric.buildActivity(ValueAddedServiceActivity.class,
                new Intent().putExtra("intoData", new CalculateProductAndServiceFee())).setup().get();

        tapText(screen.getWindow().getDecorView(), "包材信息");
        ShadowActivity.IntentForResult packing = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(PackingMaterielActivity.class.getName(), packing.intent.getComponent().getClassName());
        ArrayList<MaterialDetailBean> chosen = new ArrayList<>();
        chosen.add(new Gson().fromJson("{\"id\":1,\"materialAbbrName\":\"纸箱\",\"num\":2}", MaterialDetailBean.class));
        // The result is delivered against the very intent the screen started, so it arrives as
        // that request's answer; the list is an ArrayList so it can travel as a Serializable
        // extra.
        shadowOf(screen).receiveResult(packing.intent, Activity.RESULT_OK, new Intent().putExtra("intoData", chosen));
        tapText(screen.getWindow().getDecorView(), "确定");

        CalculateProductAndServiceFee request = (CalculateProductAndServiceFee) shadowOf(screen).getResultIntent().getSerializableExtra("intoData");
        // The count of 2 from the JSON above must survive into the first material of the confirmed
        // request.
        assertEquals(2, request.materialDetailList.get(0).num);
    }
}
