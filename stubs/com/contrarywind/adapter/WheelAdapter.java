package com.contrarywind.adapter;

/**
 * Stand-in for com.contrarywind.adapter.WheelAdapter of the Android-PickerView 4.1 wheel view,
 * which no registry serves. Gives a WheelView its items.
 */
public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);
}
