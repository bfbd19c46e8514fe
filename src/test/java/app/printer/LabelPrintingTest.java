/*
 * Drives the app's print paths in Robolectric and checks the text each paired Bluetooth printer
 * received. Before each test, one parcel is seeded into the backend store and the account's
 * printer list is emptied. Each printing test registers a printer, pairs a device at its modelId,
 * triggers a print from a screen and reads back the device's output. The no-printer test leaves
 * the list empty to reach the prompt instead, and the receipt test opens PrintSettingActivity with
 * a serialized PrintSettingBean as its intoData.
 */
package app.printer;

import static com.sf.business.module.personalCenter.print.setting.PrintSettingActivityTest.pairedPrinter;
import static com.sf.business.module.personalCenter.print.setting.PrintSettingActivityTest.printed;
import static com.sylanor.eshoufaPlus.Start.visibleTexts;
import static com.sylanor.eshoufaPlus.Start.waitUntil;
import static com.sylanor.eshoufaPlus.UserActions.tap;
import static com.sylanor.eshoufaPlus.UserActions.tapText;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.widget.ListView;

import app.util.JsonUtil;

import com.sf.api.bean.PrintDeviceInfo;
import com.sf.api.bean.QuerySendOrder;
import com.sf.api.bean.common.ExpressInfoBean;
import com.sf.api.bean.incomeOrder.CollectDetailsBean;
import com.sf.api.bean.incomeOrder.PrintSettingBean;
import com.sf.api.bean.sendOrder.EnterWarehousingBean;
import com.sf.api.bean.userSystem.NetWorkIdBean;
import com.sf.business.module.data.ScanSignUiData;
import com.sf.business.module.dispatch.detail.DispatchOrderDetailActivity;
import com.sf.business.module.dispatch.scanningWarehousing.list.EnterWarehousingListActivity;
import com.sf.business.module.personalCenter.print.setting.PrintSettingActivity;
import com.sf.business.module.personalCenter.print.setting.PrintSettingActivityTest;
import com.sf.mylibrary.R;
import com.sylanor.eshoufaPlus.LoggedInScreenTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Printing from the other screens through PrintManager: a parcel's label from its detail screen,
 * with the print data the stand-in builds from the stock record, on the station's printer; and a
 * send order's receipt, which the send screens print through the printer settings.
 */
@RunWith(RobolectricTestRunner.class)
public class LabelPrintingTest extends LoggedInScreenTest {

    /**
     * Rebuilt by seedParcel before every test; its mail number, take code and recipient phone are
     * the values the label assertions look for.
     */
    private QuerySendOrder.Result parcel;

    @Before
    public void seedParcel() {
        // Result is an inner class, so it needs an enclosing QuerySendOrder instance.
        parcel = new QuerySendOrder().new Result();
        parcel.mailno = "SF7000000001";
        parcel.takeCode = "3-2-7";
        parcel.type = 1;
        parcel.sendOrderState = 10;
        parcel.recipientPhone = "13900139007";
        backend.store().addOrder(parcel);
        // Every test starts with no configured printer; withoutAPrinterTheDetailAsksForOne depends
        // on this, and the other tests add their own.
        account.printers.clear();
    }

    @Test
    public void aParcelsLabelPrintsFromItsDetail() throws Exception {
        PrintDeviceInfo printer = new PrintDeviceInfo();
        printer.id = "7";
        printer.model = "XT423-7";
        // The modelId carries the Bluetooth address that pairedPrinter pairs, which ties this
        // printer record to the device whose output is read below.
        printer.modelId = "00:11:22:33:77:07";
        printer.deviceType = "android";
        account.printers.add(printer);
        BluetoothDevice device = pairedPrinter(printer.modelId);
        Activity detail = openDetail();

        // Tapping the take-code row is what prints the label for the opened parcel.
        tapText(detail.findViewById(R.id.civTakeCode), "取件码");

        String printed = printed(device);
        // The whole output is the failure message, so a missing line shows what was printed
        // instead; each expected line ends in CRLF, so only a complete command line matches.
        assertTrue(printed, printed.contains("TEXT 4 0 20 10 取件码 3-2-7\r\n"));
        assertTrue(printed, printed.contains("BARCODE 128 1 1 60 20 60 SF7000000001\r\n"));
        assertTrue(printed, printed.contains("收件人 13900139007\r\n"));
    }

    @Test
    public void withAutomaticPrintingTheStockedParcelsPickUpLabelsPrint() throws Exception {
        account.auxiliary = new NetWorkIdBean();
        // With automaticPrinting set to 1, confirming the stock-in prints the labels without any
        // print tap in this test.
        account.auxiliary.automaticPrinting = 1;
        account.printers.add(PrintSettingActivityTest.printer("9", "XT423-9", "00:11:22:33:77:09"));
        BluetoothDevice device = pairedPrinter("00:11:22:33:77:09");
        EnterWarehousingBean input = new EnterWarehousingBean();
        input.orderId = "71";
        input.mailno = "SF7100000001";
        input.tel = "13900139071";
        input.takeCode = "3071";
        input.id = "71";
        backend.store().addExpressCompany(new ExpressInfoBean("71", "顺丰速运", null, false));
        input.sendOrderState = 3;
        account.preInputs.add(input);
        Activity list = Robolectric.buildActivity(EnterWarehousingListActivity.class).setup().get();
        // The pre-input list fills after the screen is set up, so selection waits until the
        // waybill is shown.
        waitUntil("the waybill", () -> visibleTexts(list.getWindow().getDecorView()).contains("SF7100000001"));

        tapText(list.getWindow().getDecorView(), "全选");
        tapText(list.getWindow().getDecorView(), "确认入库");

        String printed = printed(device);
        assertTrue(printed, printed.contains("TEXT 4 0 20 10 取件码 3071\r\n"));
        assertTrue(printed, printed.contains("收件人 13900139071\r\n"));
    }

    @Test
    public void withoutAPrinterTheDetailAsksForOne() {
        Activity detail = openDetail();

        tapText(detail.findViewById(R.id.civTakeCode), "取件码");

        // With no printer in the account, the tap prints nothing and a toast asks for a label
        // print type to be set.
        waitUntil("the request to set a printer", () -> "请先设置标签打印类型".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aSendOrdersReceiptPrintsFromThePrinterSettings() throws Exception {
        CollectDetailsBean order = new CollectDetailsBean();
        order.setOrderId("S-71");
        order.setMailno("SF7200000001");
        order.setJcontact("张三");
        order.setJmobile("13800000001");
        order.setDcontact("李四");
        order.setDmobile("13900000002");
        order.setAmount(12.0);
        account.sendOrders.add(order);
        PrintDeviceInfo printer = new PrintDeviceInfo();
        printer.id = "8";
        printer.model = "HM-A320-8";
        printer.modelId = "00:11:22:33:77:08";
        printer.deviceType = "android";
        account.printers.add(printer);
        BluetoothDevice device = pairedPrinter(printer.modelId);
        // The screen takes its orders from this JSON; "S-71" is the id of the order added to
        // account.sendOrders above.
        Intent intent = new Intent().putExtra("intoData", JsonUtil.toJson(new PrintSettingBean(new String[]{"S-71"}, 3)));
        Activity settings = Robolectric.buildActivity(PrintSettingActivity.class, intent).setup().get();
        ListView printers = settings.findViewById(R.id.llDeviceList);
        // Exactly one row is expected, the single printer added to the account.
        waitUntil("the printer", () -> printers.getChildCount() == 1);

        // The print icon on that printer's row prints the receipt for the orders passed in
        // intoData.
        tap(printers.getChildAt(0).findViewById(R.id.ivPrintLabel));

        String printed = printed(device);
        assertTrue(printed, printed.contains("TEXT 4 0 20 10 寄件回单\r\n"));
        assertTrue(printed, printed.contains("寄件人 张三 13800000001\r\n"));
        assertTrue(printed, printed.contains("收件人 李四 13900000002\r\n"));
        // The amount appears as Java renders the double 12.0.
        assertTrue(printed, printed.contains("运费 12.0 元\r\n"));
    }

    private Activity openDetail() {
        // handlerResult turns the parcel into the detail screen's intoData extra.
        Intent intent = new Intent().putExtra("intoData", ScanSignUiData.handlerResult(parcel, null));
        Activity detail = Robolectric.buildActivity(DispatchOrderDetailActivity.class, intent).setup().get();
        // Waits for the mail number to show and for any dialog to be closed, so later taps reach
        // the loaded screen.
        waitUntil("the parcel", () -> visibleTexts(detail.getWindow().getDecorView()).contains(parcel.mailno)
                && (ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing()));
        return detail;
    }
}
