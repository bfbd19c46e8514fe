/*
 * Holds one dictionary entry together with a selection flag and free-text input, gives a label
 * that is never null, and marks the entry labelled 其它 as the one that accepts input.
 */
package com.sf.api.bean.userSystem;

public class SendGoodsTypeBean {

    public String dictLabel;
    public String dictCode;
    public String dictValue;
    public String dictType;
    public String remark;
    public String inputContent;
    public boolean isSelected;

    public String getText() {
        // A null label becomes "", so display code always receives a non-null string.
        return dictLabel == null ? "" : dictLabel;
    }

    public boolean isEnableInput() {
        // equals is called on the constant, so a null dictLabel returns false instead of throwing.
        return "其它".equals(dictLabel);
    }
}
