/*
 * Right-side filter panel for a usage list that picks a date range (today, yesterday, this week,
 * this month or custom) and a use mode, then reports them through onConfirm or calls onReset.
 * updateDateType, setData and onConfirm share the date type codes 1 to 5, and until confirm the
 * highlighted button is the only record of the current choice. setData restores an earlier state
 * before the panel is shown. Confirm turns the highlight into concrete date strings and closes the
 * panel only when the input passes its checks.
 */
package app.ui.dialog;

import app.util.ToastHelper;
import app.util.DateUtil;
import app.common.dialog.BaseDialog;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.DateRangeFilterBase;

import java.util.Date;

public abstract class UseDetailsDialog extends AlertDialog implements View.OnClickListener {
    private DateRangeFilterBase binding;
    /**
     * Holds the last confirmed or restored range as yyyy-MM-dd strings; each confirm attempt
     * overwrites it.
     */
    private String startDate = "";
    private String endDate = "";
    private DateSelectDialog dateDialog;
    /**
     * 2 means the used button and 1 the other button. Confirm leaves the value unchanged when
     * neither button is highlighted, so it may still be null.
     */
    private Integer selectedType;//使用模式

    public UseDetailsDialog(Context context) {
        super(context, R.style.dialog_style_two);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_yb_use_details_right, null, false);
        BaseDialog.applyWindowLayout(this, binding.getRoot(), 0.8f, 1, Gravity.RIGHT);
        bindListeners();
    }

    private void bindListeners() {
        binding.tvToday.setOnClickListener(this);
        binding.tvYesterday.setOnClickListener(this);
        binding.tvThisWeek.setOnClickListener(this);
        binding.tvThisMonth.setOnClickListener(this);
        binding.tvStartDate.setOnClickListener(this);
        binding.tvEndDate.setOnClickListener(this);
        binding.tvUsed.setOnClickListener(this);
        binding.tvReback.setOnClickListener(this);
        binding.tvCustom.setOnClickListener(this);
        binding.tvReset.setOnClickListener(this);


        // With no date button highlighted, a toast is shown and the panel stays open. Each branch
        // passes its own type code, 1 to 5, to onConfirm.
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The use mode is read from the button highlight at confirm time rather than
                // tracked on each tap.
                if (binding.tvUsed.isSelected()) {
                    selectedType = 2;
                } else if (binding.tvReback.isSelected()) {
                    selectedType = 1;
                }
                if (binding.tvCustom.isSelected()) {
                    startDate = binding.tvStartDate.getText().toString();
                    endDate = binding.tvEndDate.getText().toString();
                    // Custom ranges are checked in order: both dates filled, start not after end,
                    // and both dates accepted by DateUtil.isSameMonth. Each failure shows a toast
                    // and keeps the panel open.
                    if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)) {
                        ToastHelper.getInstance().showToast("请选择开始日期和结束日期");
                        return;
                    }
                    Date startDate1=DateUtil.parse(startDate,"yyyy-MM-dd");
                    Date endDate1=DateUtil.parse(endDate,"yyyy-MM-dd");
                    if(startDate1.getTime()>endDate1.getTime()){
                        ToastHelper.getInstance().showToast("开始时间应该小于结束时间");
                        return;
                    }
                    if(!DateUtil.isSameMonth(startDate1,endDate1)){
                        ToastHelper.getInstance().showToast("开始和结束日期不可超过一个月,请重新选择");
                        return;
                    }
                    onConfirm(5, startDate, endDate, selectedType);
                } else if (binding.tvToday.isSelected()) {
                    startDate = DateUtil.formatNow("yyyy-MM-dd");
                    endDate = startDate;
                    onConfirm(1, startDate, endDate, selectedType);
                } else if (binding.tvYesterday.isSelected()) {
                    // Yesterday is a one-day range, with start and end both at a day offset of -1.
                    startDate = DateUtil.formatDayOffset(-1, "yyyy-MM-dd");
                    endDate = startDate;
                    onConfirm(2, startDate, endDate, selectedType);
                } else if (binding.tvThisWeek.isSelected()) {
                    // This week and this month run from the start of the period up to today, not
                    // to the end of the period.
                    startDate = DateUtil.format(DateUtil.getWeekStart(), "yyyy-MM-dd");
                    endDate = DateUtil.formatNow("yyyy-MM-dd");
                    onConfirm(3, startDate, endDate, selectedType);
                } else if (binding.tvThisMonth.isSelected()) {
                    startDate = DateUtil.formatMonthStart(0, "yyyy-MM-dd");
                    endDate = DateUtil.formatNow("yyyy-MM-dd");
                    onConfirm(4, startDate, endDate, selectedType);
                } else {
                    ToastHelper.getInstance().showToast("请选择使用时间");
                    return;
                }
                dismiss();
            }
        });
    }

    /**
     * Codes 1 to 5 each leave exactly one date button highlighted, and any other code leaves none.
     * The custom date row is visible only for code 5.
     */
    private void updateDateType(int type) {
        if (type == 1) {
            binding.tvToday.setSelected(true);
            binding.tvYesterday.setSelected(false);
            binding.tvThisWeek.setSelected(false);
            binding.tvThisMonth.setSelected(false);
            binding.tvCustom.setSelected(false);
            binding.llCustomDate.setVisibility(View.GONE);
        } else if (type == 2) {
            binding.tvToday.setSelected(false);
            binding.tvYesterday.setSelected(true);
            binding.tvThisWeek.setSelected(false);
            binding.tvThisMonth.setSelected(false);
            binding.tvCustom.setSelected(false);
            binding.llCustomDate.setVisibility(View.GONE);
        } else if (type == 3) {
            binding.tvToday.setSelected(false);
            binding.tvYesterday.setSelected(false);
            binding.tvThisWeek.setSelected(true);
            binding.tvThisMonth.setSelected(false);
            binding.tvCustom.setSelected(false);
            binding.llCustomDate.setVisibility(View.GONE);
        } else if (type == 4) {
            binding.tvToday.setSelected(false);
            binding.tvYesterday.setSelected(false);
            binding.tvThisWeek.setSelected(false);
            binding.tvThisMonth.setSelected(true);
            binding.tvCustom.setSelected(false);
            binding.llCustomDate.setVisibility(View.GONE);
        } else if (type == 5) {
            binding.tvToday.setSelected(false);
            binding.tvYesterday.setSelected(false);
            binding.tvThisWeek.setSelected(false);
            binding.tvThisMonth.setSelected(false);
            binding.tvCustom.setSelected(true);
            binding.llCustomDate.setVisibility(View.VISIBLE);
        } else {
            binding.tvToday.setSelected(false);
            binding.tvYesterday.setSelected(false);
            binding.tvThisWeek.setSelected(false);
            binding.tvThisMonth.setSelected(false);
            binding.tvCustom.setSelected(false);
            binding.llCustomDate.setVisibility(View.GONE);
        }
    }

    /**
     * The reused picker writes its value into the field named by its key and then closes itself.
     * No range check happens here, because confirm validates the pair.
     */
    private void showDatePicker(String name) {
        if (dateDialog == null) {
            dateDialog = new DateSelectDialog(getContext()) {
                @Override
                protected void onDateSelected(String dateName, String dataStr) {
                    if (("开始时间").equals(dateName)) {
                        binding.tvStartDate.setText(dataStr);
                    } else {
                        binding.tvEndDate.setText(dataStr);
                    }
                    dismiss();
                }
            };
        }
        dateDialog.setDateKey(name);
        dateDialog.show();
    }

    /**
     * Restores the panel from a saved state. Type 0 also clears the use-mode buttons, and type 5
     * refills the custom date fields from the given strings.
     */
    public void setData(int type, String startDate, String endDate, Integer selectedType) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.selectedType = selectedType;
        updateDateType(type);
        if (type == 0) {
            binding.tvUsed.setSelected(false);
            binding.tvReback.setSelected(false);
        }
        if (type == 5) {
            binding.tvStartDate.setText(this.startDate);
            binding.tvEndDate.setText(this.endDate);
        }

        // 2 highlights the used button, 1 highlights the other, and any other value clears both.
        if (2 == selectedType) {
            binding.tvUsed.setSelected(true);
            binding.tvReback.setSelected(false);
        } else if (1 == selectedType) {
            binding.tvUsed.setSelected(false);
            binding.tvReback.setSelected(true);
        } else {
            binding.tvUsed.setSelected(false);
            binding.tvReback.setSelected(false);
        }

    }

    /**
     * Date buttons only change the highlight, and the range is computed on confirm. Reset hands
     * control to onReset and closes without calling onConfirm.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvToday) {
            updateDateType(1);
        } else if (v.getId() == R.id.tvYesterday) {
            updateDateType(2);
        } else if (v.getId() == R.id.tvThisWeek) {
            updateDateType(3);
        } else if (v.getId() == R.id.tvThisMonth) {
            updateDateType(4);
        } else if (v.getId() == R.id.tvCustom) {
            updateDateType(5);
        } else if (v.getId() == R.id.tvStartDate) {
            showDatePicker("开始时间");
        } else if (v.getId() == R.id.tvEndDate) {
            showDatePicker("结束时间");
        } else if (v.getId() == R.id.tvReset) {
            onReset();
            dismiss();
        } else if (v.getId() == R.id.tvUsed) {
            binding.tvUsed.setSelected(true);
            binding.tvReback.setSelected(false);
        } else if (v.getId() == R.id.tvReback) {
            binding.tvUsed.setSelected(false);
            binding.tvReback.setSelected(true);
        }
    }

    /**
     * type is the date code 1 to 5, the dates are yyyy-MM-dd strings, and useType is the
     * selectedType value, which may be unchanged from before.
     */
    protected abstract void onConfirm(int type, String startDate, String endDate, Integer useType);

    protected abstract void onReset();
}
