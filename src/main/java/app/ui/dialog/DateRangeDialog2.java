/*
 * Shows a right-side panel for choosing a date range (yesterday, this week, this month or custom
 * start and end dates) and one of three record kinds, then reports the choice through
 * onRangeSelected or onReset, which subclasses implement. The selection lives in the views'
 * selected flags. open seeds the flags from a previous choice, onClick toggles them, and the
 * confirm listener reads them back into startDate, endDate and type before reporting. Custom dates
 * reach their two fields through a single DateSelectDialog that is reused. Calling open before
 * show makes the flags match the caller's current filter.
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
import com.sf.mylibrary.binding.DateRangeBinding;

import java.util.Date;

public abstract class DateRangeDialog2 extends AlertDialog implements View.OnClickListener {
    private DateRangeBinding binding;
    private DateSelectDialog picker;

    private String startDate = "";
    private String endDate = "";
    /**
     * Kind code read from the buy, give and use-details flags at confirm; it keeps its last value
     * when none of the three is selected.
     */
    private Integer type = null;

    public DateRangeDialog2(Context context) {
        super(context, R.style.dialog_style_two);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_notice_account_details_right, null, false);
        // Anchors the panel to the right edge, passing 0.8 and 1 as the size ratios.
        BaseDialog.applyWindowLayout(this, binding.getRoot(), 0.8f, 1f, Gravity.RIGHT);
        bindListeners();
    }

    private void bindListeners() {
        binding.yesterday.setOnClickListener(this);
        binding.thisWeek.setOnClickListener(this);
        binding.thisMonth.setOnClickListener(this);
        binding.startDateView.setOnClickListener(this);
        binding.endDateView.setOnClickListener(this);

        binding.buy.setOnClickListener(this);//购买
        binding.give.setOnClickListener(this);//赠送
        binding.useDetails.setOnClickListener(this);//使用明细

        binding.custom.setOnClickListener(this);
        binding.reset.setOnClickListener(this);
        // Confirm gets its own listener instead of this one because it must validate and may stop
        // before dismissing.
        binding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Maps the three kind buttons to the codes 1, 4 and 5, the same codes open uses to
                // restore them.
                if(binding.buy.isSelected()){
                    type = 1;
                }else if(binding.give.isSelected()){
                    type = 4;
                }else if(binding.useDetails.isSelected()){
                    type = 5;
                }

                // Custom is tested first, so its fields win if another range flag is also set;
                // updateSelection keeps only one set.
                if (binding.custom.isSelected()) {
                    startDate = binding.startDateView.getText().toString();
                    endDate = binding.endDateView.getText().toString();

                    if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)) {
                        ToastHelper.getInstance().showToast("请选择开始日期和结束日期");
                        return;
                    }
                    // Dates are compared as parsed yyyy-MM-dd values; equal dates pass, so a
                    // single-day custom range is allowed.
                    Date startTime = DateUtil.parse(startDate, "yyyy-MM-dd");
                    Date endTime = DateUtil.parse(endDate, "yyyy-MM-dd");
                    if (startTime.getTime() > endTime.getTime()) {
                        ToastHelper.getInstance().showToast("开始时间应该小于结束时间");
                        return;
                    }
                    //判断是否是同一月
                    if (!DateUtil.isSameMonth(DateUtil.parse(startDate, "yyyy-MM-dd"), DateUtil.parse(endDate, "yyyy-MM-dd"))) {
                        ToastHelper.getInstance().showToast("开始和结束日期不可超过一个月,请重新选择");
                        return;
                    }
                    // Only the start carries the year and month, because the check above
                    // guarantees the end shares them; the end shows just its day, giving text of
                    // the form yyyy年MM月dd日~dd日.
                    String show = DateUtil.format(DateUtil.parse(startDate, "yyyy-MM-dd"),"yyyy年MM月dd日")+ "~" + DateUtil.format(DateUtil.parse(endDate, "yyyy-MM-dd"),"dd日") ;
                    // rangeType 4 matches the which value that open and updateSelection use for
                    // custom, so the caller can pass it straight back to open.
                    onRangeSelected(show, 4, startDate, endDate,type);
                } else if (binding.yesterday.isSelected()) {
                    // Yesterday is a one-day range: start and end hold the same formatted day.
                    startDate = DateUtil.formatDayOffset(-1, "yyyy-MM-dd");
                    endDate = startDate;
                    onRangeSelected("昨天", 1, startDate, endDate,type);
                } else if (binding.thisWeek.isSelected()) {
                    // Week and month ranges run from the first day of the period to today, not to
                    // the period's end.
                    startDate = DateUtil.format(DateUtil.getWeekStart(), "yyyy-MM-dd");
                    endDate = DateUtil.formatNow("yyyy-MM-dd");
                    onRangeSelected("本周", 2, startDate, endDate,type);
                } else if (binding.thisMonth.isSelected()) {
                    startDate = DateUtil.formatMonthStart(0, "yyyy-MM-dd");
                    endDate = DateUtil.formatNow("yyyy-MM-dd");
                    onRangeSelected("本月", 3, startDate, endDate,type);
                } else {
                    ToastHelper.getInstance().showToast("请选择使用时间");
                    return;
                }
                // Reached only when a range was reported; each validation failure returns earlier
                // and keeps the panel open.
                dismiss();
            }
        });

    }

    /**
     * 选中 1昨天 2本周 3本月 4自定义日期，其他为本月
     */
    private void updateSelection(int which) {
        // Exactly one of the four range flags ends up selected, and any value other than 1 to 4
        // falls back to this month. The custom date row is visible only for 4.
        if (which == 1) {
            binding.yesterday.setSelected(true);
            binding.thisWeek.setSelected(false);
            binding.thisMonth.setSelected(false);
            binding.custom.setSelected(false);
            binding.customRow.setVisibility(View.GONE);
        } else if (which == 2) {
            binding.yesterday.setSelected(false);
            binding.thisWeek.setSelected(true);
            binding.thisMonth.setSelected(false);
            binding.custom.setSelected(false);
            binding.customRow.setVisibility(View.GONE);
        } else if (which == 3) {
            binding.yesterday.setSelected(false);
            binding.thisWeek.setSelected(false);
            binding.thisMonth.setSelected(true);
            binding.custom.setSelected(false);
            binding.customRow.setVisibility(View.GONE);
        } else if (which == 4) {
            binding.yesterday.setSelected(false);
            binding.thisWeek.setSelected(false);
            binding.thisMonth.setSelected(false);
            binding.custom.setSelected(true);
            binding.customRow.setVisibility(View.VISIBLE);
        } else {
            binding.yesterday.setSelected(false);
            binding.thisWeek.setSelected(false);
            binding.thisMonth.setSelected(true);
            binding.custom.setSelected(false);
            binding.customRow.setVisibility(View.GONE);
        }
    }

    private void showDatePicker(String title) {
        // The picker is built on the first call and reused; each later call only changes its key
        // and shows it again.
        if (picker == null) {
            picker = new DateSelectDialog(getContext()) {
                @Override
                protected void onDateSelected(String dateKey, String dateText) {
                    // The key is the title passed to showDatePicker, so any title other than 开始时间
                    // fills the end field.
                    if ("开始时间".equals(dateKey)) {
                        binding.startDateView.setText(dateText);
                    } else {
                        binding.endDateView.setText(dateText);
                    }
                    dismiss();
                }
            };
        }
        picker.setDateKey(title);
        picker.show();
    }

    protected abstract void onRangeSelected(String description, int rangeType, String startDate, String endDate,Integer type);

    protected abstract void onReset();

    /**
     * 1昨天 2本周 3本月 4自定义日期
     */
    public void open(int which, String beginTime, String endTime,Integer type) {
        // The stored dates are overwritten again at confirm; they reach the text fields only when
        // which is 4.
        startDate = beginTime;
        endDate = endTime;
        this.type = type;

        updateSelection(which);
        if (which == 4) {
            binding.startDateView.setText(startDate);
            binding.endDateView.setText(endDate);
        }
        // Restores the kind buttons from the same 1, 4 and 5 codes that confirm produces; any
        // other value clears all three.
        if(1 ==  type){
            binding.buy.setSelected(true);
            binding.give.setSelected(false);
            binding.useDetails.setSelected(false);

        }else  if(4 ==  type){
            binding.buy.setSelected(false);
            binding.give.setSelected(true);
            binding.useDetails.setSelected(false);

        }else  if(5 ==  type){
            binding.buy.setSelected(false);
            binding.give.setSelected(false);
            binding.useDetails.setSelected(true);

        }else{
            binding.buy.setSelected(false);
            binding.give.setSelected(false);
            binding.useDetails.setSelected(false);
        }
    }

    @Override
    public void onClick(View v) {
        // Range and kind buttons only move selection flags, and nothing is reported until confirm.
        // Reset reports through onReset and closes without changing the flags.
        if (v.getId() == R.id.tvYesterday) {
            updateSelection(1);
        } else if (v.getId() == R.id.tvThisWeek) {
            updateSelection(2);
        } else if (v.getId() == R.id.tvThisMonth) {
            updateSelection(3);
        } else if (v.getId() == R.id.tvCustom) {
            updateSelection(4);
        } else if (v.getId() == R.id.tvStartDate) {
            showDatePicker("开始时间");
        } else if (v.getId() == R.id.tvEndDate) {
            showDatePicker("结束时间");
        } else if (v.getId() == R.id.tvReset) {
            onReset();
            dismiss();
        }else if(v.getId() == R.id.tvBuy){
            binding.buy.setSelected(true);
            binding.give.setSelected(false);
            binding.useDetails.setSelected(false);
        }else if(v.getId() == R.id.tvGive){
            binding.buy.setSelected(false);
            binding.give.setSelected(true);
            binding.useDetails.setSelected(false);
        }else if(v.getId() == R.id.tvUseDetails){
            binding.buy.setSelected(false);
            binding.give.setSelected(false);
            binding.useDetails.setSelected(true);
        }

    }
}
