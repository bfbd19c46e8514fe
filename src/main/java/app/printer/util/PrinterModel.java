/*
 * Maps a model name to the first known prefix it starts with, e.g. "HM-A300L" becomes "HM-A300",
 * and otherwise returns it unchanged.
 */
package app.printer.util;

public class PrinterModel {
    public PrinterModel() {
    }

    public static String getModel(String model) {
        return model.startsWith("SFH-CC3") ? "SFH-CC3" : (model.startsWith("XT423") ? "XT423" : (model.startsWith("BTP-P33") ? "BTP-P33" : (model.startsWith("HM-A300") ? "HM-A300" : (model.startsWith("QR380") ? "QR380" : (model.startsWith("HM-A320") ? "HM-A320" : model)))));
    }
}
