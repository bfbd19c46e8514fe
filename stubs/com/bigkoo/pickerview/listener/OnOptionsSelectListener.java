package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Stand-in for com.bigkoo.pickerview.listener.OnOptionsSelectListener of Android-PickerView 4.1,
 * which no registry serves. Receives the index picked on each of the (up to three) wheels and the
 * confirm button.
 */
public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int options2, int options3, View v);
}
