package com.sylanor.eshoufaPlus;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.util.FunctionMenus;

import backend.BackendServer;
import backend.Store;

import com.google.gson.Gson;
import com.sf.api.bean.QuerySendOrder;
import com.sf.api.bean.common.ExpressInfoBean;
import com.sf.api.bean.finance.ChargeMoneyBean;
import com.sf.api.bean.finance.GetSiteAccountBalanceBean;
import com.sf.api.bean.incomeOrder.MaterialDetailBean;
import com.sf.api.bean.sendOrder.AddScannedSendOrder;
import com.sf.api.bean.sendOrder.SendOrderReadyInput;
import com.sf.api.bean.userSystem.BannerBean;
import com.sf.api.bean.userSystem.GetConfigureProductList;
import com.sf.api.bean.userSystem.NetWorkIdBean;
import com.sf.api.bean.userSystem.MessageIndexCountBean;
import com.sf.api.bean.userSystem.NetworkBaseInfoByUserIdBean;
import com.sf.api.bean.userSystem.NetworkTimeoutRuleBean;
import com.sf.api.bean.userSystem.SendGoodsTypeBean;
import com.sf.api.bean.userSystem.UserInfo;
import com.sf.api.bean.userSystem.functionMenu.FunctionMenuBean;
import com.sf.business.module.notice.NoticeSeeds;
import com.sf.greendao.entity.AddressAreaEntity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/**
 * Starts the program under Robolectric (run with {@code mvn -B test -Dtest=Start}): the backend
 * stand-in with a seeded station account (13800138000 / secret-1), the app pointed at it through
 * the app.baseUrl setting, App, then the manifest's launcher activity. Prints the texts the screen
 * shows and draws it to target/start/screen.png. Not a test: surefire runs it only when named.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Before the sandbox creates App, whose onCreate reads the setting.
        backend = BackendServer.start().useAsAppBackend();
        seed(backend);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        ShadowLooper.idleMainLooper();

        List<View> windows = new ArrayList<>();
        windows.add(activity.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            windows.add(dialog.getWindow().getDecorView());
        }
        System.out.println("Screen: " + activity.getClass().getName());
        for (View window : windows) {
            for (String text : visibleTexts(window)) {
                System.out.println("  " + text);
            }
        }
        File png = new File("target/start/screen.png");
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            draw(windows).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Drawn to " + png.getAbsolutePath());
    }

    /**
     * The station the start and the tests use: one account, its network in its area with its business
     * hours, balance and settings with a pick-up code rule, SMS templates and an SMS package, the area
     * list, the express companies (two linked, with a send product each and a timeout rule), goods
     * types and packing materials, the function-menu catalogue, each with an icon the stand-in serves,
     * a banner and system messages, a parcel on its way, two ready for handover, a parcel scanned in
     * today, one scanned in and handed out yesterday and one in stock past its timeout.
     */
    public static Store.Account seed(BackendServer backend) {
        Store store = backend.store();
        UserInfo user = new UserInfo();
        user.userName = "13800138000";
        user.nickName = "站长";
        user.userType = "07";
        user.businessType = "12";
        Store.Account account = store.addAccount(user, "secret-1");
        account.network = new NetworkBaseInfoByUserIdBean(440300, 440305, "南山区", 440305001, "粤海街道",
                backend.solidImage(0xF57C00), "星光驿站", "深圳市南山区科技园", "13800138000", null, null, null);
        account.network.setProvinceCode("440000");
        account.network.setProvinceName("广东省");
        account.network.setCityName("深圳市");
        account.network.setBusinessType(12);
        account.network.setNetworkId(user.userId);
        account.periodTime = "08:00-21:00";
        account.balance = new GetSiteAccountBalanceBean();
        account.balance.setSiteAccountBalance("128.50");
        account.balance.setSiteCommission("12.00");
        account.balance.setSiteConsignFee("3.00");
        account.auxiliary = new NetWorkIdBean();
        account.auxiliary.id = "1";
        account.auxiliary.pickUpCode = "1";
        account.smsBalance = 100;
        account.protocols.add("protocol_business_7");
        // The user agreement its user signed, which the send input reads as its service agreement.
        account.protocols.add("protocol_user");
        store.addSmsTemplate(10, NoticeSeeds.template("IN01", "您的快递已到#address#，取件码#take_code#，电话#phone#"));
        store.addSmsTemplate(20, NoticeSeeds.template("RE01", "您的快递还未取，取件码#take_code#，请于#outtime#前到#address#取件"));
        store.addChargeMoney(2, new Gson().fromJson("{\"id\":1,\"name\":\"100条\",\"price\":\"10\",\"topUpNumber\":\"100\","
                + "\"onceCost\":\"10\"}", ChargeMoneyBean.class));

        String[][] companies = {{"1", "顺丰速运", "SF"}, {"2", "中通快递", "ZTO"}, {"3", "圆通速递", "YTO"}};
        int[] colours = {0xD32F2F, 0x1565C0, 0x6A1B9A};
        for (int i = 0; i < companies.length; i++) {
            store.addExpressCompany(new ExpressInfoBean(companies[i][0], companies[i][1], backend.solidImage(colours[i]), false));
            store.setExpressCode(companies[i][0], companies[i][2]);
        }
        account.linkedExpressIds.add("1");
        account.linkedExpressIds.add("2");
        // The areas: the station's own (广东省 深圳市 南山区 粤海街道) and another province's.
        Object[][] areas = {{440000, 0, 2, "广东省"}, {440300, 440000, 3, "深圳市"}, {440305, 440300, 4, "南山区"},
                {440304, 440300, 4, "福田区"}, {440305001, 440305, 5, "粤海街道"}, {440305002, 440305, 5, "南头街道"},
                {440304001, 440304, 5, "华强北街道"}, {330000, 0, 2, "浙江省"}, {330100, 330000, 3, "杭州市"},
                {330106, 330100, 4, "西湖区"}, {330102, 330100, 4, "上城区"}, {330106001, 330106, 5, "北山街道"},
                {330102001, 330102, 5, "湖滨街道"}};
        for (Object[] area : areas) {
            store.addArea(new AddressAreaEntity((int) area[0], (int) area[1], String.valueOf(area[0]), (int) area[2],
                    (String) area[3], String.valueOf(area[0])));
        }
        // What the station sends with: a product of each linked company, the goods types, packing materials.
        String[][] products = {{"P1", "顺丰标快", "SF", "1"}, {"P2", "中通标快", "ZTO", "2"}};
        for (String[] fields : products) {
            GetConfigureProductList product = new GetConfigureProductList();
            product.id = fields[0];
            product.productName = fields[1];
            product.logisticsCompanyCode = fields[2];
            product.expressId = Integer.parseInt(fields[3]);
            account.products.add(product);
        }
        for (String label : new String[]{"日用品", "文件", "数码产品"}) {
            SendGoodsTypeBean goods = new SendGoodsTypeBean();
            goods.dictType = "items_type";
            goods.dictLabel = label;
            store.addDictData(goods);
        }
        String[][] materials = {{"1", "纸箱", "三层纸箱"}, {"2", "文件袋", "防水文件袋"}};
        for (String[] fields : materials) {
            MaterialDetailBean material = new MaterialDetailBean();
            material.id = Integer.parseInt(fields[0]);
            material.materialAbbrName = fields[1];
            material.materialFullName = fields[2];
            account.materials.add(material);
        }
        // The function menus the app has built in, all on the workbench.
        for (FunctionMenuBean menu : FunctionMenus.menus) {
            FunctionMenuBean entry = new FunctionMenuBean(0, menu.iconName, menu.sort, menu.functionUrl, 1, true);
            entry.menuId = menu.sort + 1;
            entry.type = 2;
            entry.icon = backend.solidImage(java.awt.Color.HSBtoRGB(menu.sort / 10f, 0.6f, 0.7f) & 0xFFFFFF);
            store.addFunctionMenu(entry);
        }

        // A parcel on its way here, as its express company reports it; scanning its waybill in finds it.
        AddScannedSendOrder coming = new AddScannedSendOrder();
        coming.mailno = "ZT2000000001";
        coming.contact = "李四";
        coming.tel = "13900139001";
        coming.expressId = "2";
        store.addWaybillInfo(coming);

        ExpressInfoBean sf = store.expressCompanies().get(0);
        QuerySendOrder.Result today = new QuerySendOrder().new Result();
        today.mailno = "SF1234567890";
        today.takeCode = "1-1-1";
        today.type = 1;
        today.recipientPhone = "13900139000";
        today.inputStoreStartTime = LocalDate.now() + " 09:30:00";
        stockedWith(today, sf);
        store.addOrder(today);
        QuerySendOrder.Result yesterday = new QuerySendOrder().new Result();
        yesterday.mailno = "SF1234567891";
        yesterday.takeCode = "1-1-2";
        yesterday.type = 4;
        yesterday.inputStoreStartTime = LocalDate.now().minusDays(1) + " 10:00:00";
        yesterday.outStockTime = LocalDate.now().minusDays(1) + " 16:00:00";
        stockedWith(yesterday, sf);
        store.addOrder(yesterday);
        // A parcel noticed and left in stock past its company's timeout rule of 3 days (SF parcels are
        // taken out one by one, so it is another company's).
        QuerySendOrder.Result old = new QuerySendOrder().new Result();
        old.mailno = "ZT1234567892";
        old.takeCode = "1-1-3";
        old.type = 1;
        old.phoneNoticeStatus = 1;
        old.recipientPhone = "13900139002";
        old.inputStoreStartTime = LocalDate.now().minusDays(5) + " 11:00:00";
        stockedWith(old, store.expressCompanies().get(1));
        store.addOrder(old);
        store.timeoutRule.timeOutRule = 1;
        store.timeoutRule.list = new ArrayList<>();
        for (String expressId : account.linkedExpressIds) {
            NetworkTimeoutRuleBean.Entity days = new NetworkTimeoutRuleBean.Entity();
            days.id = expressId;
            days.timeOutDay = 3;
            store.timeoutRule.list.add(days);
        }

        // Parcels ready for handover, as the express side reports them.
        String[][] ready = {{"41", "SF6100000041", "1", "A-01", "赵一", "13900139041"},
                {"42", "ZT6100000042", "2", "A-02", "钱二", "13900139042"}};
        for (String[] fields : ready) {
            SendOrderReadyInput parcel = new SendOrderReadyInput();
            parcel.orderId = fields[0];
            parcel.mailno = fields[1];
            parcel.expressId = fields[2];
            ExpressInfoBean company = store.expressCompanies().get(Integer.parseInt(fields[2]) - 1);
            parcel.expressName = company.name;
            parcel.expressIcon = company.icon;
            parcel.shelfName = fields[3];
            parcel.concat = fields[4];
            parcel.phone = fields[5];
            account.readyInputs.add(parcel);
        }

        // The workbench's banner, whose page the stand-in serves, and the system messages.
        BannerBean banner = new BannerBean();
        banner.imagePath = backend.solidImage(0xFFB300);
        banner.linkPath = backend.baseUrl() + "/page/" + store.addFile(".html",
                "<html><head><meta charset=\"utf-8\"></head><body><h1>寄件优惠活动</h1></body></html>".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        banner.orderNum = 1;
        store.addBanner(banner);
        String[] messages = {"系统将于今晚 23:00 维护升级", "短信余额不足 200 条，请及时充值", "新增取件码打印功能"};
        for (int i = 0; i < messages.length; i++) {
            MessageIndexCountBean.SysMessageVo message = new MessageIndexCountBean.SysMessageVo();
            message.setId(i + 1);
            message.setMessageType(1);
            message.setMsgContent(messages[i]);
            message.setMsgStatus(1);
            account.messages.add(message);
        }
        return account;
    }

    private static void stockedWith(QuerySendOrder.Result parcel, ExpressInfoBean company) {
        parcel.expressId = company.id;
        parcel.expressName = company.name;
        parcel.expressIcon = company.icon;
        parcel.warehouseTime = parcel.inputStoreStartTime;
    }

    /**
     * The texts of the shown TextViews under the view, in layout order.
     */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (!view.isShown()) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(visibleTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The texts the activity's window shows, in layout order. */
    public static List<String> texts(Activity activity) {
        return visibleTexts(activity.getWindow().getDecorView());
    }

    /** The TextViews under the view, shown or not, in layout order. */
    public static List<TextView> textViews(View view) {
        List<TextView> found = new ArrayList<>();
        if (view instanceof TextView) {
            found.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(textViews(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }

    /** The io scheduler's tasks begun and not ended: the requests on their way to the stand-in and back. */
    private static final AtomicInteger requests = new AtomicInteger();
    private static final ExecutorService ioThreads = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "test-io");
        thread.setDaemon(true);
        return thread;
    });
    private static final Scheduler countedIo = Schedulers.from(task -> {
        requests.incrementAndGet();
        ioThreads.execute(() -> {
            try {
                task.run();
            } finally {
                requests.decrementAndGet();
            }
        });
    });

    /** Runs the app's io work (its requests) on threads whose open tasks {@link #waitUntil} can count. */
    public static void countRequests() {
        RxJavaPlugins.setIoSchedulerHandler(io -> countedIo);
    }

    /**
     * Runs the main looper until the condition holds (the stand-in answers on its own threads), then
     * until the requests still on their way have answered too, so that the screen has settled.
     */
    public static void waitUntil(String what, BooleanSupplier condition) {
        countRequests();
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no " + what + " in time");
            }
            idle();
        }
        long settled = System.currentTimeMillis() + 5000;
        while (requests.get() > 0 && System.currentTimeMillis() < settled) {
            idle();
        }
        ShadowLooper.idleMainLooper();
    }

    private static void idle() {
        ShadowLooper.idleMainLooper();
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static Bitmap draw(List<View> windows) {
        View screen = windows.get(0);
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        screen.draw(canvas);
        for (View window : windows.subList(1, windows.size())) {
            // A dialog's window is centred on the screen, dimmed behind.
            canvas.drawColor(0x99000000);
            canvas.save();
            canvas.translate((screen.getWidth() - window.getWidth()) / 2f, (screen.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
            canvas.restore();
        }
        return bitmap;
    }
}
