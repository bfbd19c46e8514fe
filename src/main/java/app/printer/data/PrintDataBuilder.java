/*
 * Checks the printer type through PrinterModel and returns null when it maps to empty, otherwise
 * passes printType and content on to PrintDataConverter.
 */
package app.printer.data;

import app.printer.util.PrinterModel;

import android.text.TextUtils;

public class PrintDataBuilder {

    public static PrintData build(final String type, final String printType, final String content) throws Exception {
        final String typeTmp = PrinterModel.getModel(type);
        if (TextUtils.isEmpty(typeTmp)) return null;

        return PrintDataConverter.convert(printType, content);
    }

}
