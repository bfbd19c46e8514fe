/*
 * Side panel for choosing a statistics date range and an express company, which reports the choice
 * through onQuery or onReset. Four tabs select yesterday, this week, this month or a custom range;
 * they are coded 1 to 4 in both updateTabSelection and onQuery, and any other code clears every
 * tab. Custom dates come from a lazily built DateSelectDialog that writes into the start and end
 * text views, and confirm validates that text before querying. updateData must be called before
 * confirm, reset or getSelectedId, because it creates the company adapter they use.
 */
package app.ui.dialog;

import app.ui.adapter.ExpressCompanyAdapter2;
import app.common.dialog.BaseDialog;
import app.util.DateUtil;
import app.util.ToastHelper;
import app.util.ViewUtils;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.sf.api.bean.userSystem.QueryExpressCompanyList;
import com.sf.business.utils.view.SpacingItemDecoration;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.DateRangeFilterBindingBase;

import java.util.Date;
import java.util.List;

public abstract class DateRangeDialog extends AlertDialog implements View.OnClickListener {

    private DateRangeFilterBindingBase binding;
    private ExpressCompanyAdapter2 adapter;
    /**
     * Created on the first date tap and then reused, so the upper date bound set in showDatePicker
     * is fixed at that moment.
     */
    private DateSelectDialog customDialog;


    /**
     * Hold the last range passed to updateData or sent to onQuery; confirm overwrites both before
     * each query.
     */
    private String startDate ="";
    private String endDate = "";

    public DateRangeDialog(Context context) {
        super(context, R.style.dialog_style_two);

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_business_statistics_right, null, false);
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
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tabs are tested with custom first, but updateTabSelection selects at most one,
                // so only one branch can match. With none selected, a toast is shown and the panel
                // stays open.
                if(binding.tvCustom.isSelected()){
                    //自定义查询
                    startDate = binding.tvStartDate.getText().toString();
                    endDate = binding.tvEndDate.getText().toString();

                    // The empty check runs before parsing, so DateUtil.parse only sees text filled in by
                    // the picker.
                    if(TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)){
                        ToastHelper.getInstance().showToast("请选择开始日期和结束日期");
                        return;
                    }

                    long start = DateUtil.parse(startDate, "yyyy-MM-dd").getTime();
                    long end = DateUtil.parse(endDate, "yyyy-MM-dd").getTime();

                    // Equal dates pass this check, so a single-day custom range is allowed.
                    if(start>end){
                        ToastHelper.getInstance().showToast("开始时间应该小于结束时间");
                        return ;
                    }

                    // Rejects the pair unless DateUtil.isSameMonth accepts it. This runs after the
                    // order check, so an out-of-order pair always gets the order message first.
                    if(!DateUtil.isSameMonth( DateUtil.parse(startDate, "yyyy-MM-dd") , DateUtil.parse(endDate, "yyyy-MM-dd"))){
                        ToastHelper.getInstance().showToast("开始和结束日期不可超过一个月,请重新选择");
                        return ;
                    }

                    // Code 4 tells the subclass the range is custom; the preset branches send 1 to
                    // 3.
                    onQuery(4,startDate,endDate,adapter.getSelectedExpressId());

                }else if(binding.tvYesterday.isSelected()){
                    //昨天
                    startDate = endDate = DateUtil.formatDayOffset(-1, "yyyy-MM-dd");
                    // Yesterday is a one-day range, so start and end are the same day, formatted
                    // at offset -1.
                    onQuery(1,startDate,endDate,adapter.getSelectedExpressId());
                }else if(binding.tvThisWeek.isSelected()){
                    //本周
                    startDate = DateUtil.format(DateUtil.getWeekStart(), "yyyy-MM-dd") ;
                    // The week and month presets end at the same offset -1 day as yesterday, so
                    // the current day is not part of any preset range.
                    endDate = DateUtil.formatDayOffset(-1, "yyyy-MM-dd");
                    onQuery(2,startDate,endDate,adapter.getSelectedExpressId());
                }else if(binding.tvThisMonth.isSelected()){
                    //本月
                    startDate =  DateUtil.formatMonthStart(0, "yyyy-MM-dd");
                    endDate = DateUtil.formatDayOffset(-1, "yyyy-MM-dd");
                    onQuery(3,startDate,endDate,adapter.getSelectedExpressId());
                }else {
                    //未选择统计时间
                    ToastHelper.getInstance().showToast("请选择统计时间");
                    return;
                }

                // Reached only after a branch has queried; every failing branch returns first and
                // leaves the panel open for correction.
                dismiss();
            }
        });

    }


    /**
     * 切换标签颜色
     */
    private void updateTabSelection(int index) {
        // The index codes match those sent to onQuery. The custom date row is visible only for 4,
        // and 0 or any unknown index clears all tabs.
        if (index == 1) {
            binding.tvYesterday.setSelected(true);
            binding.tvThisWeek.setSelected(false);
            binding.tvThisMonth.setSelected(false);
            binding.tvCustom.setSelected(false);
            binding.customDateLayout.setVisibility(View.GONE);
        } else if (index == 2) {
            binding.tvYesterday.setSelected(false);
            binding.tvThisWeek.setSelected(true);
            binding.tvThisMonth.setSelected(false);
            binding.tvCustom.setSelected(false);
            binding.customDateLayout.setVisibility(View.GONE);
        } else if (index == 3) {
            binding.tvYesterday.setSelected(false);
            binding.tvThisWeek.setSelected(false);
            binding.tvThisMonth.setSelected(true);
            binding.tvCustom.setSelected(false);
            binding.customDateLayout.setVisibility(View.GONE);
        } else if (index == 4) {
            binding.tvYesterday.setSelected(false);
            binding.tvThisWeek.setSelected(false);
            binding.tvThisMonth.setSelected(false);
            binding.tvCustom.setSelected(true);
            binding.customDateLayout.setVisibility(View.VISIBLE);
        } else {
            binding.tvYesterday.setSelected(false);
            binding.tvThisWeek.setSelected(false);
            binding.tvThisMonth.setSelected(false);
            binding.tvCustom.setSelected(false);
            binding.customDateLayout.setVisibility(View.GONE);
        }
    }


    // 显示日期选择器
    private void showDatePicker(String key) {
        if (customDialog == null) {
            // Inside this anonymous subclass, dismiss() closes the date picker itself, not the
            // range panel. The key "开始时间" writes the start text and any other key writes the end
            // text, matching the two keys passed from onClick.
            customDialog = new DateSelectDialog(getContext()) {
                @Override
                protected void onDateSelected(String key, String date) {
                    if("开始时间".equals(key)){
                        binding.tvStartDate.setText(date);
                    }else {
                        binding.tvEndDate.setText(date);
                    }
                    dismiss();
                }
            };

            // The latest selectable day is the same offset -1 day the presets end on. It is
            // round-tripped through yyyy-MM-dd text so only the day part remains, and no lower
            // bound is passed.
            Date end = DateUtil.parse(DateUtil.formatDayOffset(-1, "yyyy-MM-dd"), "yyyy-MM-dd");
            customDialog.setDateRange(null,end);
        }

        // The key is set on every open, because the one picker instance serves both date fields.
        customDialog.setDateKey(key);
        customDialog.show();
    }

    protected abstract void onQuery(int selectedIndex, String start, String end, Integer expressId);
    protected abstract void onReset();

    /**
     * 返回选中的公司id
     */
    public Integer getSelectedId(){
        // adapter is null until the first updateData call, so this must not be called before it.
        return adapter.getSelectedExpressId();
    }

    /**
     * 初始化数据
     */
    public void updateData(int index,String start,String end,List<QueryExpressCompanyList> companies,Integer selectId){
        startDate = start;
        endDate = end;

        updateTabSelection(index);


        // Index 0 is the reset state: it clears the selected flags on the passed companies and
        // empties both date texts.
        if(index == 0){
            //重置状态
            for(QueryExpressCompanyList company:companies){
                company.setSelected(false);
            }

            binding.tvStartDate.setText("");
            binding.tvEndDate.setText("");
        }

        // Only the custom tab shows its dates in the text views; presets keep theirs only in the
        // fields.
        if(index == 4){
            //自定义时间
            binding.tvStartDate.setText(startDate);
            binding.tvEndDate.setText(endDate);
        }

        // The first call builds the adapter from companies with a two-column grid and ignores
        // selectId, so the spacing decoration is added once. Later calls keep the adapter's
        // original list and apply only selectId.
        if(adapter == null){
            adapter = new ExpressCompanyAdapter2(getContext(), companies);
            binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            binding.recyclerView.addItemDecoration(new SpacingItemDecoration(ViewUtils.getDimensionPixelSize(R.dimen.dp_10)));
            binding.recyclerView.setAdapter(adapter);
        }else{
            adapter.setSelectedExpressId(selectId);
            adapter.notifyDataSetChanged();
        }


    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.tvYesterday){
            //昨天按钮
            updateTabSelection(1);
        }else if(v.getId() == R.id.tvThisWeek){
            //本周按钮
            updateTabSelection(2);
        }else if(v.getId() == R.id.tvThisMonth){
            //本月按钮
            updateTabSelection(3);
        }else if(v.getId() == R.id.tvCustom){
            //自定义按钮
            updateTabSelection(4);
        }else if(v.getId() == R.id.tvStartDate){
            //显示起始时间弹框
            showDatePicker("开始时间");
        }else if(v.getId() == R.id.tvEndDate){
            //显示结束时间弹框
            showDatePicker("结束时间");
        }else if(v.getId() == R.id.tvReset){
            //重置
            adapter.clearSelection();
            //重置了页面数据
            onReset();
            // Reset skips validation and onQuery; tab and date state stay as they are until the
            // next updateData.
            dismiss();
        }
    }
}
