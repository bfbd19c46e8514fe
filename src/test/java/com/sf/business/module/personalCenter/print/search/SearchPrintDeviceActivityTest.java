/*
 * Runs a whole Bluetooth printer search through Robolectric shadows. The adapter is turned on and
 * scan and connect permissions are granted. One printer is bonded and a second is left unbonded so
 * that discovery can find it. The search screen is built from the intent that the settings screen
 * starts. The test then sends the discovery and bonding broadcasts by hand, answers the success
 * dialog, and checks the result intent, the account's printer list and a newly built settings
 * screen.
 */
package com.sf.business.module.personalCenter.print.search;

import static com.sylanor.eshoufaPlus.UserActions.tapText;
import static com.sylanor.eshoufaPlus.UserActions.dialogTexts;
import static com.sylanor.eshoufaPlus.Start.texts;
import static com.sylanor.eshoufaPlus.Start.waitUntil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.widget.ListView;

import com.sf.api.bean.PrintDeviceInfo;
import com.sf.business.module.personalCenter.print.setting.PrintSettingActivity;
import com.sf.mylibrary.R;
import com.sylanor.eshoufaPlus.LoggedInScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Set;

/**
 * Finding Bluetooth printers (printer settings → search): the phone's paired printers and those
 * discovery reports are listed; a new one is paired, added on the stand-in, handed back, and shows
 * in the printer settings.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchPrintDeviceActivityTest extends LoggedInScreenTest {

    @Test
    public void aDiscoveredPrinterIsPairedAddedAndShowsInThePrinterSettings() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // The adapter state and the permissions are set before any screen is built, so both are
        // already in place when the screens start.
        shadowOf(adapter).setState(BluetoothAdapter.STATE_ON);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        BluetoothDevice paired = device(adapter, "00:11:22:33:55:01", "HM-A300-P");
        shadowOf(paired).setBondState(BluetoothDevice.BOND_BONDED);
        // Only the first printer is in the bonded set. The second is known to the adapter but
        // stays unbonded until the test bonds it after 添加 is tapped.
        shadowOf(adapter).setBondedDevices(Set.of(paired));
        BluetoothDevice found = device(adapter, "00:11:22:33:55:02", "QR380-F");
        Activity settings = Robolectric.buildActivity(PrintSettingActivity.class).setup().get();
        tapText(settings.getWindow().getDecorView(), "搜索打印设备");
        // The search screen is built from the intent the settings screen actually started, so it
        // receives whatever extras that screen put in.
        Intent opened = shadowOf(settings).getNextStartedActivity();
        Activity search = Robolectric.buildActivity(SearchPrintDeviceActivity.class, opened).setup().get();

        tapText(search.getWindow().getDecorView(), "搜索");
        assertTrue(adapter.isDiscovering());
        // What the system broadcasts while discovery runs.
        search.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, found));
        // Waiting for both names shows that the bonded printer and the discovered one end up in
        // the same list.
        waitUntil("both printers", () -> texts(search).contains("HM-A300-P") && texts(search).contains("QR380-F"));
        assertTrue(texts(search).contains("搜索完成"));

        ListView list = search.findViewById(R.id.llDeviceList);
        // Row 1 holds the discovered printer, as the returned address 00:11:22:33:55:02 asserted
        // below confirms.
        tapText(list.getChildAt(1), "添加");
        // The phone pairs with it.
        shadowOf(found).setBondState(BluetoothDevice.BOND_BONDED);
        // The shadow's bond state is set before the broadcast is sent, so a receiver that reads
        // the device sees it as bonded.
        search.sendBroadcast(new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED).putExtra(BluetoothDevice.EXTRA_DEVICE, found));
        waitUntil("the added printer", () -> dialogTexts().contains("打印机添加成功，是否返回上一页面？"));
        tapText(ShadowDialog.getLatestDialog(), "返回");

        assertTrue(search.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        // The result extra is read as a plain list and its first element is cast to
        // PrintDeviceInfo, whose modelId carries the MAC address.
        List<?> added = (List<?>) shadowOf(search).getResultIntent().getSerializableExtra("result");
        assertEquals("00:11:22:33:55:02", ((PrintDeviceInfo) added.get(0)).modelId);
        assertEquals("QR380-F", account.printers.get(0).model);
        // A fresh settings screen shows that the new printer comes from the account's list, not
        // from the earlier screen's state.
        Activity reopened = Robolectric.buildActivity(PrintSettingActivity.class).setup().get();
        waitUntil("the printer in the settings", () -> texts(reopened).contains("QR380-F"));
    }

    /**
     * Gets the remote device for the address from the adapter and sets its name and its classic
     * device type through the shadow.
     */
    private static BluetoothDevice device(BluetoothAdapter adapter, String mac, String name) {
        BluetoothDevice device = adapter.getRemoteDevice(mac);
        shadowOf(device).setName(name);
        shadowOf(device).setType(BluetoothDevice.DEVICE_TYPE_CLASSIC);
        return device;
    }
}
