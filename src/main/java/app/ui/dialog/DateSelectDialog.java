/*
 * Bottom-aligned picker dialog that hands the chosen value, tagged with a caller-set key, to
 * onDateSelected. The key lets one dialog instance serve several fields, and callers switch it
 * with setDateKey before each show.
 */
package app.ui.dialog;

import app.common.picker.MonthDayPicker;
import app.common.dialog.BaseDialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.sf.mylibrary.R;

import java.util.Date;

/**
 * Bottom-sheet date-time selector with optional range restrictions.
 */
public abstract class DateSelectDialog extends BaseDialog {
    private String dateKey;
    private MonthDayPicker datePicker;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_custom_date_select;
    }

    public DateSelectDialog(Context context) {
        super(context, 1, 0, Gravity.BOTTOM, false, false);
    }

    @Override
    protected void initExtraView(View view) {
        view.findViewById(R.id.btnAutoCancel).setOnClickListener(v -> dismiss());
        // Confirm does not dismiss, so the subclass callback decides whether to close and can keep
        // the picker open when it rejects the value.
        view.findViewById(R.id.btnAutoConfirm).setOnClickListener(v -> onDateSelected(dateKey, datePicker.getSelectedDate()));
        View dateView = view.findViewById(R.id.ll_date_dateView);//日期选择器
        datePicker = new MonthDayPicker(dateView);
    }

    /**
     * datePicker is assigned in initExtraView, so a range can be set only after that has run.
     */
    public void setDateRange(Date startDate,Date endDate){
        datePicker.setRange(startDate,endDate);
    }

    public void setDateKey(String key) {
        this.dateKey=key;
    }

    @Override
    protected void onButtonClick(int tag) {

    }

    protected abstract void onDateSelected(String dateName,String dataStr);
}
