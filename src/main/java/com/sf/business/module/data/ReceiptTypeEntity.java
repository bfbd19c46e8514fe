/*
 * Selectable receipt type holding a numeric type and display content.
 */
package com.sf.business.module.data;

public class ReceiptTypeEntity implements BaseSelectItemEntity {
    public String content;
    public int type;

    private boolean isSelected;

    public ReceiptTypeEntity(int type, String content) {
        this.content = content;
        this.type = type;
    }

    /**
     * Copies only type and content, so the copy starts unselected whatever this one's state.
     */
    public ReceiptTypeEntity cloneData(){

        return new ReceiptTypeEntity(type, content);

    }
    @Override
    public String getText() {
        return content;
    }

    @Override
    public boolean isSatisfyFilter(String filter) {
        // Never matches, so text filtering hides every receipt type.
        return false;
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
