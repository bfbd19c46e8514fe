package app.printer.util;

public class PrinterModel {
    public PrinterModel() {
    }

    /**
     * Reduces a name with a known prefix to that prefix. Other input comes back unchanged, so the
     * result is empty only for empty input. Null throws.
     */
    public static String getModel(String mac) {
        return mac.startsWith("SFH-CC3") ? "SFH-CC3" : (mac.startsWith("XT423") ? "XT423" : (mac.startsWith("BTP-P33") ? "BTP-P33" : (mac.startsWith("HM-A300") ? "HM-A300" : (mac.startsWith("QR380") ? "QR380" : (mac.startsWith("HM-A320") ? "HM-A320" : mac)))));
    }
}
