/*
 * Shows a right-side panel where the user picks yesterday, this week, this month or a custom start
 * and end date, then passes the chosen type code and yyyy-MM-dd range to the subclass through
 * onConfirm. Taps on the shortcut tabs go through onClick to updateSelection, which keeps one tab
 * selected and shows the custom date row only for the custom tab. The confirm listener then reads
 * those selected flags to decide which range to build. The date fields are filled by a lazily
 * created DateSelectDialog, and setDateRange lets callers push a saved state back into the tabs
 * and fields.
 */
package app.ui.dialog;

import app.common.dialog.BaseDialog;
import app.util.DateUtil;
import app.util.ToastHelper;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.DialogBusinessStatisticsRightBinding;

import java.util.Date;

public abstract class DateRangeDialog3 extends AlertDialog implements View.OnClickListener {
    private DialogBusinessStatisticsRightBinding binding;
    /**
     * Holds the last range confirmed or pushed in through setDateRange; both start empty.
     */
    private String startDate = "";
    
    private String endDate = "";
    /**
     * Created on the first start or end date tap and reused afterwards, so both fields share one
     * picker and its date bound.
     */
    private DateSelectDialog datePicker;


    public DateRangeDialog3(Context context) {
        super(context, R.style.dialog_style_two);
        binding= DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_business_statistics_fragment_right, null,false);
        BaseDialog.applyWindowLayout(this, binding.getRoot(), 0.8f, 1.0f, Gravity.RIGHT);
        bindListeners();
    }

    private void bindListeners() {
        binding.tvYesterday.setOnClickListener(this);
        binding.tvThisWeek.setOnClickListener(this);
        binding.tvThisMonth.setOnClickListener(this);
        binding.tvStartDate.setOnClickListener(this);
        binding.tvEndDate.setOnClickListener(this);
        binding.tvCustom.setOnClickListener(this);
        binding.tvReset.setOnClickListener(this);
        // Confirm has its own listener instead of going through onClick, because it validates
        // first and dismisses only on success.
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The custom tab is checked before the shortcuts; its dates come from the text
                // fields, which only the picker or setDateRange fill.
                if (binding.tvCustom.isSelected()){
                    startDate = binding.tvStartDate.getText().toString();
                    endDate = binding.tvEndDate.getText().toString();

                    // Each failed check shows a toast and returns before dismiss, so the dialog
                    // stays open for correction.
                    if (TextUtils.isEmpty(startDate)||TextUtils.isEmpty(endDate)){
                        ToastHelper.getInstance().showToast("请选择开始日期和结束日期");
                        return;
                    }

                    // Equal dates pass this check, so a one-day custom range is allowed.
                    if (DateUtil.parse(startDate,"yyyy-MM-dd").getTime()>DateUtil.parse(endDate,"yyyy-MM-dd").getTime()){
                        ToastHelper.getInstance().showToast("开始时间应该小于结束时间");
                        return;

                    }

                    // Rejects the pair unless DateUtil.isSameMonth accepts both parsed dates.
                    if (!DateUtil.isSameMonth(DateUtil.parse(startDate,"yyyy-MM-dd"),DateUtil.parse(endDate,"yyyy-MM-dd"))){
                        ToastHelper.getInstance().showToast("开始和结束日期不可超过一个月,请重新选择");
                        return;
                    }

                    onConfirm(4,startDate,endDate);

                }else {
                    if (binding.tvYesterday.isSelected()) {
                        // Yesterday is a one-day range, with start and end both one day before
                        // today.
                        startDate = DateUtil.formatDayOffset(-1, "yyyy-MM-dd");
                        endDate = startDate;
                        onConfirm(1,startDate,endDate);
                    } else if (binding.tvThisWeek.isSelected()) {
                        // This week and this month both end at yesterday, not today.
                        startDate = DateUtil.format(DateUtil.getWeekStart(), "yyyy-MM-dd");
                        endDate = DateUtil.formatDayOffset(-1, "yyyy-MM-dd");
                        onConfirm(2,startDate,endDate);
                    } else if (binding.tvThisMonth.isSelected()) {
                        startDate = DateUtil.formatMonthStart(0, "yyyy-MM-dd");
                        endDate = DateUtil.formatDayOffset(-1, "yyyy-MM-dd");
                        onConfirm(3,startDate,endDate);
                    } else {
                       // Reached when no tab is selected, for example after setDateRange with type
                       // 0.
                       ToastHelper.getInstance().showToast("请选择统计时间");
                       return;
                    }
                }

                // Reached only after one of the four onConfirm calls.
                dismiss();
            }
        });
    }

    /**
     * 重置
     */
    protected  abstract void onReset();

    /**
     * type  快捷选择： 1 昨天  2本周 3本月 4自定义
     * 确定返回： type  快捷选择： 1 昨天  2本周 3本月 4自定义
     * @param startDate 开始时间
     * @param endDate 结束时间
     */
    protected abstract void onConfirm(int type,String startDate,String endDate);

    /**
     * Maps type code 1 to 4 to exactly one selected tab; any other value, such as the 0 that
     * setDateRange accepts, clears every tab. Only code 4 shows the custom date row.
     */
    private void updateSelection(int i) {
        if (i == 1) {
            binding.tvYesterday.setSelected(true);
            binding.tvThisWeek.setSelected(false);
            binding.tvThisMonth.setSelected(false);
            binding.tvCustom.setSelected(false);
            binding.llCustomDate.setVisibility(View.GONE);
        } else if (i == 2) {
            binding.tvYesterday.setSelected(false);
            binding.tvThisWeek.setSelected(true);
            binding.tvThisMonth.setSelected(false);
            binding.tvCustom.setSelected(false);
            binding.llCustomDate.setVisibility(View.GONE);
        } else if (i == 3) {
            binding.tvYesterday.setSelected(false);
            binding.tvThisWeek.setSelected(false);
            binding.tvThisMonth.setSelected(true);
            binding.tvCustom.setSelected(false);
            binding.llCustomDate.setVisibility(View.GONE);
        } else if (i == 4) {
            binding.tvYesterday.setSelected(false);
            binding.tvThisWeek.setSelected(false);
            binding.tvThisMonth.setSelected(false);
            binding.tvCustom.setSelected(true);
            binding.llCustomDate.setVisibility(View.VISIBLE);
        }else {
            binding.tvYesterday.setSelected(false);
            binding.tvThisWeek.setSelected(false);
            binding.tvThisMonth.setSelected(false);
            binding.tvCustom.setSelected(false);
            binding.llCustomDate.setVisibility(View.GONE);

        }
    }

    /**
     * The key tells the shared picker which field its result belongs to; it is set on every tap
     * because the picker is reused.
     */
    private void showDatePicker(String key) {
        if (datePicker == null) {
            datePicker = new DateSelectDialog(getContext()) {
                @Override
                protected void onDateSelected(String key, String date) {
                    // Any key other than the start key fills the end field.
                    if ("开始时间".equals(key)) {
                        DateRangeDialog3.this.binding.tvStartDate.setText(date);
                    } else {
                        DateRangeDialog3.this.binding.tvEndDate.setText(date);
                    }
                    // Inside the anonymous class this dismiss closes the picker, not the range
                    // dialog.
                    dismiss();
                }
            };
            // Yesterday is set as the upper date; it is computed once, when the picker is first
            // built, and reused on later opens.
            Date dataEnd =  DateUtil.parse(DateUtil.formatDayOffset(-1, "yyyy-MM-dd"), "yyyy-MM-dd");
            datePicker.setDateRange(null, dataEnd);
        }
        datePicker.setDateKey(key);
        datePicker.show();
    }

    /**
     * 外部强制更新时间
     */
    public void setDateRange(int type,String startDate,String endDate) {
        // Type 0 empties both date fields and type 4 fills them from the arguments; types 1 to 3
        // only switch the tab and leave the fields' existing text.
        this.startDate=startDate;
        this.endDate=endDate;
        updateSelection(type);
        if (type==0){
            binding.tvStartDate.setText("");
            binding.tvEndDate.setText("");
        }
        if (type==4){
            binding.tvStartDate.setText(this.startDate);
            binding.tvEndDate.setText(this.endDate);
        }
    }


    /**
     * Handles every view bound in bindListeners except confirm.
     */
    @Override
    public void onClick(View view) {
        if (view.getId()== R.id.tvYesterday) {
            updateSelection(1);
        }else if (view.getId()== R.id.tvThisWeek) {
            updateSelection(2);
        }else if (view.getId()== R.id.tvThisMonth) {
            updateSelection(3);
        }else if (view.getId()== R.id.tvCustom) {
            updateSelection(4);
        }else if (view.getId()== R.id.tvStartDate) {
            showDatePicker("开始时间");
        }else if (view.getId()== R.id.tvEndDate){
            showDatePicker("结束时间");
        }else if (view.getId()==R.id.tvReset){
            // Reset leaves clearing any state to the subclass and closes at once.
            onReset();
            dismiss();
        }
    }
}
