/*
 * Opens an RFCOMM socket to a bonded Bluetooth device by MAC and writes raw bytes to it. connect
 * checks the MAC, the adapter and the bond state first. An unbonded device triggers a bonding
 * request and fails with ApiException -6, as does a device still bonding, so only a bonded device
 * reaches connectDevice. write relies on the output stream stored by a successful connect, and
 * disconnect closes the socket.
 */
package app.printer.bluetooth;

import app.common.LogUtils;
import app.frame.error.ApiException;
import app.printer.util.BluetoothUtils;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;

public class BluetoothConnection {
    /**
     * The standard Serial Port Profile UUID used for RFCOMM serial links.
     */
    private UUID uuid = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    private OutputStream outputStream = null;
    private BluetoothSocket socket = null;

    /**
     * Close failures are logged, not thrown.
     */
    private void closeSocket() {
        try {
            this.socket.close();
        } catch (IOException e) {
            LogUtils.logThrowable(e);
        }
    }

    /**
     * Each step returns false on IOException rather than throwing. Every step after the socket is
     * created closes it when it fails.
     */
    private boolean connectDevice(BluetoothDevice device) throws Exception {
        LogUtils.debug("芝柯CC3蓝牙打印机：开始连接");
        try {
            this.socket = device.createRfcommSocketToServiceRecord(uuid);
        } catch (IOException e) {
            LogUtils.logThrowable(e);
            return false;
        }

        try {
            this.socket.connect();
        } catch (IOException e) {
            LogUtils.logThrowable(e);
            this.closeSocket();
            return false;
        }

        try {
            this.outputStream = this.socket.getOutputStream();
        } catch (IOException e) {
            LogUtils.logThrowable(e);
            try {
                this.socket.close();
            } catch (IOException e1) {
                LogUtils.logThrowable(e1);
            }

            return false;
        }

        try {
            // Only checks that the input stream can be obtained, and the stream is not kept.
            this.socket.getInputStream();
        } catch (IOException e) {
            LogUtils.logThrowable(e);
            try {
                this.socket.close();
            } catch (IOException e1) {
                LogUtils.logThrowable(e1);
            }

            return false;
        }

        try {
            // Short pause before reporting success, and an interrupt is logged while the
            // connection is still reported as made.
            Thread.sleep(100L);
        } catch (InterruptedException e) {
            LogUtils.logThrowable(e);
        }
        LogUtils.debug("芝柯CC3蓝牙打印机：连接成功");
        return true;
    }

    public boolean connect(final String type, final String mac) throws Exception {
        // A null or empty MAC returns false rather than throwing.
        if (mac == null || "".equals(mac)) return false;

        final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) return false;

        // An address that is not a valid Bluetooth MAC makes getRemoteDevice throw
        // IllegalArgumentException.
        BluetoothDevice device = adapter.getRemoteDevice(mac);
        if (device == null) return false;

        if (device.getBondState() == BluetoothDevice.BOND_NONE) {
            //未匹配打印机，则自动进行匹配
            boolean bl = BluetoothUtils.createBond(device);
            LogUtils.error("开始配对 1 -- 创建配对：" + bl);
            throw new ApiException(-6, "打印机未配对，请先配对");

        } else if (device.getBondState() == BluetoothDevice.BOND_BONDING) {
            throw new ApiException(-6, "打印机正在配对中，请稍后");
        }
        //连接打印机
        return connectDevice(device);
    }

    public void disconnect() {
        this.closeSocket();
    }

    /**
     * Synchronized so concurrent writes cannot interleave their bytes, and it writes len bytes
     * starting at index 0.
     */
    public synchronized boolean write(byte[] bytes, int len) throws Exception {
        try {
            outputStream.write(bytes, 0, len);
            return true;
        } catch (IOException e) {
            LogUtils.logThrowable(e);
            return false;
        }
    }
}
