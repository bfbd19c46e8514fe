/*
 * Printer backed by one BluetoothConnection that tracks connection state in its own flag. connect
 * asks the connection only while the flag is false. disconnect closes the socket only when the
 * flag is set and always clears it. print encodes the content as GBK and writes it in pieces of up
 * to 1024 characters, stopping at the first failed write.
 */
package app.printer.bluetooth;

import app.common.LogUtils;
import app.printer.api.Printer;
import app.printer.data.PrintData;

import java.nio.charset.Charset;

public class BluetoothPrinter implements Printer {

    /**
     * 打印机类型
     */
    private final String type;
    /**
     * 打印机MAC地址
     */
    private final String mac;
    /**
     * 蓝牙连接器
     */
    private BluetoothConnection connection;
    /**
     * Set only by connect and cleared by disconnect, and a failed write leaves it unchanged.
     */
    private boolean connected;

    public BluetoothPrinter(final String type, final String mac) {
        this.type = type;
        this.mac = mac;
        this.connection = new BluetoothConnection();
    }

    @Override
    public void disconnect() {
        if (this.connection != null && this.connected) {
            this.connection.disconnect();
        }
        this.connected = false;
    }

    @Override
    public boolean isConnected() {
        return this.connected;
    }

    @Override
    public boolean print(final PrintData data) throws Exception {
        String content = data.getContent();
        boolean bl = true;
        LogUtils.error("打印数据开始发送");
        if (content.length() > 1024) {
            LogUtils.error("打印数据开始分包发送");
            // Ceiling division, e.g. 2500 characters give 2 + 1 = 3 pieces: 0–1024, 1024–2048 and
            // 2048–2500.
            int count = content.length() / 1024;
            if (content.length() % 1024 != 0) count += 1;

            int beginIndex = 0;
            for (int i = 1; i <= count; i++) {
                int endIndex = Math.min(1024 + beginIndex, content.length());

                // Pieces are split by characters, so their byte size varies: GBK uses two bytes
                // per Chinese character, giving up to 2048 bytes per piece.
                byte[] bytes = content.substring(beginIndex, endIndex).getBytes(Charset.forName("GBK"));

                //分包逻辑
                bl = this.connection.write(bytes, bytes.length);
                if (!bl) {
                    return false;
                }
                beginIndex = endIndex;
            }
        } else {
            LogUtils.error("打印数据开始一次发送");
            byte[] bytes = content.getBytes(Charset.forName("GBK"));

            //一次发送逻辑
            bl = this.connection.write(bytes, bytes.length);
        }
        LogUtils.error("打印数据发送完成");
        return bl;
    }

    @Override
    public String getType() {
        return this.type;
    }

    @Override
    public String getMac() {
        return this.mac;
    }

    @Override
    public boolean connect() throws Exception {
        LogUtils.debug("ZiCoxCc3Device connect()" + this.connected);
        if (!this.connected) {
            // If connection.connect throws, such as for an unpaired device, the flag stays false.
            this.connected = this.connection.connect(type, mac);
        }
        return this.connected;
    }
}
