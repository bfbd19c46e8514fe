/*
 * A selectable reason with display text, a code, and flags that tell the reason dialog whether it
 * needs typed input or a date. clone makes a field-by-field copy. toString gives empty text
 * instead of null for list display. The constructors keep only code and text.
 */
package app.ui.dialog;

public class ReasonItem implements Cloneable{
    public String text;
    public String code;
    public boolean needsInput;
    public boolean needsTime;
    public String label;

    @Override
    protected ReasonItem clone() {
        ReasonItem obj = null;
        try {
            obj = (ReasonItem)super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return obj;
    }

    @Override
    public String toString() {
        if (text == null) {
            return "";
        }
        return text;
    }

    public ReasonItem(String id, String code, String text) {
        this.text = text;
        this.code = code;
    }

    public ReasonItem(String id, String code, String text, String type, String exceptionSort, String exceptionType) {
        this.text = text;
        this.code = code;
    }

    public ReasonItem() {
    }
}
