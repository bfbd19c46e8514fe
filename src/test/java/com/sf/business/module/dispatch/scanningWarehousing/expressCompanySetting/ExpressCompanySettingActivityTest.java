/*
 * Checks the express company setting screen against two seeded companies, with linked() resetting
 * the account so only 顺丰速运 (id 1) is linked before each test. Tapping a company toggles whether it
 * is chosen, and 确定 saves. With 中通快递 added, both ids are linked and both companies are returned as
 * intoData. Unchoosing the only linked company instead makes 确定 show a prompt and leaves the links
 * unchanged.
 */
package com.sf.business.module.dispatch.scanningWarehousing.expressCompanySetting;

import static com.sylanor.eshoufaPlus.Start.visibleTexts;
import static com.sylanor.eshoufaPlus.Start.waitUntil;
import static com.sylanor.eshoufaPlus.UserActions.dialogTexts;
import static com.sylanor.eshoufaPlus.UserActions.tapText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;


import com.sf.api.bean.common.ExpressInfoBean;
import com.sf.mylibrary.R;
import com.sylanor.eshoufaPlus.LoggedInScreenTest;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * The 管理 button of scan-in's express company dialog: the station links the chosen companies and
 * hands them back to scan-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpressCompanySettingActivityTest extends LoggedInScreenTest {

    @BeforeClass
    public static void seed() {
        backend.store().addExpressCompany(new ExpressInfoBean("1", "顺丰速运", backend.solidImage(0xD32F2F), false));
        backend.store().addExpressCompany(new ExpressInfoBean("2", "中通快递", backend.solidImage(0x1565C0), false));
    }

    @Before
    public void linked() {
        // Reset for each test, so both tests start from id 1 alone whatever an earlier test saved.
        account.linkedExpressIds.clear();
        account.linkedExpressIds.add("1");
    }

    @Test
    public void theChosenCompaniesAreLinkedAndHandedBack() {
        Activity screen = Robolectric.buildActivity(ExpressCompanySettingActivity.class).setup().get();
        // Waits for the unlinked company too, so the whole list has loaded before any tap.
        waitUntil("the companies", () -> visibleTexts(screen.getWindow().getDecorView()).contains("中通快递"));

        // The tap is scoped to the list, so it hits the company row rather than another view with
        // the same text.
        tapText(screen.findViewById(R.id.recyclerView), "中通快递");
        tapText(screen.getWindow().getDecorView(), "确定");

        waitUntil("the saved companies", screen::isFinishing);
        assertEquals(new HashSet<>(Arrays.asList("1", "2")), account.linkedExpressIds);
        @SuppressWarnings("unchecked")
        List<ExpressInfoBean> handedBack = (List<ExpressInfoBean>) shadowOf(screen).getResultIntent().getSerializableExtra("intoData");
        assertEquals(2, handedBack.size());
    }

    @Test
    public void withNoCompanyChosenNothingIsSaved() {
        Activity screen = Robolectric.buildActivity(ExpressCompanySettingActivity.class).setup().get();
        waitUntil("the companies", () -> visibleTexts(screen.getWindow().getDecorView()).contains("中通快递"));

        tapText(screen.findViewById(R.id.recyclerView), "顺丰速运");
        tapText(screen.getWindow().getDecorView(), "确定");

        // 顺丰速运 was the only linked company, so tapping it leaves none chosen, and 确定 then only
        // prompts.
        assertTrue(dialogTexts().contains("请先选择需要配置的物流公司"));
        assertEquals(new HashSet<>(Arrays.asList("1")), account.linkedExpressIds);
    }
}
