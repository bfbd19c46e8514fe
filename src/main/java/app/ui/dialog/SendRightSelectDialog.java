/*
 * Right-side filter dialog for send-task data that edits a private GetSendTaskList and hands it to
 * onConfirm. bind takes in an incoming query and maps its date range onto one of four date options
 * or the custom start/end fields. It also restores the print state and fills the express-company
 * grid. Clicks on date options, print buttons and the date pickers update that query or the
 * adapters' selections. confirm then writes the chosen range and company into the query, passes it
 * on and dismisses; reset clears the choices and confirms at once.
 */
package app.ui.dialog;

import app.ui.adapter.SelectTextAdapter;
import app.util.DateUtil;
import app.util.TextFormats;
import app.util.ToastHelper;
import app.util.ViewUtils;
import app.common.CollectionUtils;
import app.common.dialog.BaseDialog;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.sf.api.bean.incomeOrder.GetSendTaskList;
import com.sf.api.bean.userSystem.QueryExpressCompanyList;
import com.sf.business.module.data.SelectDateEntity;
import com.sf.business.utils.view.SpacingItemDecoration;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.DateFilterBindingBase;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * @Description: 寄件数据 右侧筛选弹出框
 */
public class SendRightSelectDialog extends AlertDialog {
    private DateFilterBindingBase binding;

    /**
     * Working query that bind fills through cloneData and confirm completes; this same instance is
     * passed to onConfirm on every confirm.
     */
    private GetSendTaskList query = new GetSendTaskList();
    private List<SelectDateEntity> dateOptions;
    private SelectTextAdapter<SelectDateEntity> dateAdapter;
    private SelectTextAdapter<QueryExpressCompanyList> expressAdapter;

    /**
     * Kept in step with dateAdapter's selection so selectDateOption can skip repeated positions.
     */
    private int selectedDateIndex = -1; // 默认无选中项
    private DateSelectDialog datePickerDialog;

    public SendRightSelectDialog(Context context) {
        super(context, R.style.dialog_style_two);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_send_right_select, null, false);
        BaseDialog.applyWindowLayout(this, binding.getRoot(), 0.8f, 1, Gravity.RIGHT);
        setupListeners();
    }

    private void confirm() {
        SelectDateEntity dateEntity = dateAdapter.getSelectedItem();
        // Type 5 is the custom option, whose entity carries no dates, so the range is read from
        // the two text fields instead.
        if (dateEntity.type == 5) {
            // 获取自定义时间范围
            String startDate = binding.startDateText.getText().toString().trim();
            String endDate = binding.endDateText.getText().toString().trim();
            // If either date is blank, a toast is shown and the dialog stays open without calling
            // onConfirm.
            if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)) {
                Toast.makeText(getContext(), "请先确定查询的开始和结束时间", Toast.LENGTH_SHORT).show();
                return;
            } else {
                query.startCreateTime = startDate;
                query.endCreateTime = endDate;
            }
        } else {
            query.startCreateTime = dateEntity.startDate;
            query.endCreateTime = dateEntity.endDate;
        }
        // With no adapter yet or no company picked, the company filter is cleared; otherwise the
        // int id is stored as a string, e.g. 12 becomes "12".
        if (expressAdapter == null || expressAdapter.getSelectedItem() == null) {
            query.expressId = null;
        } else {
            query.expressId = String.valueOf(expressAdapter.getSelectedItem().expressId);
        }
        onConfirm(query);
        dismiss();
    }

    private QueryExpressCompanyList findExpressById(List<QueryExpressCompanyList> list, int expressId) {
        // -1 is the value bind uses when the query has no express id; null is also returned when
        // no company matches, which leaves nothing selected.
        if (expressId == -1 || CollectionUtils.isCollectionEmpty(list)) {
            return null;
        }
        for (QueryExpressCompanyList express : list) {
            if (express.expressId == expressId) {
                return express;
            }
        }
        return null;
    }

    private int findDateIndex(List<SelectDateEntity> list, String start, String end) {
        // Exact string match on both ends; the custom entry has null dates and never matches.
        // Example: a query from today to today hits index 0, while any other unmatched range falls
        // back to 3, the custom position.
        for (int i = 0; i < list.size(); i++) {
            SelectDateEntity entity = list.get(i);
            if (start.equals(entity.startDate) && end.equals(entity.endDate)) {
                return i;
            }
        }
        return 3;// 没找到则为自定义
    }

    private void updatePrintState(String printState) {
        // Print state is "1" or "2"; any other value, including null, deselects both buttons.
        binding.printYesButton.setSelected("1".equals(printState));
        binding.printNoButton.setSelected("2".equals(printState));
    }

    /**
     * 初始化时间选择数据
     */
    private void setupDateOptions() {
        dateOptions = new ArrayList<>();
        // 添加时间选项
        Date today = new Date();
        dateOptions.add(new SelectDateEntity(0, "今天", DateUtil.format(today, "yyyy-MM-dd") , DateUtil.format(today, "yyyy-MM-dd")));
        dateOptions.add(new SelectDateEntity(1, "本周", DateUtil.formatDayOffset(-6, "yyyy-MM-dd"), DateUtil.format(today, "yyyy-MM-dd")));
        dateOptions.add(new SelectDateEntity(2, "本月", DateUtil.formatMonthStart(0, "yyyy-MM-dd"), DateUtil.format(today, "yyyy-MM-dd")));
        // The custom entry must stay at index 3, because findDateIndex, bind and selectDateOption
        // all treat position 3 as custom.
        dateOptions.add(new SelectDateEntity(5, "自定义", null, null));
        dateAdapter = new SelectTextAdapter<SelectDateEntity>(getContext(), dateOptions, true) {
            @Override
            public void onItemClicked(SelectDateEntity data) {
                // A click on the already selected option does nothing; otherwise the custom fields
                // show only for type 5, and selectedDateIndex follows the click.
                if (!data.equals((getSelectedItem()))) {
                    binding.customDateLayout.setVisibility(data.type == 5 ? View.VISIBLE : View.GONE);
                    setSelectedItem(data);
                    selectedDateIndex = dateOptions.indexOf(data);
                    notifyDataSetChanged();
                }
            }
        };
        // 初始化 RecyclerView
        binding.dateList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.dateList.addItemDecoration(new SpacingItemDecoration(3, ViewUtils.getDimensionPixelSize(R.dimen.dp_10)));
        binding.dateList.setAdapter(dateAdapter);
    }

    private void setupListeners() {
        // 设置按钮点击事件
        binding.printYesButton.setOnClickListener(v -> togglePrintState("1"));
        binding.printNoButton.setOnClickListener(v -> togglePrintState("2"));
        // 初始化时间选择数据
        setupDateOptions();
        // 日期选择点击事件
        binding.startDateText.setOnClickListener(v -> showDatePicker("开始时间"));
        binding.endDateText.setOnClickListener(v -> showDatePicker("结束时间"));
        // 重置按钮处理逻辑
        binding.resetButton.setOnClickListener(v -> {
            // 重置所有选择为默认状态
            if (expressAdapter != null) {
                expressAdapter.setSelectedItem(null);
            }
            // Reset lands on the first option (today) rather than on no selection, then confirms
            // at once, so onConfirm receives the cleared filter without another tap.
            selectDateOption(0);
            query.printState = null;
            updatePrintState(null); // 重置打印状态
            confirm();
        });
        // 确认按钮处理逻辑
        binding.confirmButton.setOnClickListener(v -> confirm());
    }

    /**
     * 验证时间范围是否有效
     */
    private boolean validateDateRange(String startDate, String endDate) {
        // Passes when either date is blank, so the first date picked is never rejected; otherwise
        // both are parsed as yyyy-MM-dd and must satisfy DateUtil.isSameMonth.
        if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
            Date start = DateUtil.parse(startDate, "yyyy-MM-dd");
            Date end = DateUtil.parse(endDate, "yyyy-MM-dd");
            if (!DateUtil.isSameMonth(start, end)) {
                ToastHelper.getInstance().showToast("开始和结束日期不可超过一个月,请重新选择");
                return false;
            }
        }
        return true;
    }

    /**
     * 选择日期选项
     *
     * @param position 如果为-1 表示都不选中
     */
    private void selectDateOption(int position) {
        if (selectedDateIndex == position) {
            return; // 如果点击的是已经选中的项，不做任何操作
        }
        selectedDateIndex = position; // 更新选中的位置
        // -1 clears the adapter selection; any other position must be a valid index into
        // dateOptions.
        SelectDateEntity selectDate = position != -1 ? dateOptions.get(position) : null;
        dateAdapter.setSelectedItem(selectDate);
        dateAdapter.notifyDataSetChanged();
        // 根据是否选择了自定义选项来设置自定义日期布局的显示或隐藏
        binding.customDateLayout.setVisibility(selectedDateIndex == 3 ? View.VISIBLE : View.GONE);
    }

    /**
     * 切换打印状态
     *
     */
    private void togglePrintState(String printState) {
        // A tap on the active state clears it: with "1" set, tapping yes gives null and tapping no
        // gives "2".
        if (query.printState != null && query.printState.equals(printState)) {
            query.printState = null;
        } else {
            query.printState = printState;
        }
        updatePrintState(query.printState);
    }

    /**
     * 显示日期选择器
     */
    private void showDatePicker(String key) {
        // Built once and reused; the key from each click is set before show so onDateSelected
        // knows which field to fill.
        if (datePickerDialog == null) {
            datePickerDialog = new DateSelectDialog(getContext()) {
                @Override
                protected void onDateSelected(String key, String formattedTime) {
                    if ("开始时间".equals(key)) {
                        // The new date is checked against the other field's current text; on
                        // failure the field keeps its old value and dismiss is not called.
                        if (validateDateRange(formattedTime, binding.endDateText.getText().toString().trim())) {
                            binding.startDateText.setText(formattedTime);
                            dismiss();
                        }
                    } else {
                        if (validateDateRange(formattedTime, binding.startDateText.getText().toString().trim())) {
                            binding.endDateText.setText(formattedTime);
                            dismiss();
                        }
                    }
                }
            };
        }
        datePickerDialog.setDateKey(key);
        datePickerDialog.show();
    }

    /**
     * 数据绑定
     */
    public void bind(GetSendTaskList query, List<QueryExpressCompanyList> list) {
        // Values are taken into the dialog's own query instance, not the caller's object; the
        // caller sees results only through onConfirm.
        this.query.cloneData(query);
        // -1 means no date option is selected, used when the query lacks either end of the range.
        int index = -1;
        if (!TextUtils.isEmpty(query.startCreateTime) && !TextUtils.isEmpty(query.endCreateTime)) {
            index = findDateIndex(dateOptions, query.startCreateTime, query.endCreateTime);
            // An unmatched range is shown in the custom fields so confirm can read it back
            // unchanged.
            if (index == 3) {// 自定义
                binding.startDateText.setText(TextFormats.emptyIfNull(query.startCreateTime));
                binding.endDateText.setText(TextFormats.emptyIfNull(query.endCreateTime));
            }
        }
        selectDateOption(index);
        updatePrintState(query.printState);
        // The first call only builds the grid from the list; later calls restore the selection
        // from query.expressId and then replace the data.
        if (expressAdapter == null) {
            expressAdapter = new SelectTextAdapter<>(getContext(), list);
            binding.expressList.setLayoutManager(new GridLayoutManager(getContext(), 2));
            binding.expressList.addItemDecoration(new SpacingItemDecoration(ViewUtils.getDimensionPixelSize(R.dimen.dp_10)));
            binding.expressList.setAdapter(expressAdapter);
        } else {
            // Blank maps to -1; a non-numeric id makes Integer.parseInt throw
            // NumberFormatException.
            int expressId = !TextUtils.isEmpty(query.expressId) ? Integer.parseInt(query.expressId) : -1;
            expressAdapter.setSelectedItem(findExpressById(list, expressId));
            expressAdapter.setData(list);// 更新数据
        }
    }

    /**
     * Called by confirm with this dialog's own query instance, just before dismiss.
     */
    public void onConfirm(GetSendTaskList dialogResult) {
        throw null;
    }
}
