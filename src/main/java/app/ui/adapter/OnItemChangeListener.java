/*
 * Callback receiving two int values and the item they belong to.
 */
package app.ui.adapter;

public interface OnItemChangeListener<T> {
    void onValueChanged(int value, int delta, T item);
}
