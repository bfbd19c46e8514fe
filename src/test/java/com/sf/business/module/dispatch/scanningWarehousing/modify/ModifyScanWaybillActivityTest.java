/*
 * Opens the waybill edit screen directly, with an intent whose "intoData" extra is converted from
 * a single pre-input held in the account. Each test then checks how save or delete changes that
 * same bean and which intoType result the screen finishes with. The input field is rebuilt before
 * every test and is the very object added to account.preInputs. Because of that, the save test
 * reads the new phone straight from it, and the delete test sees the list empty.
 */
package com.sf.business.module.dispatch.scanningWarehousing.modify;

import static com.sylanor.eshoufaPlus.Start.waitUntil;
import static com.sylanor.eshoufaPlus.UserActions.tapText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.sf.api.bean.common.ExpressInfoBean;
import com.sf.api.bean.sendOrder.EnterWarehousingBean;
import com.sf.business.module.data.ScanWaybillEntity;
import com.sf.business.utils.view.CustomItemView;
import com.sf.mylibrary.R;
import com.sylanor.eshoufaPlus.LoggedInScreenTest;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Editing one waybill of the to-stock list (the row's 修改): a changed phone is saved to the
 * stand-in; 删除 removes the waybill.
 */
@RunWith(RobolectricTestRunner.class)
public class ModifyScanWaybillActivityTest extends LoggedInScreenTest {

    /**
     * Shared with account.preInputs by reference, so changes the screen makes to the account's
     * bean show up here.
     */
    private EnterWarehousingBean input;

    @BeforeClass
    public static void seed() {
        backend.store().addExpressCompany(new ExpressInfoBean("1", "顺丰速运", backend.solidImage(0xD32F2F), false));
    }

    @Before
    public void toStock() {
        // Leaves exactly one pre-input, so the delete test can expect an empty list afterwards.
        account.preInputs.clear();
        input = new EnterWarehousingBean();
        input.orderId = "21";
        input.mailno = "SF300000001";
        // Too short on purpose: saving without changing it is refused with the phone message.
        input.tel = "123";
        input.id = "1";
        input.takeCode = "3001";
        input.sendOrderState = 3;
        account.preInputs.add(input);
    }

    @Test
    public void aChangedPhoneIsSaved() {
        Activity screen = open();
        phone(screen).getContentView().setText("13900003333");

        // Saving with an eleven-digit phone ends with the screen finishing, which the wait below
        // detects.
        tapText(screen.getWindow().getDecorView(), "保存");

        waitUntil("the saved waybill", screen::isFinishing);
        // The same object's tel changed, so the save wrote into the account's bean.
        assertEquals("13900003333", input.tel);
        // Save reports intoType 1 and delete reports -1; the default of 0 makes a missing extra
        // fail both checks.
        assertEquals(1, shadowOf(screen).getResultIntent().getIntExtra("intoType", 0));
    }

    @Test
    public void aWrongPhoneIsNotSaved() {
        Activity screen = open();

        // The phone is still "123", as toStock set it.
        tapText(screen.getWindow().getDecorView(), "保存");

        assertEquals("请输入正确的电话号码", ShadowToast.getTextOfLatestToast());
        // tel is unchanged, so the refused save wrote nothing.
        assertEquals("123", input.tel);
    }

    @Test
    public void aDeletedWaybillLeavesTheStandIn() {
        Activity screen = open();

        tapText(screen.getWindow().getDecorView(), "删除");
        // tapText is given the dialog itself here rather than its decor view.
        tapText(ShadowDialog.getLatestDialog(), "确定");

        waitUntil("the deletion", screen::isFinishing);
        assertTrue(account.preInputs.isEmpty());
        // Finishing after the delete also sets a result, which carries intoType -1.
        assertEquals(-1, shadowOf(screen).getResultIntent().getIntExtra("intoType", 0));
    }

    private Activity open() {
        // convertData is passed null and the input; the entity goes under "intoData", the same key
        // the list screen's edit intent uses.
        Intent intent = new Intent().putExtra("intoData", ScanWaybillEntity.convertData(null, input));
        return Robolectric.buildActivity(ModifyScanWaybillActivity.class, intent).setup().get();
    }

    /**
     * The cast throws ClassCastException if ctvPhone is not a CustomItemView; callers reach its
     * text field through getContentView.
     */
    private static CustomItemView phone(Activity screen) {
        View view = screen.findViewById(R.id.ctvPhone);
        return (CustomItemView) view;
    }
}
