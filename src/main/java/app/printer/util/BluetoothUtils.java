/*
 * Bluetooth helpers that request bonding through reflection on the device object and compare a
 * printer's MAC with a given one.
 */
package app.printer.util;

import app.common.LogUtils;
import app.printer.api.Printer;

import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

public class BluetoothUtils {

    public static boolean createBond(BluetoothDevice btDevice) {
        return invokeMethod(btDevice, "createBond");
    }

    private static boolean invokeMethod(BluetoothDevice device, String methodName) {
        return invokeMethodWithArg(device, methodName, null, null);
    }

    private static boolean invokeMethodWithArg(BluetoothDevice bluetoothDevice, String opration, Class<?> argType, Object argValue) {
        if (bluetoothDevice == null) {
            LogUtils.error("bluetoothDevice can not be null");
            return false;
        } else {
            Class clsDevice = bluetoothDevice.getClass();

            try {
                // With no argument type it looks up a public method, otherwise a declared one. Any
                // failure, including a null result that cannot unbox, is caught and returns false.
                return argType == null ? (Boolean) clsDevice.getMethod(opration).invoke(bluetoothDevice) : (Boolean) clsDevice.getDeclaredMethod(opration, argType).invoke(bluetoothDevice, argValue);
            } catch (Throwable e) {
                e.printStackTrace();
                return false;
            }
        }
    }

    public static boolean isSameMac(Printer printer, String mac) {
        // Exact, case-sensitive match, and a null printer or an empty MAC on either side returns
        // false, which PrintManager treats as a different printer.
        return printer != null && !TextUtils.isEmpty(printer.getMac()) && !TextUtils.isEmpty(mac) && printer.getMac().equals(mac);
    }
}
