/*
 * Checks the packing-material picker opened with nothing chosen yet. The class adds one material,
 * 纸箱, to the shared account. The test waits for it to be listed, taps + twice and then 确定. It
 * reads the result's "intoData" extra as a list holding just that material with a count of 2.
 */
package com.sf.business.module.send.packingMateriel;

import static com.sylanor.eshoufaPlus.Start.visibleTexts;
import static com.sylanor.eshoufaPlus.Start.waitUntil;
import static com.sylanor.eshoufaPlus.UserActions.tapText;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.sf.api.bean.incomeOrder.MaterialDetailBean;
import com.sylanor.eshoufaPlus.LoggedInScreenTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The packing materials as the value-added services open them (no materials chosen yet): the
 * station's materials from the stand-in, one counted up and handed back.
 */
@RunWith(RobolectricTestRunner.class)
public class PackingMaterielActivityTest extends LoggedInScreenTest {

    @BeforeClass
    public static void seed() {
        // Added once for the class to the account's materials; the JSON sets no num, so the two
        // taps alone must bring the count to 2.
        account.materials.add(new Gson().fromJson("{\"id\":1,\"materialAbbrName\":\"纸箱\",\"materialFullName\":\"三层纸箱\"}",
                MaterialDetailBean.class));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aCountedMaterialIsHandedBack() {
        Activity screen = Robolectric.buildActivity(PackingMaterielActivity.class, new Intent()).setup().get();
        View root = screen.getWindow().getDecorView();
        // The materials load asynchronously, so the list is polled before any tap.
        waitUntil("the materials", () -> visibleTexts(root).contains("纸箱"));

        // Each + raises the count by one, giving 2 after these two taps.
        tapText(root, "+");
        tapText(root, "+");
        tapText(root, "确定");

        // The cast is unchecked because the list comes back as a Serializable, hence the
        // suppression on the method.
        List<MaterialDetailBean> chosen = (List<MaterialDetailBean>) shadowOf(screen).getResultIntent().getSerializableExtra("intoData");
        assertEquals(1, chosen.size());
        assertEquals(2, chosen.get(0).num);
    }
}
