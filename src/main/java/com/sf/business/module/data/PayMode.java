/*
 * Selectable payment option pairing an int key with its display text; factory methods build the
 * three fixed modes with keys 1, 2 and 3.
 */
package com.sf.business.module.data;

/**
 * 描述：支付方式
 *
 */
public class PayMode implements BaseSelectItemEntity {
    public static final String SEND = "寄付现结";
    public static final String RECEIVED = "到付";
    public static final String MONTH_CARD = "驿收发";
    /**
     * Selection state, false until setSelected is called.
     */
    private boolean isSelected;
    private String value;
    private int key;

    public PayMode(int key, String value) {
        this.value = value;
        this.key = key;
    }

    public int getKey() {
        return key;
    }

    @Override
    public String getText() {
        return value;
    }

    public String getValue() {
        return value;
    }

    public static PayMode getSendPay() {
        return new PayMode(1, SEND);
    }

    public static PayMode getReceivedPay() {
        return new PayMode(2, RECEIVED);
    }

    public static PayMode getMonthCardPay() {
        return new PayMode(3, MONTH_CARD);
    }

    @Override
    public boolean isSatisfyFilter(String filter) {
        // Prefix match on the display text, e.g. filter "到" matches the received-payment mode; a
        // null value never matches.
        return value != null && value.startsWith(filter);
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
