package com.contrarywind.listener;

/**
 * Stand-in for com.contrarywind.listener.OnItemSelectedListener of the Android-PickerView 4.1
 * wheel view, which no registry serves. Called when the user moves a wheel to another item.
 */
public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
