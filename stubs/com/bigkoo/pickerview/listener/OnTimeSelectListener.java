package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Stand-in for com.bigkoo.pickerview.listener.OnTimeSelectListener of Android-PickerView 4.1,
 * which no registry serves. Receives the picked time and the confirm button.
 */
public interface OnTimeSelectListener {

    void onTimeSelect(Date date, View v);
}
