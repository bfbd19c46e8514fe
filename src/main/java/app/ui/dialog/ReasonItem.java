package app.ui.dialog;

/**
 * Plain holder for one exception reason. needsInput and needsTime decide how ExceptionReasonDialog
 * collects extra text.
 */
public class ReasonItem implements Cloneable{
    public String text;
    public String code;
    public boolean needsInput;
    public boolean needsTime;
    public String label;

    /**
     * Shallow copy. Strings are shared, which is harmless because they cannot be changed.
     */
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

    public ReasonItem(String text, String code, String label) {
        this.text = label;
        this.code = code;
    }

    public ReasonItem(String text, String code, String label, String type, String pickupWay, String pickUpWayJsonString) {
        this.text = label;
        this.code = code;
    }

    public ReasonItem() {
    }
}
