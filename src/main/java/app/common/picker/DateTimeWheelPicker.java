/*
 * Drives three wheel views inside a given layout to pick a date, an hour and a minute, and joins
 * the current selection into one text value. Each wheel starts at the present moment and scrolls
 * cyclically.
 */
package app.common.picker;

import app.util.DateUtil;

import android.view.View;

import com.sf.business.utils.dateSelect.view.DateWheelAdapter;
import com.sf.business.utils.dateSelect.view.NumericWheelAdapter;
import com.sf.business.utils.dateSelect.view.WheelView;
import com.sf.mylibrary.R;

import java.util.Date;

public class DateTimeWheelPicker {
  private View view;
  private WheelView dayWheel;
  private WheelView hourWheel;
  private WheelView minuteWheel;
  private DateWheelAdapter dateAdapter;
  private float textSize;


  public DateTimeWheelPicker(View view, float textSize) {
    this.view = view;
    this.textSize = textSize;
    bindViews();
  }

  //配置
  private void bindViews() {
    dayWheel = view.findViewById(R.id.day);
    hourWheel = view.findViewById(R.id.hour);

    minuteWheel = view.findViewById(R.id.min);
    // Forced visible because getSelectedDateTime always reads this wheel.
    minuteWheel.setVisibility(View.VISIBLE);

    dayWheel.textSize = textSize;
    hourWheel.textSize = textSize;
    minuteWheel.textSize = textSize;

    dateAdapter = new DateWheelAdapter(new Date());
    dayWheel.setAdapter(dateAdapter);
    dayWheel.setVisibleItems(5);
    //设置卷曲
    dayWheel.setCyclic(true);

    hourWheel.setAdapter(new NumericWheelAdapter(0, 23, "%s时"));
    // The hour adapter starts at 0, so the current hour read from the clock is also its item
    // index; for example, 14 selects 14时.
    hourWheel.setCurrentItem(Integer.parseInt(DateUtil.formatNow("HH")));
    hourWheel.setCyclic(true);
    hourWheel.setVisibleItems(5);

    minuteWheel.setAdapter(new NumericWheelAdapter(0, 59, "%s分"));
    minuteWheel.setCurrentItem(Integer.parseInt(DateUtil.formatNow("mm")));
    minuteWheel.setCyclic(true);
    minuteWheel.setVisibleItems(5);
  }


  /**
   * 滚动选中的结果：日期、时、分
   */
  public String getSelectedDateTime() {
    // The date part comes from the day adapter in yyyy-MM-dd form, followed by a space and then
    // the raw hour and minute values joined by a colon.
    return dateAdapter.formatItem(dayWheel.getCurrentItem(), "yyyy-MM-dd")
        + " "
        + hourWheel.getRawValue()
        + ":" + minuteWheel.getRawValue();
  }
}
