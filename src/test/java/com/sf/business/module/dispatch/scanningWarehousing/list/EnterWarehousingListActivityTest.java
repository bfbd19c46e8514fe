/*
 * Drives the to-stock list screen under Robolectric against the backend and account fixtures
 * inherited from LoggedInScreenTest. Before each test, the account's pre-inputs are reset to two
 * waybills. Each test builds the activity and waits for the rows to arrive. It then taps as a user
 * would and checks both the screen and the backend or account state. The express company is seeded
 * once for the whole class, and its id "1" matches the id every input carries.
 */
package com.sf.business.module.dispatch.scanningWarehousing.list;

import static com.sylanor.eshoufaPlus.Start.visibleTexts;
import static com.sylanor.eshoufaPlus.Start.waitUntil;
import static com.sylanor.eshoufaPlus.UserActions.tap;
import static com.sylanor.eshoufaPlus.UserActions.tapText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.sf.api.bean.QuerySendOrder;
import com.sf.api.bean.common.ExpressInfoBean;
import com.sf.api.bean.sendOrder.EnterWarehousingBean;
import com.sf.business.module.data.ScanWaybillEntity;
import com.sf.business.module.dispatch.scanningWarehousing.modify.ModifyScanWaybillActivity;
import com.sf.mylibrary.R;
import com.sylanor.eshoufaPlus.LoggedInScreenTest;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The to-stock list that 确认预入仓 opens: submitting the selected waybills stores the checked ones
 * in stock and keeps the rest with the reason; a row can be deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class EnterWarehousingListActivityTest extends LoggedInScreenTest {

    @BeforeClass
    public static void seed() {
        // Runs once per class, so every test's inputs can refer to express company "1".
        backend.store().addExpressCompany(new ExpressInfoBean("1", "顺丰速运", backend.solidImage(0xD32F2F), false));
    }

    @Before
    public void toStock() {
        // Clearing first keeps inputs that an earlier test left behind (or removed) from changing
        // the counts asserted below.
        account.preInputs.clear();
        // The first phone has eleven digits and the second is "123": the submit test expects only
        // the second to be refused with the phone reason.
        account.preInputs.add(input("11", "SF200000001", "13900002222"));
        account.preInputs.add(input("12", "SF200000002", "123"));
    }

    @Test
    public void submittingStoresTheCheckedWaybillsAndKeepsTheOthersWithTheReason() {
        Activity screen = Robolectric.buildActivity(EnterWarehousingListActivity.class).setup().get();
        // Rows appear only after setup returns, so a tap before this wait would find an empty
        // list.
        waitUntil("the waybills", () -> visibleTexts(screen.getWindow().getDecorView()).contains("SF200000002"));

        // Selecting all before confirming exercises the mixed case: one waybill passes and one is
        // refused.
        tapText(screen.getWindow().getDecorView(), "全选");
        tapText(screen.getWindow().getDecorView(), "确认入库");

        // The refusal text appearing shows the submit round trip has finished, so the backend can
        // be checked next.
        waitUntil("the reason", () -> visibleTexts(screen.getWindow().getDecorView()).contains("收件人手机号有误"));
        // Looks the stored order up by mail number; orElse(null) makes a missing order fail at
        // assertNotNull rather than throw here.
        QuerySendOrder.Result stored = backend.store().orders().stream()
                .filter(o -> "SF200000001".equals(o.mailno)).findFirst().orElse(null);
        assertNotNull(stored);
        // The take code "3001" is the one every input sets, so it shows the stored order came from
        // this input.
        assertEquals(1, stored.type);
        assertEquals("3001", stored.takeCode);
        // Only the refused SF200000002 remains among the pre-inputs; the stored one was removed
        // from them.
        assertEquals(1, account.preInputs.size());
        assertEquals(false, visibleTexts(screen.getWindow().getDecorView()).contains("SF200000001"));
    }

    @Test
    public void aDeletedRowLeavesTheList() {
        Activity screen = Robolectric.buildActivity(EnterWarehousingListActivity.class).setup().get();
        waitUntil("the waybills", () -> visibleTexts(screen.getWindow().getDecorView()).contains("SF200000002"));

        RecyclerView list = screen.findViewById(R.id.recyclerList);
        // Taps the first row's ivSecond button; the wait below expects SF200000002 to vanish, so
        // row zero holds that waybill.
        tap(list.getChildAt(0).findViewById(R.id.ivSecond));
        // The delete asks for confirmation in a dialog, and only 确定 carries it out.
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");

        waitUntil("the deletion", () -> !visibleTexts(screen.getWindow().getDecorView()).contains("SF200000002"));
        // The account list shrinks as well, so the delete reaches the account and not just the
        // adapter.
        assertEquals(1, account.preInputs.size());
        assertEquals("SF200000001", account.preInputs.get(0).mailno);
    }

    @Test
    public void submittingWithNothingSelectedAsksForASelection() {
        Activity screen = Robolectric.buildActivity(EnterWarehousingListActivity.class).setup().get();
        waitUntil("the waybills", () -> visibleTexts(screen.getWindow().getDecorView()).contains("SF200000002"));

        // Nothing was ticked before confirming.
        tapText(screen.getWindow().getDecorView(), "确认入库");

        assertEquals("请先选择数据", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // Both inputs are still present, which shows nothing was submitted.
        assertEquals(2, account.preInputs.size());
    }

    @Test
    public void aRowOpensItsWaybillForChanges() {
        Activity screen = Robolectric.buildActivity(EnterWarehousingListActivity.class).setup().get();
        waitUntil("the waybills", () -> visibleTexts(screen.getWindow().getDecorView()).contains("SF200000002"));

        RecyclerView list = screen.findViewById(R.id.recyclerList);
        // Row zero again holds SF200000002, as the extra check below confirms.
        tapText(list.getChildAt(0), "修改");

        // The edit screen is started for a result; getNextStartedActivityForResult returns null
        // for a plain start, and .intent would then throw.
        Intent opened = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(ModifyScanWaybillActivity.class.getName(), opened.getComponent().getClassName());
        // The "intoData" extra is a serialized ScanWaybillEntity whose waybill field carries the
        // row's mail number.
        assertEquals("SF200000002", ((ScanWaybillEntity) opened.getSerializableExtra("intoData")).waybill);
    }

    /**
     * Only order id, mail number and phone vary between inputs; express id and name, take code
     * "3001" and sendOrderState 3 are shared by all of them.
     */
    private static EnterWarehousingBean input(String orderId, String mailno, String tel) {
        EnterWarehousingBean input = new EnterWarehousingBean();
        input.orderId = orderId;
        input.mailno = mailno;
        input.tel = tel;
        input.id = "1";
        input.name = "顺丰速运";
        input.takeCode = "3001";
        input.sendOrderState = 3;
        return input;
    }
}
