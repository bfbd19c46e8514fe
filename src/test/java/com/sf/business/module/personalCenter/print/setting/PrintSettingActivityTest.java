/*
 * Tests the printer settings screen against account.printers: listing the printers and deleting
 * one by swiping, handing a picked printer back through the activity result, and printing
 * shelf-code labels over a Bluetooth socket. Before every test the list is reset to two printers,
 * so a deletion in one test never reaches another. The static helpers pairedPrinter, printed and
 * printer are public so other screen tests can bond a printer, read back what was printed and
 * build list entries. printed only returns after bytes have been written, so the label tap must
 * come before it.
 */
package com.sf.business.module.personalCenter.print.setting;

import static com.sylanor.eshoufaPlus.Start.texts;
import static com.sylanor.eshoufaPlus.Start.waitUntil;
import static com.sylanor.eshoufaPlus.UserActions.dialogTexts;
import static com.sylanor.eshoufaPlus.UserActions.tap;
import static com.sylanor.eshoufaPlus.UserActions.tapText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import app.util.JsonUtil;

import com.daimajia.swipe.SwipeLayout;
import com.sf.api.bean.PrintDeviceInfo;
import com.sf.api.bean.incomeOrder.PrintSettingBean;
import com.sf.business.module.home.workbench.pickupCodePrinting.setting.PrintTemplateSettingPresenterImpl;
import com.sf.mylibrary.R;
import com.sylanor.eshoufaPlus.LoggedInScreenTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.UUID;

/**
 * The station's printers (personal tab → printer settings): the list the stand-in keeps, deleting
 * one, picking one for the screen that asked, and printing labels to a Bluetooth printer whose
 * bytes are read back from Robolectric's socket shadow.
 */
@RunWith(RobolectricTestRunner.class)
public class PrintSettingActivityTest extends LoggedInScreenTest {

    @Before
    public void seedPrinters() {
        // Clearing first keeps the list at exactly these two entries, whatever an earlier test
        // deleted or added.
        account.printers.clear();
        account.printers.add(printer("1", "HM-A300-1", "00:11:22:33:44:01"));
        account.printers.add(printer("2", "QR380-2", "00:11:22:33:44:02"));
    }

    @Test
    public void listsTheStationsPrintersAndDeletesOne() {
        Activity screen = openFromPersonalTab(R.id.civPrintMaintenance, PrintSettingActivity.class);
        waitUntil("the printers", () -> texts(screen).contains("QR380-2"));
        assertTrue(texts(screen).contains("已添加打印机"));

        // The user swipes the row open to its delete button.
        ((SwipeLayout) row(screen, 0).findViewById(R.id.swipeLayout)).open(false);
        // 删除 is tapped in row 0, which holds HM-A300-1, the first printer seeded.
        tapText(row(screen, 0), "删除");

        // The wait ends when HM-A300-1 is gone from the screen. The account must then hold only
        // QR380-2, so the deletion reached the stored list too.
        waitUntil("the deletion", () -> !texts(screen).contains("HM-A300-1"));
        assertEquals(1, account.printers.size());
        assertEquals("QR380-2", account.printers.get(0).model);
    }

    @Test
    public void pickingAPrinterHandsItBackToTheScreenThatAsked() {
        // The screen is opened with intoData2 set to a presenter class name. With that intent,
        // tapping a row's name finishes the screen with RESULT_OK and puts the printer in the
        // intoData extra.
        Intent intent = new Intent().putExtra("intoData2", PrintTemplateSettingPresenterImpl.class.getName());
        Activity screen = Robolectric.buildActivity(PrintSettingActivity.class, intent).setup().get();
        waitUntil("the printers", () -> texts(screen).contains("QR380-2"));

        // Row 1 is QR380-2, so the picked printer must carry its address, 00:11:22:33:44:02.
        tapText(row(screen, 1), "QR380-2");

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        PrintDeviceInfo picked = (PrintDeviceInfo) shadowOf(screen).getResultIntent().getSerializableExtra("intoData");
        assertEquals("00:11:22:33:44:02", picked.modelId);
    }

    @Test
    public void theLabelButtonPrintsTheShelfCodesOnThePrinter() throws Exception {
        BluetoothDevice device = pairedPrinter("00:11:22:33:44:01");
        // The label job is passed as the JSON of a PrintSettingBean that holds the shelf codes A1
        // and B2 and the number 4. The expected printer lines below contain A1 and B2.
        Intent intent = new Intent().putExtra("intoData", JsonUtil.toJson(new PrintSettingBean(new String[]{"A1", "B2"}, 4)));
        Activity screen = Robolectric.buildActivity(PrintSettingActivity.class, intent).setup().get();
        waitUntil("the printers", () -> texts(screen).contains("QR380-2"));

        // Row 0 is HM-A300-1, whose address 00:11:22:33:44:01 is the device bonded above, so this
        // job goes to a paired printer.
        tap(row(screen, 0).findViewById(R.id.ivPrintLabel));

        String printed = printed(device);
        // Each assertion passes the whole printed text as its message, so a failure shows what was
        // actually written.
        assertTrue(printed, printed.contains("TEXT 4 0 20 10 货架 A1\r\n"));
        assertTrue(printed, printed.contains("BARCODE 128 1 1 60 20 60 B2\r\n"));
        assertTrue(printed, printed.contains("GAP-SENSE\r\nPRINT\r\n"));
    }

    @Test
    public void anUnpairedPrinterIsNotPrintedOn() {
        // Bluetooth is on and connect permission is granted, but no device is bonded, so only the
        // missing pairing is left to cause the refusal.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setState(BluetoothAdapter.STATE_ON);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        Intent intent = new Intent().putExtra("intoData", JsonUtil.toJson(new PrintSettingBean(new String[]{"A1"}, 4)));
        Activity screen = Robolectric.buildActivity(PrintSettingActivity.class, intent).setup().get();
        waitUntil("the printers", () -> texts(screen).contains("QR380-2"));

        // Row 1 is QR380-2 at 00:11:22:33:44:02, which is never bonded in this test.
        tap(row(screen, 1).findViewById(R.id.ivPrintLabel));

        waitUntil("the refusal", () -> dialogTexts().contains("打印机未配对，请先配对"));
    }

    /**
     * A printer the phone is paired with, Bluetooth on and the permission to connect granted.
     */
    public static BluetoothDevice pairedPrinter(String mac) {
        // Bluetooth is turned on and connect permission granted before the bond state is set on
        // the device the adapter returns for this address.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setState(BluetoothAdapter.STATE_ON);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothDevice device = adapter.getRemoteDevice(mac);
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED);
        return device;
    }

    /**
     * What the app wrote to the printer's socket, as the printer reads it (GBK), once it has written.
     */
    public static String printed(BluetoothDevice device) throws Exception {
        // The sink comes from the shadow of a socket created on the same device. The random UUID
        // only fills the service-record argument.
        InputStream sink = shadowOf(device.createRfcommSocketToServiceRecord(UUID.randomUUID())).getOutputStreamSink();
        waitUntil("the print data", () -> {
            try {
                // Data being present is not enough: the wait also needs no dialog text left on
                // screen. available can throw IOException, which a BooleanSupplier cannot declare,
                // so it is rethrown as an AssertionError.
                return sink.available() > 0 && dialogTexts().isEmpty();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // The buffer is sized to what is available at this moment, so bytes written after the wait
        // ends are not included in the returned text.
        byte[] bytes = new byte[sink.available()];
        sink.read(bytes);
        return new String(bytes, Charset.forName("GBK"));
    }

    /**
     * The MAC address goes into modelId, the field the pick and search tests compare with an
     * address. deviceType is set to android for every printer built here.
     */
    public static PrintDeviceInfo printer(String id, String model, String mac) {
        PrintDeviceInfo printer = new PrintDeviceInfo();
        printer.id = id;
        printer.model = model;
        printer.modelId = mac;
        printer.deviceType = "android";
        return printer;
    }

    /**
     * getChildAt counts only rows that are laid out, so it returns null for a position that has
     * not been laid out.
     */
    private static View row(Activity screen, int position) {
        ListView list = screen.findViewById(R.id.llDeviceList);
        return list.getChildAt(position);
    }
}
