/*
 * Right-side filter panel that edits a QuerySendOrder: a date range chosen by preset or manual
 * pick, plus single selections of express company, network and clerk from three grid lists.
 * bindOrder must run first, because it stores the order that submitQuery later writes into and
 * passes to onSubmit before closing. The preset buttons and the two date fields share the dateType
 * state: a preset fills both fields, and a manual pick switches dateType to -1. One
 * DateSelectDialog is created lazily and reused for both date fields through its key.
 */
package app.ui.dialog;

import app.ui.adapter.SelectTextAdapter;
import app.util.ToastHelper;
import app.util.ViewUtils;
import app.common.dialog.BaseDialog;
import app.util.DateUtil;
import com.sf.api.bean.ClerkBean;
import com.sf.api.bean.NetworkInfoBean;
import com.sf.api.bean.QuerySendOrder;
import com.sf.api.bean.userSystem.QueryExpressCompanyList;
import com.sf.business.utils.view.SpacingItemDecoration;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.DateRangeListFilterBindingBase;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import java.util.Date;
import java.util.List;

public class TransferSelectDialog extends AlertDialog {
    private DateRangeListFilterBindingBase binding;
    private SelectTextAdapter<QueryExpressCompanyList> companyAdapter;
    private SelectTextAdapter<NetworkInfoBean> networkAdapter;
    private SelectTextAdapter<ClerkBean> clerkAdapter;
    private QuerySendOrder order;
    /**
     * 1 is today, 2 the last seven days, 3 this month and 4 last month; -1 marks a manually picked
     * range.
     */
    private int dateType;
    private DateSelectDialog dateDialog;

    /**
     * Creates the transfer query panel.
     *
     * @param context dialog context
     */
    public TransferSelectDialog(Context context) {
        super(context, R.style.dialog_style_two);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_transfer_right_select, null, false);
        BaseDialog.applyWindowLayout(this, binding.getRoot(), 0.8f, 1, Gravity.RIGHT);
        bindListeners();
    }

    /**
     * Both date fields must be non-empty, otherwise a toast is shown and the panel stays open. An
     * adapter that was never created leaves its selection as null in the order.
     */
    private void submitQuery() {
        String startTime = binding.tvStartTime.getText().toString().trim();
        String endTime = binding.tvEndTime.getText().toString().trim();
        if(TextUtils.isEmpty(startTime)|| TextUtils.isEmpty(endTime)){
            Toast.makeText(getContext(), "请先确定查询的开始和结束时间", Toast.LENGTH_SHORT).show();
            return;
        }
        QueryExpressCompanyList company=null; NetworkInfoBean network=null;ClerkBean user=null;
        if(companyAdapter!=null){
            company=companyAdapter.getSelectedItem();
        }
        if(networkAdapter!=null){
            network=networkAdapter.getSelectedItem();
        }
        if(clerkAdapter!=null){
            user=clerkAdapter.getSelectedItem();
        }
        // The order instance given to bindOrder is changed in place before it is passed on.
        order.inputStoreStartTime=startTime;
        order.inputStoreEndTime=endTime;
        order.company=company;
        order.networkInfo=network;
        order.clerkInfo=user;
        order.dateType=dateType;
        onSubmit(order);
        dismiss();
    }

    private void bindListeners() {
        binding.tvToday.setOnClickListener(v -> selectDateType(1));
        binding.tvSevenDays.setOnClickListener(v -> selectDateType(2));
        binding.tvThisMonth.setOnClickListener(v -> selectDateType(3));
        binding.tvLastMonth.setOnClickListener(v -> selectDateType(4));
        binding.tvStartTime.setOnClickListener(v -> showDatePicker("开始时间"));
        binding.tvEndTime.setOnClickListener(v -> showDatePicker("结束时间"));
        // Reset clears the three list selections, falls back to the seven-day preset and submits
        // straight away, so the panel closes with the reset query.
        binding.tvReset.setOnClickListener(v -> {
            if(companyAdapter!=null){
                companyAdapter.setSelectedItem(null);
            }
            if(networkAdapter!=null){
                networkAdapter.setSelectedItem(null);
            }
            if(clerkAdapter!=null){
                clerkAdapter.setSelectedItem(null);
            }
            selectDateType(2);
            submitQuery();
        });
        binding.tvConfirm.setOnClickListener(v ->{
            submitQuery();

        });
    }

    /**
     * Limits manual date range queries to one calendar month.
     */
    private boolean checkDateRange(String startDate,String endDate) {
        if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)) {
            return true;
        }
        Date start = DateUtil.parse(startDate, "yyyy-MM-dd");
        Date end = DateUtil.parse(endDate, "yyyy-MM-dd");
        if (DateUtil.isSameMonth(start, end)) {
            return true;
        }
        ToastHelper.getInstance().showToast("开始和结束日期不可超过一个月,请重新选择");
        return false;
    }

    /**
     * Repeating the current type returns early, so the fields are not refilled. Any type outside 1
     * to 4, such as the -1 used after a manual pick, clears all four preset highlights and empties
     * both date fields.
     */
    private void selectDateType(int type) {
        if (dateType == type) {
            return;
        }
        dateType = type;
        switch (type) {
            case 1:
                setDateTypeSelected(true, false, false, false);
                setDateRange(DateUtil.formatNow("yyyy-MM-dd"),DateUtil.formatNow("yyyy-MM-dd"));
                break;
            case 2:
                setDateTypeSelected(false, true, false, false);
                // An offset of -6 up to today gives seven days inclusive: six days ago through
                // today.
                setDateRange(DateUtil.formatDayOffset(-6, "yyyy-MM-dd"),DateUtil.formatNow("yyyy-MM-dd"));
                break;
            case 3:
                setDateTypeSelected(false, false, true, false);
                setDateRange(DateUtil.formatMonthStart(0, "yyyy-MM-dd"), DateUtil.formatNow("yyyy-MM-dd"));
                break;
            case 4:
                setDateTypeSelected(false, false, false, true);
                setDateRange(DateUtil.formatMonthStart(-1, "yyyy-MM-dd"), DateUtil.formatMonthEnd(-1, "yyyy-MM-dd"));
                break;
            default:
                setDateTypeSelected(false, false, false, false);
                setDateRange("","");
        }
    }

    /**
     * The arguments map by position to the today, seven-day, this-month and last-month buttons.
     */
    private void setDateTypeSelected(
            boolean today, boolean yesterday, boolean thisWeek, boolean thisMonth) {
        binding.tvToday.setSelected(today);
        binding.tvSevenDays.setSelected(yesterday);
        binding.tvThisMonth.setSelected(thisWeek);
        binding.tvLastMonth.setSelected(thisMonth);
    }

    private void showDatePicker(String name) {
        if (dateDialog == null) {
            // Inside this anonymous picker, dismiss() closes the picker itself, not the filter
            // panel.
            dateDialog = new DateSelectDialog(getContext()) {
                @Override
                protected void onDateSelected(String dateName, String dataStr) {
                    // On the first manual pick after a preset, this call empties both fields, so
                    // the month check then compares only against a date that was itself picked by
                    // hand. Later picks hit the early return and keep the other field.
                    selectDateType(-1);
                    if(("开始时间").equals(dateName)) {
                        // A rejected date leaves the picker open for another choice.
                        if(checkDateRange(dataStr,binding.tvEndTime.getText().toString().trim())) {
                            binding.tvStartTime.setText(dataStr);
                            dismiss();
                        }
                    }else{
                        if(checkDateRange(dataStr,binding.tvStartTime.getText().toString().trim())) {
                            binding.tvEndTime.setText(dataStr);
                            dismiss();
                        }
                    }
                }
            };
        }
        dateDialog.setDateKey(name);
        dateDialog.show();
    }

    public void bindOrder(QuerySendOrder order, List<QueryExpressCompanyList> companys, List<NetworkInfoBean> networks, List<ClerkBean> clerks) {
        this.order = order;
        // The preset is applied first, then replaced by the order's stored start and end when both
        // are present, so a saved manual range survives re-binding.
        selectDateType(order.dateType);
        if(!TextUtils.isEmpty(order.inputStoreStartTime)&&!TextUtils.isEmpty(order.inputStoreEndTime)){
            setDateRange(order.inputStoreStartTime,order.inputStoreEndTime);
        }
        // On the first bind the adapters are created with the lists, and each grid gets two
        // columns and a spacing decoration once. Later binds restore the order's previous
        // selection and swap in the new lists, so no second decoration is added.
        if(companyAdapter==null) {
            companyAdapter = new SelectTextAdapter<>(getContext(), companys);
            binding.rvCompany.setLayoutManager(new GridLayoutManager(getContext(), 2));
            binding.rvCompany.addItemDecoration(new SpacingItemDecoration(ViewUtils.getDimensionPixelSize(R.dimen.dp_10)));
            binding.rvCompany.setAdapter(companyAdapter);
        }else{
            companyAdapter.setSelectedItem(order.company);
            companyAdapter.setData(companys);
        }
        if(networkAdapter==null) {
            networkAdapter = new SelectTextAdapter<>(getContext(), networks);
            binding.rvNetwork.setLayoutManager(new GridLayoutManager(getContext(), 2));
            binding.rvNetwork.addItemDecoration(new SpacingItemDecoration(ViewUtils.getDimensionPixelSize(R.dimen.dp_10)));
            binding.rvNetwork.setAdapter(networkAdapter);
        }else{
            networkAdapter.setSelectedItem(order.networkInfo);
            networkAdapter.setData(networks);
        }
        if(clerkAdapter==null) {
            clerkAdapter = new SelectTextAdapter<>(getContext(), clerks);
            binding.rvClerk.setLayoutManager(new GridLayoutManager(getContext(), 2));
            binding.rvClerk.addItemDecoration(new SpacingItemDecoration(ViewUtils.getDimensionPixelSize(R.dimen.dp_10)));
            binding.rvClerk.setAdapter(clerkAdapter);
        }else{
            clerkAdapter.setSelectedItem(order.clerkInfo);
            clerkAdapter.setData(clerks);
        }
    }

    /**
     * Writes the two text fields only and leaves dateType unchanged.
     */
    public void setDateRange(String start,String end){
        binding.tvStartTime.setText(start);
        binding.tvEndTime.setText(end);
    }

    /**
     * Called when the user confirms the query panel.
     *
     * @param order updated query order
     */
    public void onSubmit(QuerySendOrder order) {
        throw null;
    }
}
