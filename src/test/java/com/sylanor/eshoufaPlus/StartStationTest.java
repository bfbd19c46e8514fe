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
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.FunctionMenus;

import com.contrarywind.view.WheelView;
import com.sf.api.bean.QuerySendOrder;
import com.sf.api.bean.userSystem.functionMenu.FunctionMenuBean;
import com.sf.business.module.businessStatistics.BusinessStatisticsDetailsActivity;
import com.sf.business.module.dispatch.oneKeyHandover.OneKeyHandoverActivity;
import com.sf.business.module.dispatch.scanningWarehousing.ScanningWarehousingActivity;
import com.sf.business.module.dispatch.scanningWarehousing.ScanningWarehousingActivityTest;
import com.sf.business.module.dispatch.scanningWarehousing.list.EnterWarehousingListActivity;
import com.sf.business.module.dispatch.timeoutPiece.TimeoutPieceActivity;
import com.sf.business.module.dispatch.timeoutPiece.editingRules.EditingTimeoutRulesActivity;
import com.sf.business.module.home.HomeActivity;
import com.sf.business.module.home.dispatch.DispatchFragmentTest;
import com.sf.business.module.notice.messageNotice.MessageNoticeActivity;
import com.sf.business.module.notice.messageNoticeDetails.MessageNoticeDetailsActivity;
import com.sf.business.module.notice.sendDetails.SendDetailsActivity;
import com.sf.business.module.personalCenter.storeInfo.StoreInfoActivity;
import com.sf.business.module.setting.takeNumSetting.TakeNumberSettingActivity;
import com.sf.business.web.WebActivity;
import com.sf.mylibrary.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The jobs that read what the start's station (Start.seed) holds, with nothing added by a test:
 * the workbench's function menu, scan-in's companies and the stocked parcel's company and time,
 * the company lists of the send records, the timeout rules and the statistics filter, the pick-up
 * code rule, the station's area, the parcels ready for handover, the banner and system messages,
 * the parcel over its timeout.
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

    @Test
    public void theStoreInfoShowsTheStationsAreaAndItsPickerOpensAtIt() {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tapText(home.getWindow().getDecorView(), "我的");
        waitUntil("the station's name", () -> texts(home).contains("星光驿站"));
        tapText(home.getWindow().getDecorView(), "星光驿站");
        Activity info = opened(home, StoreInfoActivity.class);
        waitUntil("the store's area", () -> texts(info).contains("广东省深圳市南山区粤海街道"));

        tapText(info.getWindow().getDecorView(), "所在地区");

        waitUntil("the area picker", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.wheelview2) != null);
        Dialog picker = ShadowDialog.getLatestDialog();
        WheelView districts = picker.findViewById(R.id.wheelview1);
        WheelView towns = picker.findViewById(R.id.wheelview2);
        assertEquals("南山区", districts.getAdapter().getItem(districts.getCurrentItem()));
        assertEquals("粤海街道", towns.getAdapter().getItem(towns.getCurrentItem()));
    }

    @Test
    public void oneKeyHandoverListsTheReadyParcelsAndHandsOneOver() {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View grid = home.findViewById(R.id.rlFunctionList);
        waitUntil("the menu", () -> visibleTexts(grid).contains("一键交接"));
        tapText(grid, "一键交接");
        Activity screen = opened(home, OneKeyHandoverActivity.class);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        waitUntil("the ready parcels", () -> list.getAdapter().getItemCount() >= 2 && texts(screen).contains("SF6100000041"));
        assertTrue(texts(screen).contains("顺丰速运"));

        tapText(screen.getWindow().getDecorView(), "SF6100000041");
        tapText(screen.getWindow().getDecorView(), "一键交接(1)");

        waitUntil("the handover", () -> account.readyInputs.size() == 1);
        waitUntil("the parcel left", () -> texts(screen).containsAll(List.of("ZT6100000042", "中通快递")));
    }

    @Test
    public void theBannerOpensItsPageAndASystemMessageOpens() {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ViewGroup banner = home.findViewById(R.id.banner);
        waitUntil("the banner", () -> banner.getVisibility() == View.VISIBLE);
        UserActions.tap(banner.getChildAt(0));
        Activity page = opened(home, WebActivity.class);
        assertEquals(backend.store().banners().get(0).linkPath,
                shadowOf((WebView) page.findViewById(R.id.scrollWebView)).getLastLoadedUrl());

        UserActions.tap(home.findViewById(R.id.rlMessageNoticeView));
        Activity messages = opened(home, MessageNoticeActivity.class);
        waitUntil("the messages", () -> texts(messages).contains("短信余额不足 200 条，请及时充值"));
        tapText(messages.getWindow().getDecorView(), "短信余额不足 200 条，请及时充值");
        Activity message = opened(messages, MessageNoticeDetailsActivity.class);

        waitUntil("the message", () -> texts(message).contains("短信余额不足 200 条，请及时充值"));
    }

    @Test
    public void theParcelOverItsTimeoutIsListedAndTakenOut() {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tapText(home.getWindow().getDecorView(), "超时件");
        Activity screen = opened(home, TimeoutPieceActivity.class);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        waitUntil("the old parcel", () -> texts(screen).contains("中通快递 ZT1234567892"));

        tapText(screen.getWindow().getDecorView(), "全选");
        tapText(screen.getWindow().getDecorView(), "一键出库");

        waitUntil("the parcel taken out", () -> stocked("ZT1234567892").type == 4);
    }

    private static QuerySendOrder.Result stocked(String waybill) {
        return backend.store().orders().stream().filter(order -> waybill.equals(order.mailno)).findFirst().orElse(null);
    }
}
