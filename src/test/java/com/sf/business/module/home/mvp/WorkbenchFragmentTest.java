/*
 * Seeds the account and backend store once for the class, then builds HomeActivity in each test
 * and checks the workbench against that seed: figures, prompt, banner, menu and scan result.
 * Started screens are checked through the intents Robolectric records, read with
 * getNextStartedActivity, which hands out each recorded intent once. The prompt test sets
 * registerData and clears it in finally, so the other tests get no prompt.
 */
package com.sf.business.module.home.mvp;

import static com.sylanor.eshoufaPlus.Start.texts;
import static com.sylanor.eshoufaPlus.Start.visibleTexts;
import static com.sylanor.eshoufaPlus.Start.waitUntil;
import static com.sylanor.eshoufaPlus.UserActions.dialogTexts;
import static com.sylanor.eshoufaPlus.UserActions.tapText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util.DateUtil;
import app.util.FunctionMenus;

import com.google.gson.Gson;
import com.sf.api.bean.QuerySendOrder;
import com.sf.api.bean.userSystem.BannerBean;
import com.sf.api.bean.userSystem.MessageIndexCountBean;
import com.sf.api.bean.userSystem.RegisterDataBean;
import com.sf.api.bean.userSystem.functionMenu.FunctionMenuBean;
import com.sf.business.module.businessStatistics.BusinessStatisticsDetailsActivity;
import com.sf.business.module.data.WebLoadData;
import com.sf.business.module.home.HomeActivity;
import com.sf.business.module.notice.noticeManagement.NoticeManagementActivity;
import com.sf.business.module.notice.sendDetails.SendDetailsActivity;
import com.sf.business.module.personalCenter.storeInfo.StoreInfoActivity;
import com.sf.business.module.scanBarcode.ScanBarcodeActivity;
import com.sf.business.module.searchOrder.SearchOrderActivity;
import com.sf.business.web.WebActivity;
import com.sf.mylibrary.R;
import com.sylanor.eshoufaPlus.LoggedInScreenTest;
import com.sylanor.eshoufaPlus.UserActions;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * The workbench tab of the home screen: today's figures and the notice counts from the stored
 * parcels, messages and SMS balance; a banner; the function menu the stand-in stores, each entry
 * opening its screen by class name; the scan entry; the statistics and notice tiles; the prompt
 * that leads an incomplete application to the store information.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkbenchFragmentTest extends LoggedInScreenTest {

    /**
     * A class name the app has no activity for, used as the target of the last menu entry.
     */
    private static final String MISSING = "com.sf.business.module.NoSuchActivity";

    @BeforeClass
    public static void seed() {
        account.protocols.add("protocol_business_7");
        account.smsBalance = 42;
        account.messages.add(message(1, "快递已到站", 1));
        account.messages.add(message(2, "短信余额不足", 0));
        // Three parcels were stocked in today. SF001 and SF002 are still in stock at type 1, and
        // SF003 was signed out today at type 4, which gives the 3 in, 1 out and 2 waiting checked
        // below.
        QuerySendOrder.Result noticed = order("SF001", 1, LocalDate.now() + " 08:00:00");
        noticed.phoneNoticeStatus = 1;
        backend.store().addOrder(noticed);
        backend.store().addOrder(order("SF002", 1, LocalDate.now() + " 09:00:00"));
        QuerySendOrder.Result out = order("SF003", 4, LocalDate.now() + " 07:00:00");
        out.outStockTime = LocalDate.now() + " 10:00:00";
        backend.store().addOrder(out);
        // The banner is parsed from JSON, with an image served by the backend and the link the
        // banner test expects on the opened page.
        BannerBean banner = new Gson().fromJson("{\"imagePath\":\"" + backend.solidImage(0xFFB300)
                + "\",\"linkPath\":\"https://app.example/activity\",\"orderNum\":1}", BannerBean.class);
        backend.store().addBanner(banner);
        // The stand-in's menu catalogue: the app's built-in entries and one the app has no screen for.
        long id = 1;
        for (FunctionMenuBean menu : FunctionMenus.menus) {
            // A Gson round trip copies each built-in entry, so setting id, type and icon here
            // leaves FunctionMenus.menus as it was for the expected list.
            FunctionMenuBean stored = new Gson().fromJson(new Gson().toJson(menu), FunctionMenuBean.class);
            stored.menuId = id++;
            stored.type = 2;
            // The icon colour uses the menu id as hue: id 3 gives hue 0.3 at 0.6 saturation and
            // 0.7 brightness, and the mask keeps the RGB bits and drops alpha.
            stored.icon = backend.solidImage(java.awt.Color.HSBtoRGB(stored.menuId / 10f, 0.6f, 0.7f) & 0xFFFFFF);
            backend.store().addFunctionMenu(stored);
        }
        // Takes the id after the last built-in entry, so it is listed after them.
        FunctionMenuBean missing = new FunctionMenuBean(0, "云仓", 10, MISSING, 1, true);
        missing.menuId = id;
        missing.type = 2;
        missing.icon = backend.solidImage(java.awt.Color.HSBtoRGB(id / 10f, 0.6f, 0.7f) & 0xFFFFFF);
        backend.store().addFunctionMenu(missing);
    }

    @Test
    public void todaysFiguresAndNoticeCountsComeFromTheStation() {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        // The wait covers the SMS count and the stock-in figure; the other figures are asserted
        // once these have shown.
        waitUntil("the figures", () -> texts(home).contains("剩余次数 42")
                && visibleTexts(home.findViewById(R.id.cbvTodayEnterWarehouse)).contains("3"));
        assertTrue(visibleTexts(home.findViewById(R.id.cbvTodayOutWarehouse)).contains("1"));
        assertTrue(visibleTexts(home.findViewById(R.id.cbvWaitOutWarehouse)).contains("2"));
        assertTrue(texts(home).contains("待通知 1"));
        assertTrue(texts(home).contains("通知失败 1"));

        // The stock-in tile opens the statistics details with today's date in both intoData and
        // intoData2.
        tapText(home.getWindow().getDecorView(), "今日入库");

        Intent details = shadowOf(home).getNextStartedActivity();
        assertEquals(BusinessStatisticsDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(DateUtil.formatNow("yyyy-MM-dd"), details.getStringExtra("intoData"));
        assertEquals(DateUtil.formatNow("yyyy-MM-dd"), details.getStringExtra("intoData2"));
        tapText(home.getWindow().getDecorView(), "通知失败 1");
        Intent failed = shadowOf(home).getNextStartedActivity();
        assertEquals(SendDetailsActivity.class.getName(), failed.getComponent().getClassName());
        // The failed-notice tile opens the send details with 4 in intoData.
        assertEquals(4, failed.getIntExtra("intoData", 0));
        tapText(home.getWindow().getDecorView(), "剩余次数 42");
        assertEquals(NoticeManagementActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anIncompleteApplicationLeadsToTheStoreInformation() {
        // An approval status of 1 in the register data makes the home screen show the completion
        // prompt.
        account.registerData = new Gson().fromJson("{\"sfApprovalStatus\":1}", RegisterDataBean.class);
        try {
            Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            waitUntil("the prompt", () -> dialogTexts().contains("当前无操作星通件资质，是否补全信息提交审核?"));

            tapText(ShadowDialog.getLatestDialog(), "现在就去");

            assertEquals(StoreInfoActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        } finally {
            account.registerData = null;
        }
    }

    @Test
    public void theBannerOpensItsPage() {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitUntil("the banner", () -> home.findViewById(R.id.banner).getVisibility() == View.VISIBLE);

        // The banner view's first child is tapped as the shown picture.
        UserActions.tap(((android.view.ViewGroup) home.findViewById(R.id.banner)).getChildAt(0));

        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        // The link reaches WebActivity wrapped in a WebLoadData extra.
        assertEquals("https://app.example/activity", ((WebLoadData) page.getSerializableExtra("intoData")).url);
    }

    @Test
    public void eachFunctionMenuEntryOpensItsScreenByClassName() {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView menu = home.findViewById(R.id.rlFunctionList);
        // One row for each built-in entry plus the unknown one; waiting for that count means every
        // row is laid out, so the loop reaches all of them.
        waitUntil("the menu", () -> menu.getAdapter() != null && menu.getChildCount() == FunctionMenus.menus.size() + 1);

        List<String> opened = new ArrayList<>();
        for (int i = 0; i < menu.getChildCount(); i++) {
            View entry = menu.getChildAt(i);
            // Each entry is tapped by its first visible text; when no activity starts, the latest
            // toast text is recorded in its place.
            tapText(entry, visibleTexts(entry).get(0));
            Intent intent = shadowOf(home).getNextStartedActivity();
            opened.add(intent == null ? ShadowToast.getTextOfLatestToast() : intent.getComponent().getClassName());
        }

        List<String> expected = new ArrayList<>();
        for (FunctionMenuBean entry : FunctionMenus.menus) {
            expected.add(entry.functionUrl);
        }
        // The unknown class name starts nothing and shows this toast, so the toast closes the
        // expected list.
        expected.add("功能暂未开放，敬请期待");
        assertEquals(expected, opened);
    }

    @Test
    public void aScannedCodeIsLookedUpInOrderSearch() {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        tapText(home.findViewById(R.id.searchInputView), "扫码");
        Intent scan = shadowOf(home).getNextStartedActivity();
        assertEquals(ScanBarcodeActivity.class.getName(), scan.getComponent().getClassName());
        // Hands the scanner's result back with the code SF002; the workbench then opens order
        // search with that code.
        shadowOf(home).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("intoData", "SF002"));

        Intent search = shadowOf(home).getNextStartedActivity();
        assertEquals(SearchOrderActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("SF002", search.getStringExtra("intoData"));
    }

    /**
     * Builds a system message of type 1 with the given id, content and status.
     */
    private static MessageIndexCountBean.SysMessageVo message(long id, String content, int status) {
        MessageIndexCountBean.SysMessageVo message = new MessageIndexCountBean.SysMessageVo();
        message.setId(id);
        message.setMessageType(1);
        message.setMsgContent(content);
        message.setMsgStatus(status);
        return message;
    }

    /**
     * Sets only the waybill, type and stock-in time; every other field keeps its default.
     */
    private static QuerySendOrder.Result order(String mailno, int type, String in) {
        QuerySendOrder.Result order = new QuerySendOrder().new Result();
        order.mailno = mailno;
        order.type = type;
        order.inputStoreStartTime = in;
        return order;
    }
}
