/*
 * Mutable holder for the converted text sent to the printer.
 */
package app.printer.data;

public class PrintData {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
