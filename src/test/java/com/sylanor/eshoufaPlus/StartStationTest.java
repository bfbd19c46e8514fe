package com.sylanor.eshoufaPlus;

import static com.sylanor.eshoufaPlus.Start.texts;
import static com.sylanor.eshoufaPlus.Start.visibleTexts;
import static com.sylanor.eshoufaPlus.Start.waitUntil;
import static com.sylanor.eshoufaPlus.UserActions.dialogTexts;
import static com.sylanor.eshoufaPlus.UserActions.tapText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.util.FunctionMenus;

import com.sf.api.bean.QuerySendOrder;
import com.sf.api.bean.userSystem.functionMenu.FunctionMenuBean;
import com.sf.business.module.businessStatistics.BusinessStatisticsDetailsActivity;
import com.sf.business.module.dispatch.scanningWarehousing.ScanningWarehousingActivity;
import com.sf.business.module.dispatch.scanningWarehousing.ScanningWarehousingActivityTest;
import com.sf.business.module.dispatch.scanningWarehousing.list.EnterWarehousingListActivity;
import com.sf.business.module.dispatch.timeoutPiece.editingRules.EditingTimeoutRulesActivity;
import com.sf.business.module.home.HomeActivity;
import com.sf.business.module.home.dispatch.DispatchFragmentTest;
import com.sf.business.module.notice.sendDetails.SendDetailsActivity;
import com.sf.business.module.setting.takeNumSetting.TakeNumberSettingActivity;
import com.sf.mylibrary.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The jobs that read what the start's station (Start.seed) holds, with nothing added by a test:
 * the workbench's function menu, scan-in's companies and the stocked parcel's company and time,
 * the company lists of the send records, the timeout rules and the statistics filter, the pick-up
 * code rule.
 */
@RunWith(RobolectricTestRunner.class)
public class StartStationTest extends LoggedInScreenTest {

    @BeforeClass
    public static void seedStation() {
        account = Start.seed(backend);
    }

    @Before
    public void startAsTheStation() {
        app.user.session.UserSession.getInstance().setAutoLogin(true);
        app.user.session.UserSession.getInstance().setUserInfo(account.user);
    }

    @Test
    public void theWorkbenchShowsTheMenuCatalogueAndEachEntryOpensItsScreen() throws Exception {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View grid = home.findViewById(R.id.rlFunctionList);
        waitUntil("the menu", () -> visibleTexts(grid).size() == FunctionMenus.menus.size());

        for (FunctionMenuBean entry : FunctionMenus.menus) {
            tapText(grid, entry.iconName);
            Intent opened = shadowOf(home).getNextStartedActivity();
            assertEquals(entry.functionUrl, opened.getComponent().getClassName());
            Robolectric.buildActivity(Class.forName(entry.functionUrl).asSubclass(Activity.class), opened).setup();
        }
    }

    @Test
    public void scanInOffersTheLinkedCompaniesAndTheStockedParcelShowsItsCompanyAndStockInTime() throws Exception {
        ScanningWarehousingActivityTest.backCamera();
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tapText(home.getWindow().getDecorView(), "派件入库");
        Activity scan = opened(home, ScanningWarehousingActivity.class);
        waitUntil("the pick-up code", () -> scan.<TextView>findViewById(R.id.etTakeCode).length() > 0);

        UserActions.tap(scan.findViewById(R.id.ivCompanyIcon));
        waitUntil("the companies", () -> dialogTexts().contains("中通快递"));
        assertTrue(dialogTexts().contains("顺丰速运"));
        assertFalse(dialogTexts().contains("圆通速递"));
        tapText(ShadowDialog.getLatestDialog(), "中通快递");
        tapText(ShadowDialog.getLatestDialog(), "确定");
        ScanningWarehousingActivityTest.scan(scan, "ZT2000000001");
        waitUntil("the scanned waybill", () -> texts(scan).contains("已扫描：1 件"));
        tapText(scan.getWindow().getDecorView(), "确认预入仓");
        waitUntil("the to-stock list", () -> shadowOf(scan).peekNextStartedActivity() != null);
        Activity toStock = opened(scan, EnterWarehousingListActivity.class);
        waitUntil("the waybill to stock", () -> texts(toStock).contains("ZT2000000001"));
        tapText(toStock.getWindow().getDecorView(), "全选");
        tapText(toStock.getWindow().getDecorView(), "确认入库");
        waitUntil("the parcel in stock", () -> stocked("ZT2000000001") != null);

        Activity dispatch = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tapText(dispatch.getWindow().getDecorView(), "派件管理");
        waitUntil("the parcel with its company", () -> texts(dispatch).contains("中通快递 ZT2000000001"));
        tapText(DispatchFragmentTest.row(dispatch, "ZT2000000001"), "出库");
        waitUntil("the parcel signed out", () -> stocked("ZT2000000001").type == 4);
        tapText(dispatch.getWindow().getDecorView(), "已出库");
        waitUntil("its stock-in time", () -> texts(dispatch).contains("入库时间：" + stocked("ZT2000000001").inputStoreStartTime));
    }

    @Test
    public void theSendRecordsListTheParcelWaitingForItsNotice() {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitUntil("the notice counts", () -> texts(home).contains("待通知 1"));
        tapText(home.getWindow().getDecorView(), "待通知 1");
        Activity records = opened(home, SendDetailsActivity.class);

        waitUntil("the waiting parcel", () -> texts(records).contains("快递单号：SF1234567890"));
    }

    @Test
    public void theTimeoutRuleEditorListsTheLinkedCompanies() {
        Activity editor = Robolectric.buildActivity(EditingTimeoutRulesActivity.class).setup().get();

        waitUntil("the companies", () -> texts(editor).contains("中通快递"));
        assertTrue(texts(editor).contains("顺丰速运"));
    }

    @Test
    public void theStatisticsFilterListsTheLinkedCompanies() {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tapText(home.getWindow().getDecorView(), "今日入库");
        Activity details = opened(home, BusinessStatisticsDetailsActivity.class);
        waitUntil("the figures", () -> texts(details).contains("顺丰速运"));

        tapText(details.getWindow().getDecorView(), "筛选");

        waitUntil("the companies", () -> dialogTexts().contains("中通快递"));
    }

    @Test
    public void thePickUpCodeRuleIsShownAndSaved() {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View grid = home.findViewById(R.id.rlFunctionList);
        waitUntil("the menu", () -> visibleTexts(grid).contains("取件码打印"));
        tapText(grid, "取件码打印");
        Activity screen = opened(home, TakeNumberSettingActivity.class);
        // The shelf numbers' answer, still on its way, would refill the list after the tab switch.
        waitUntil("the screen settled", () -> true);

        tapText(screen.getWindow().getDecorView(), "取件码规则");
        waitUntil("the rules", () -> texts(screen).contains("四位随机码"));
        tapText(screen.findViewById(R.id.recyclerView), "四位随机码");
        tapText(screen.findViewById(R.id.addButton), "确定");

        waitUntil("the saved rule", screen::isFinishing);
        assertEquals("2", account.auxiliary.pickUpCode);
    }

    private static QuerySendOrder.Result stocked(String waybill) {
        return backend.store().orders().stream().filter(order -> waybill.equals(order.mailno)).findFirst().orElse(null);
    }
}
