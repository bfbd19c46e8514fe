/*
 * Tests the screens that read the seeded station data through the backend, each run as the
 * logged-in station user. They cover the function menu, scan-in and sign-out, send records,
 * timeout rules, the statistics filter, the pick-up code rule, the store's area picker, one-key
 * handover, the banner and messages, timeout parcels, address entry by picker and by recognition,
 * and placing a send order. Each test builds HomeActivity or a single screen with Robolectric and
 * moves to later screens through the started intents, using the inherited opened helper or by
 * building the activity from the recorded intent. It polls with waitUntil until the answers reach
 * the views. Results are checked on screen and in the account's records or the store's orders,
 * which the server updates. The private helpers chain the address editor's recognise and save
 * steps and hand the editor's result back to the activity that opened it.
 */
package com.sylanor.eshoufaPlus;

import static com.sf.business.module.send.SendStation.find;
import static com.sf.business.module.send.SendStation.shows;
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
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.FunctionMenus;

import com.contrarywind.view.WheelView;
import com.sf.api.bean.QuerySendOrder;
import com.sf.api.bean.incomeOrder.CollectDetailsBean;
import com.sf.api.bean.incomeOrder.ContactsInfo;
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
import com.sf.business.module.personalCenter.address.manager.AddressManagerActivity;
import com.sf.business.module.personalCenter.address.newlyAdded.NewlyAddedAddressActivity;
import com.sf.business.module.personalCenter.storeInfo.StoreInfoActivityTest;
import com.sf.business.module.send.input.SendInputActivity;
import com.sf.business.module.send.input.valueAddedService.ValueAddedServiceActivity;
import com.sf.business.module.send.packingMateriel.PackingMaterielActivity;
import com.sf.business.module.setting.takeNumSetting.TakeNumberSettingActivity;
import com.sf.business.utils.view.CustomItemView;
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
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * The jobs that read what the start's station (Start.seed) holds, with nothing added by a test:
 * the workbench's function menu, scan-in's companies and the stocked parcel's company and time,
 * the company lists of the send records, the timeout rules and the statistics filter, the pick-up
 * code rule, the station's area, addresses from its areas (picked or recognised), a send order
 * with its product, goods types and packing, the parcels ready for handover, the banner and system
 * messages, the parcel over its timeout.
 */
@RunWith(RobolectricTestRunner.class)
public class StartStationTest extends LoggedInScreenTest {

    @BeforeClass
    public static void seedStation() {
        // Seeds again for this class and keeps the returned account; the tests read its
        // pickUpCode, readyInputs, sendOrders and contacts.
        account = Start.seed(backend);
    }

    @Before
    public void startAsTheStation() {
        // Before each test, auto-login is switched on and the seeded user's info is set, so
        // screens open as that station without a log-in.
        app.user.session.UserSession.getInstance().setAutoLogin(true);
        app.user.session.UserSession.getInstance().setUserInfo(account.user);
    }

    @Test
    public void theWorkbenchShowsTheMenuCatalogueAndEachEntryOpensItsScreen() throws Exception {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View grid = home.findViewById(R.id.rlFunctionList);
        // The grid fills later. It is ready when it shows as many texts as FunctionMenus.menus has
        // entries.
        waitUntil("the menu", () -> visibleTexts(grid).size() == FunctionMenus.menus.size());

        for (FunctionMenuBean entry : FunctionMenus.menus) {
            // Each entry's functionUrl is an activity class name. Tapping the entry must start
            // that class, and the class is then built with the started intent so that it must come
            // up with that intent.
            tapText(grid, entry.iconName);
            Intent opened = shadowOf(home).getNextStartedActivity();
            assertEquals(entry.functionUrl, opened.getComponent().getClassName());
            Robolectric.buildActivity(Class.forName(entry.functionUrl).asSubclass(Activity.class), opened).setup();
        }
    }

    @Test
    public void scanInOffersTheLinkedCompaniesAndTheStockedParcelShowsItsCompanyAndStockInTime() throws Exception {
        // Sets up the camera through ScanningWarehousingActivityTest before the scan screen opens.
        ScanningWarehousingActivityTest.backCamera();
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tapText(home.getWindow().getDecorView(), "派件入库");
        Activity scan = opened(home, ScanningWarehousingActivity.class);
        // A non-empty pick-up code field shows that the screen has had its first answer.
        waitUntil("the pick-up code", () -> scan.<TextView>findViewById(R.id.etTakeCode).length() > 0);

        UserActions.tap(scan.findViewById(R.id.ivCompanyIcon));
        // The picker must offer the two companies linked to the station, and must not offer the
        // third, unlinked one.
        waitUntil("the companies", () -> dialogTexts().contains("中通快递"));
        assertTrue(dialogTexts().contains("顺丰速运"));
        assertFalse(dialogTexts().contains("圆通速递"));
        tapText(ShadowDialog.getLatestDialog(), "中通快递");
        tapText(ShadowDialog.getLatestDialog(), "确定");
        // Feeds the waybill in through the scan helper, as if it had been scanned.
        ScanningWarehousingActivityTest.scan(scan, "ZT2000000001");
        waitUntil("the scanned waybill", () -> texts(scan).contains("已扫描：1 件"));
        tapText(scan.getWindow().getDecorView(), "确认预入仓");
        waitUntil("the to-stock list", () -> shadowOf(scan).peekNextStartedActivity() != null);
        Activity toStock = opened(scan, EnterWarehousingListActivity.class);
        waitUntil("the waybill to stock", () -> texts(toStock).contains("ZT2000000001"));
        tapText(toStock.getWindow().getDecorView(), "全选");
        tapText(toStock.getWindow().getDecorView(), "确认入库");
        // stocked reads the store's orders on every poll, so this waits until the server records
        // the parcel.
        waitUntil("the parcel in stock", () -> stocked("ZT2000000001") != null);

        // A fresh HomeActivity loads the dispatch list after the stock-in.
        Activity dispatch = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tapText(dispatch.getWindow().getDecorView(), "派件管理");
        waitUntil("the parcel with its company", () -> texts(dispatch).contains("中通快递 ZT2000000001"));
        // Taps 出库 only inside that parcel's row, not anywhere on the screen.
        tapText(DispatchFragmentTest.row(dispatch, "ZT2000000001"), "出库");
        // The same type value 4 is awaited after 一键出库 in
        // theParcelOverItsTimeoutIsListedAndTakenOut.
        waitUntil("the parcel signed out", () -> stocked("ZT2000000001").type == 4);
        tapText(dispatch.getWindow().getDecorView(), "已出库");
        // The shown stock-in time must equal the one the server stored for the order, read afresh
        // on each poll.
        waitUntil("its stock-in time", () -> texts(dispatch).contains("入库时间：" + stocked("ZT2000000001").inputStoreStartTime));
    }

    @Test
    public void theSendRecordsListTheParcelWaitingForItsNotice() {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The count label is both the thing waited for and the thing tapped, so it must read
        // exactly 待通知 1.
        waitUntil("the notice counts", () -> texts(home).contains("待通知 1"));
        tapText(home.getWindow().getDecorView(), "待通知 1");
        Activity records = opened(home, SendDetailsActivity.class);

        // The records screen must list the seeded waybill that is waiting for its notice.
        waitUntil("the waiting parcel", () -> texts(records).contains("快递单号：SF1234567890"));
    }

    @Test
    public void theTimeoutRuleEditorListsTheLinkedCompanies() {
        Activity editor = Robolectric.buildActivity(EditingTimeoutRulesActivity.class).setup().get();

        // The editor loads the companies later; both linked ones must be listed.
        waitUntil("the companies", () -> texts(editor).contains("中通快递"));
        assertTrue(texts(editor).contains("顺丰速运"));
    }

    @Test
    public void theStatisticsFilterListsTheLinkedCompanies() {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tapText(home.getWindow().getDecorView(), "今日入库");
        Activity details = opened(home, BusinessStatisticsDetailsActivity.class);
        // The details screen is ready once it shows a company name; only then is 筛选 tapped.
        waitUntil("the figures", () -> texts(details).contains("顺丰速运"));

        tapText(details.getWindow().getDecorView(), "筛选");

        // The filter dialog must offer the other linked company as well.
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
        // The rule is picked inside the list, and 确定 is tapped inside addButton, so that labels
        // elsewhere on the screen are not hit.
        tapText(screen.findViewById(R.id.recyclerView), "四位随机码");
        tapText(screen.findViewById(R.id.addButton), "确定");

        // Finishing the screen marks the save. The account's pickUpCode then reads "2", the value
        // the store keeps for the chosen rule.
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
        // The store info shows the seeded area as one string: province, city, district and town.
        waitUntil("the store's area", () -> texts(info).contains("广东省深圳市南山区粤海街道"));

        // The picker that the store info opens must preselect the station's own district and town
        // on its two wheels.
        Dialog picker = StoreInfoActivityTest.areaPicker(info);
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
        // Advances the main looper's clock by one second, so that work the screen posted with a
        // delay runs before the list is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // The list must hold at least two ready parcels, one of them SF6100000041.
        waitUntil("the ready parcels", () -> list.getAdapter().getItemCount() >= 2 && texts(screen).contains("SF6100000041"));
        assertTrue(texts(screen).contains("顺丰速运"));

        tapText(screen.getWindow().getDecorView(), "SF6100000041");
        // The button is tapped by its label with the count 1, so exactly one parcel must be
        // selected at that point.
        tapText(screen.getWindow().getDecorView(), "一键交接(1)");

        // The account keeps one ready parcel, so only the selected one was handed over.
        waitUntil("the handover", () -> account.readyInputs.size() == 1);
        // The parcel that was not selected, with its company, is still listed.
        waitUntil("the parcel left", () -> texts(screen).containsAll(List.of("ZT6100000042", "中通快递")));
    }

    @Test
    public void theBannerOpensItsPageAndTheSystemMessagesTurnAndOpen() {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitUntil("the messages' carousel", () -> texts(home).contains("新增取件码打印功能"));
        ViewGroup banner = home.findViewById(R.id.banner);
        // The banner is hidden until its data arrives, so the tap waits until it is visible.
        waitUntil("the banner", () -> banner.getVisibility() == View.VISIBLE);
        UserActions.tap(banner.getChildAt(0));
        Activity page = opened(home, WebActivity.class);
        // Tapping the first banner child must load the first stored banner's linkPath in the web
        // view.
        assertEquals(backend.store().banners().get(0).linkPath,
                shadowOf((WebView) page.findViewById(R.id.scrollWebView)).getLastLoadedUrl());

        UserActions.tap(home.findViewById(R.id.rlMessageNoticeView));
        Activity messages = opened(home, MessageNoticeActivity.class);
        // The message list, its entry and the details screen must all show the same seeded system
        // message.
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
        // Lets delayed work run before the list is read, as in the handover test.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        waitUntil("the old parcel", () -> texts(screen).contains("中通快递 ZT1234567892"));

        tapText(screen.getWindow().getDecorView(), "全选");
        tapText(screen.getWindow().getDecorView(), "一键出库");

        // After 全选 and 一键出库, the old parcel's stored order must reach type 4.
        waitUntil("the parcel taken out", () -> stocked("ZT1234567892").type == 4);
    }

    @Test
    public void anAddressIsAddedThroughTheAreaPicker() {
        Activity book = openFromPersonalTab(R.id.civAddressManagement, AddressManagerActivity.class);
        Activity editor = newAddress(book);
        View root = editor.getWindow().getDecorView();
        tapText(root, "城市");
        waitUntil("the area picker", () -> visibleTexts(root).contains("取消"));
        // the next province, with its first city and district
        StoreInfoActivityTest.tapBelowCentre(find(root, WheelView.class));
        tapText(root, "确定");
        // The area line joins the province, city and district with slashes.
        assertTrue(visibleTexts(root).contains("浙江省/杭州市/西湖区"));
        find(editor.findViewById(R.id.civName), EditText.class).setText("周寄");
        find(editor.findViewById(R.id.civPhone), EditText.class).setText("13712345601");
        find(editor.findViewById(R.id.civDetailAddress), EditText.class).setText("曙光路1号");

        // countyId is read from the contact record the server stored, not from the screen.
        assertEquals("330106", savedFromTheBook(book, editor, "周寄 13712345601").countyId);
    }

    @Test
    public void anAddressIsAddedThroughRecognition() {
        Activity book = openFromPersonalTab(R.id.civAddressManagement, AddressManagerActivity.class);
        Activity editor = newAddress(book);
        // the detail keeps its spaces, and a name may follow the address
        recognise(editor, "孙收 13633445566 广东省深圳市福田区华强北街道燕南路 9 号");
        // fields joins the name, phone, area and detail with |. The area is split into province,
        // city and district, and what remains goes to the detail with its spaces kept.
        assertEquals("孙收|13633445566|广东省/深圳市/福田区|华强北街道燕南路 9 号", fields(editor));
        recognise(editor, "张三，13800138000，广东省 深圳市 南山区 粤海街道 科技园路1号");
        assertEquals("张三|13800138000|广东省/深圳市/南山区|粤海街道 科技园路1号", fields(editor));
        recognise(editor, "广东省深圳市南山区粤海街道科技园路1号 张三 13800138000");
        assertEquals("张三|13800138000|广东省/深圳市/南山区|粤海街道科技园路1号", fields(editor));
        // Only this last recognition is saved; the earlier ones only check how text is split.
        recognise(editor, "吴寄，13712345602，浙江省杭州市上城区湖滨街道平海路2号");

        ContactsInfo saved = savedFromTheBook(book, editor, "吴寄 13712345602");
        assertEquals("330102", saved.countyId);
        // The stored detail holds only what follows the district, without the province, city or
        // district.
        assertEquals("湖滨街道平海路2号", saved.address);
    }

    @Test
    public void aSendOrderIsPlacedWithAProductAGoodsTypeAndPacking() {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View grid = home.findViewById(R.id.rlFunctionList);
        waitUntil("the menu", () -> visibleTexts(grid).contains("寄件录入"));
        tapText(grid, "寄件录入");
        Activity screen = opened(home, SendInputActivity.class);
        View root = screen.getWindow().getDecorView();
        waitUntil("the company", () -> visibleTexts(root).contains("顺丰速运"));
        // The sender comes from pasted text through the section tagged 寄.
        addContact(screen, "寄", "郑寄，13712345603，广东省深圳市南山区粤海街道科技园3号");
        // the new sender is not certified
        tapText(ShadowDialog.getLatestDialog(), "取消");
        addContact(screen, "收", "王收，13612345604，浙江省杭州市西湖区北山街道曙光路4号");
        // The product and its price show only after both contacts are set.
        waitUntil("the product and price", () -> visibleTexts(root).contains("顺丰标快") && visibleTexts(root).contains("￥12"));

        tapText(root, "物品信息");
        waitUntil("the goods types", () -> dialogTexts().contains("文件"));
        tapText(ShadowDialog.getLatestDialog(), "文件");
        tapText(ShadowDialog.getLatestDialog(), "确定");
        tapText(root, "增值服务");
        // The services screen is started for a result, so it is built from the recorded intent,
        // and its result is handed back with receiveResult.
        Intent services = shadowOf(screen).getNextStartedActivityForResult().intent;
        Activity added = Robolectric.buildActivity(ValueAddedServiceActivity.class, services).setup().get();
        tapText(added.getWindow().getDecorView(), "包材信息");
        Intent packing = shadowOf(added).getNextStartedActivityForResult().intent;
        Activity materials = Robolectric.buildActivity(PackingMaterielActivity.class, packing).setup().get();
        waitUntil("the materials", () -> visibleTexts(materials.getWindow().getDecorView()).contains("纸箱"));
        // One tap on + adds one piece of 纸箱.
        tapText(materials.getWindow().getDecorView(), "+");
        tapText(materials.getWindow().getDecorView(), "确定");
        // The packing screen's result goes back to the services screen first, and the services
        // screen's result then goes to the send input.
        shadowOf(added).receiveResult(packing, Activity.RESULT_OK, shadowOf(materials).getResultIntent());
        tapText(added.getWindow().getDecorView(), "确定");
        shadowOf(screen).receiveResult(services, Activity.RESULT_OK, shadowOf(added).getResultIntent());
        // 12 yuan freight and a packing piece of 2 yuan
        waitUntil("the price with packing", () -> visibleTexts(root).contains("￥14"));
        tapText(root, "下单");

        // The order shows up in the account's sendOrders once the server has taken it.
        waitUntil("the order", () -> !account.sendOrders.isEmpty());
        CollectDetailsBean order = account.sendOrders.get(0);
        assertEquals("顺丰标快", order.getExpressTypeName());
        assertEquals("文件", order.getDragThings());
        // Packing is compared as a floating-point value with a tolerance of 0, so it must be
        // exactly 2.
        assertEquals(2, order.getPacking(), 0);
    }

    /** 新增地址 in the address book, and the new address screen it opens. */
    private static Activity newAddress(Activity book) {
        // The editor is started for a result, so it is built from the intent the book recorded.
        tapText(book.getWindow().getDecorView(), "新增地址");
        return Robolectric.buildActivity(NewlyAddedAddressActivity.class,
                shadowOf(book).getNextStartedActivityForResult().intent).setup().get();
    }

    /** Adds the contact of the send input's section (寄 or 收) from pasted text, on the screen its edit icon opens. */
    private static void addContact(Activity screen, String tag, String text) {
        // Takes the first text view whose text equals the tag and treats its parent as the
        // section; ivAddressBook must sit inside that parent. get() throws if no view matches.
        View section = (View) Start.textViews(screen.getWindow().getDecorView()).stream()
                .filter(view -> tag.contentEquals(view.getText())).findFirst().get().getParent();
        UserActions.tap(section.findViewById(R.id.ivAddressBook));
        Activity editor = Robolectric.buildActivity(NewlyAddedAddressActivity.class,
                shadowOf(screen).getNextStartedActivityForResult().intent).setup().get();
        recognise(editor, text);
        save(screen, editor);
    }

    /** Pastes the text into 智能识别 and lets the stand-in split it. */
    private static void recognise(Activity editor, String text) {
        // Clearing the name first lets the wait below see this recognition's name, not the one
        // left by a previous recognition.
        find(editor.findViewById(R.id.civName), EditText.class).setText("");
        ((EditText) editor.findViewById(R.id.etInputAddress)).setText(text);
        tapText(editor.getWindow().getDecorView(), "识别");
        // Recognition is done once the name field is filled.
        waitUntil("the split address", () -> find(editor.findViewById(R.id.civName), EditText.class).length() > 0);
    }

    /** The new address screen's name, phone, area and detail. */
    private static String fields(Activity editor) {
        // Reads the four item views in a fixed order, so a whole form can be compared as one
        // string.
        return Stream.of(R.id.civName, R.id.civPhone, R.id.civCity, R.id.civDetailAddress)
                .map(id -> ((CustomItemView) editor.findViewById(id)).getText())
                .collect(Collectors.joining("|"));
    }

    /** Saves the new address (a sender's without certification) and hands it back to the screen that opened it. */
    private static void save(Activity from, Activity editor) {
        tapText(editor.getWindow().getDecorView(), "保存");
        // The 保存地址 dialog does not appear on every save; when it does, its button is tapped so the
        // save goes ahead.
        if (dialogTexts().contains("保存地址")) {
            tapText(ShadowDialog.getLatestDialog(), "保存地址");
        }
        waitUntil("the saved address", editor::isFinishing);
        // The editor's result is delivered to the opener by hand, with the editor's own starting
        // intent as the request.
        shadowOf(from).receiveResult(editor.getIntent(), Activity.RESULT_OK, shadowOf(editor).getResultIntent());
    }

    /** Saves the new address for the book, which lists it last on its return; the stand-in's record of it. */
    private static ContactsInfo savedFromTheBook(Activity book, Activity editor, String nameAndPhone) {
        save(book, editor);
        RecyclerView list = book.findViewById(R.id.recyclerView);
        // Each poll scrolls to the current last item, where the book lists the new address, and
        // checks that the name and phone are shown.
        waitUntil("the listed address", () -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return shows(book.getWindow().getDecorView(), nameAndPhone);
        });
        // Finds the server's record by name and phone; get() fails the test if no contact matches.
        return account.contacts.stream().filter(contact -> nameAndPhone.equals(contact.getNameAndPhone())).findFirst().get();
    }

    private static QuerySendOrder.Result stocked(String waybill) {
        // Searches the store's orders afresh on each call, so polls see updates. It returns null
        // while no order has the waybill.
        return backend.store().orders().stream().filter(order -> waybill.equals(order.mailno)).findFirst().orElse(null);
    }
}
