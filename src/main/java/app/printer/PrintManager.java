/*
 * Singleton that sends print jobs to one Bluetooth printer held in a shared field, and reuses it
 * while the MAC stays the same. print returns a cold Observable. Its create step checks the model
 * and MAC and swaps the printer if needed. Its map step connects when needed, builds the print
 * data and sends it, failing with ApiException code -2. Threading is left to the subscriber,
 * whereas disconnect runs on the io scheduler and clears the field on the main thread.
 */
package app.printer;

import app.common.LogUtils;
import app.frame.error.ApiException;
import app.printer.api.Printer;
import app.printer.bluetooth.BluetoothPrinter;
import app.printer.data.PrintData;
import app.printer.data.PrintDataBuilder;
import app.printer.util.BluetoothUtils;
import app.printer.util.PrinterModel;

import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Vector;

public class PrintManager {

    private static volatile PrintManager instance;
    private Printer printer;

    public static PrintManager getInstance() {
        if (instance == null) {
            synchronized (PrintManager.class) {
                if (instance == null) {
                    instance = new PrintManager();
                }
            }
        }
        return instance;
    }

    private PrintManager() {
        new Vector<>();
    }

    public void disconnect() {
        // A printer that exists but is not connected is left in the field here, not cleared.
        if (printer == null || !printer.isConnected()) return;

        Observable.create(emitter -> {
            // Checked again because the field may have changed between scheduling and the io
            // thread running this.
            if (printer != null && printer.isConnected())
                printer.disconnect();
            emitter.onNext(true);
            emitter.onComplete();

        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    LogUtils.debug("断开连接成功： " + String.valueOf(aBoolean));
                    // The field is cleared on both success and failure, so the next print builds a
                    // new BluetoothPrinter even for the same MAC.
                    printer = null;
                }, throwable -> {
                    LogUtils.debug("断开连接失败");
                    throwable.printStackTrace();
                    printer = null;
                });
    }

    public Observable<Boolean> print(final String model, final String mac, final String printType, final String printContent) {
        return Observable.create(emitter -> {
            if (TextUtils.isEmpty(model) || TextUtils.isEmpty(mac)) {
                emitter.onError(new ApiException(-1, "必须设置打印机类型和打印机MAC地址"));
                return;
            }

            // Normalizes the model to a known prefix, e.g. "HM-A300L" becomes "HM-A300".
            final String modelTmp = PrinterModel.getModel(model);
            if (TextUtils.isEmpty(modelTmp)) {
                emitter.onError(new ApiException(-1, "暂不支持该类型打印机"));
                return;
            }
            // A first or different MAC disconnects the old printer and creates a new unconnected
            // one, while the same MAC keeps the existing connection.
            if (!BluetoothUtils.isSameMac(printer, mac)) {
                if (printer != null && printer.isConnected())
                    printer.disconnect();
                printer = new BluetoothPrinter(modelTmp, mac);
            }
            // The map step ignores this value and uses the captured printContent directly.
            emitter.onNext(printContent);
            emitter.onComplete();

        }).map(s -> {
            // connect runs only when not yet connected, and it may throw ApiException -6 for an
            // unpaired device, which ends the stream with that error.
            if (printer.isConnected() || printer.connect()) {

                //连接成功
                PrintData data = PrintDataBuilder.build(printer.getType(), printType, printContent);
                if (printer.print(data)) {
                    return true;
                } else {
                    // Starts the asynchronous disconnect, which also clears the field, before the
                    // error is raised.
                    disconnect();
                    throw new ApiException(-2, "打印失败");
                }
            } else {
                //连接失败
                throw new ApiException(-2, "打印机连接失败");
            }
        });
    }

}
