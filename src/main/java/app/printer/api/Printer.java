/*
 * Contract for a printer that connects by MAC, reports its type and sends prepared print data.
 */
package app.printer.api;

import app.printer.data.PrintData;

public interface Printer {

    boolean connect() throws Exception;

    void disconnect();

    String getMac();

    String getType();

    boolean isConnected();

    boolean print(PrintData data) throws Exception;

}
