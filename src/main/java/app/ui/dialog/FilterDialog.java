/*
 * Right-side filter panel that builds a QuerySendOrderBean from a date range, a status tab, an
 * express company and a network. fillData copies an existing query into the dialog's own query and
 * restores the selections from it, and the user then changes them through the adapters and tabs.
 * submitQuery reads the selections back into that same object, passes it to onQuery and closes the
 * panel. The date presets are built during construction, while the express and network adapters
 * are created on the first fillData call. Custom dates come from a lazily created DateSelectDialog
 * whose two picks must fall in the same month.
 */
package app.ui.dialog;

import app.common.CollectionUtils;
import app.common.dialog.BaseDialog;
import app.ui.adapter.SelectTextAdapter;
import app.util.DateUtil;
import app.util.TextFormats;
import app.util.ToastHelper;
import app.util.ViewUtils;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.sf.api.bean.NetworkInfoBean;
import com.sf.api.bean.sendOrder.QuerySendOrderBean;
import com.sf.api.bean.userSystem.QueryExpressCompanyList;
import com.sf.business.module.data.SelectDateEntity;
import com.sf.business.utils.view.SpacingItemDecoration;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.DateFilterBase;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FilterDialog extends AlertDialog {
    private DateFilterBase binding;
    private SelectTextAdapter<QueryExpressCompanyList> expressAdapter;
    private SelectTextAdapter<NetworkInfoBean> networkAdapter;
    private SelectTextAdapter<SelectDateEntity> dateAdapter;


    private DateSelectDialog inputDialog;

    /**
     * dateIndex holds the selected preset's list position, which equals its type (0 to 5), or -1
     * for no date. statusIndex holds the tab code set by the tab listeners, or -1 for none.
     */
    private int dateIndex = -1;
    private int statusIndex = -1;
    /**
     * A single instance reused across submits: fillData clones into it, and onQuery receives this
     * same object every time.
     */
    private QuerySendOrderBean query = new QuerySendOrderBean();

    private List<SelectDateEntity> dateEntities;

    public FilterDialog(Context context) {
        super(context, R.style.dialog_style_two);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_right_select, null, false);
        BaseDialog.applyWindowLayout(this, binding.getRoot(), 0.8f, 1.0f, Gravity.RIGHT);
        initListeners();
    }

    private void submitQuery() {
        SelectDateEntity dateSelected = dateAdapter.getSelectedItem();
        // Type 5 is the custom entry, and it needs both picked dates. If either is blank, a toast
        // is shown and the method returns without touching query or closing the dialog.
        if (dateSelected != null && dateSelected.type == 5) {
            String sdate = binding.tvStartTime.getText().toString().trim();
            String edate = binding.tvEndTime.getText().toString().trim();
            if (!TextUtils.isEmpty(sdate) && !TextUtils.isEmpty(edate)) {
                query.inputStoreStartTime = sdate;
                query.inputStoreEndTime = edate;
            } else {
                Toast.makeText(getContext(), "请先确定查询的开始和结束时间", Toast.LENGTH_SHORT).show();
                return;
            }
        } else {
            // With no date selected, both times become null, so the query carries no date filter.
            query.inputStoreStartTime = dateSelected != null ? dateSelected.startDate : null;
            query.inputStoreEndTime = dateSelected != null ? dateSelected.endDate : null;
        }

        if (expressAdapter != null && expressAdapter.getSelectedItem() != null) {
            query.expressId = String.valueOf(expressAdapter.getSelectedItem().expressId);
        } else {
            query.expressId = null;
        }

        if (networkAdapter != null && networkAdapter.getSelectedItem() != null) {
            query.networkId = networkAdapter.getSelectedItem().networkId;
        } else {
            query.networkId = null;
        }

        // The tab code goes out as text, e.g. the finish tab's 1 becomes "1", and -1 becomes null.
        query.smsNoticeStatus = statusIndex != -1 ? String.valueOf(statusIndex) : null;

        onQuery(query);
        dismiss();
    }

    // Callers are expected to override this.
    public void onQuery(QuerySendOrderBean query) {
        throw null;
    }

    private void initDateList() {
        dateEntities = new ArrayList<>();
        Date today = new Date();
        // Each preset pairs a start and an end date built with DateUtil at day offsets from today.
        // onItemClicked stores item.type as dateIndex, and selectDate uses dateIndex as a list
        // position, so each entry's type must equal its place in this list.
        dateEntities.add(new SelectDateEntity(0, "今天", DateUtil.formatDayOffset(-1, "yyyy-MM-dd"), DateUtil.format(today, "yyyy-MM-dd")));
        dateEntities.add(new SelectDateEntity(1, "昨天", DateUtil.formatDayOffset(-2, "yyyy-MM-dd"), DateUtil.formatDayOffset(-1, "yyyy-MM-dd")));
        dateEntities.add(new SelectDateEntity(2, "前天", DateUtil.formatDayOffset(-3, "yyyy-MM-dd"), DateUtil.formatDayOffset(-2, "yyyy-MM-dd")));
        dateEntities.add(new SelectDateEntity(3, "入库>2天", DateUtil.formatDayOffset(-5, "yyyy-MM-dd"), DateUtil.formatDayOffset(-3, "yyyy-MM-dd")));
        dateEntities.add(new SelectDateEntity(4, "入库>5天", DateUtil.formatDayOffset(-30, "yyyy-MM-dd"), DateUtil.formatDayOffset(-5, "yyyy-MM-dd")));
        dateEntities.add(new SelectDateEntity(5, "自定义", null, null));

        dateAdapter = new SelectTextAdapter<SelectDateEntity>(getContext(), dateEntities, true) {
            @Override
            public void onItemClicked(SelectDateEntity item) {
                // Tapping the entry that is already selected does nothing, so a date preset cannot
                // be deselected this way, unlike the status tabs.
                if (!item.equals(getSelectedItem())) {
                    binding.layoutCustomDate.setVisibility(item.type == 5 ? View.VISIBLE : View.GONE);
                    // Keeps dateIndex in step with the adapter, so a later selectDate call can
                    // tell whether the choice really changed.
                    dateIndex = item.type;
                    setSelectedItem(item);
                    notifyDataSetChanged();
                }
            }
        };

        binding.rvDate.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.rvDate.addItemDecoration(new SpacingItemDecoration(3, ViewUtils.getDimensionPixelSize(R.dimen.dp_10)));
        binding.rvDate.setAdapter(dateAdapter);
    }

    private QueryExpressCompanyList findExpressCompany(List<QueryExpressCompanyList> expressCompanyLists, int expressId) {
        // -1 is what fillData passes when the query has no express id.
        if (expressId == -1 || CollectionUtils.isCollectionEmpty(expressCompanyLists)) {
            return null;
        }
        for (QueryExpressCompanyList ele : expressCompanyLists) {
            if (ele.expressId == expressId) {
                return ele;
            }
        }
        return null;
    }

    private NetworkInfoBean findNetwork(List<NetworkInfoBean> networkInfoBeans, String networkId) {
        if (TextUtils.isEmpty(networkId) || CollectionUtils.isCollectionEmpty(networkInfoBeans)) {
            return null;
        }
        for (NetworkInfoBean ele : networkInfoBeans) {
            if (ele.networkId.equals(networkId)) {
                return ele;
            }
        }
        return null;
    }

    /**
     * Both dates must match a preset exactly. Because positions equal types, the returned index
     * can go straight to selectDate.
     */
    private int indexOfDate(List<SelectDateEntity> dateEntities, String sdate, String edate) {
        for (int i = 0; i < dateEntities.size(); i++) {
            SelectDateEntity dateEntity = dateEntities.get(i);
            if (sdate.equals(dateEntity.startDate) && edate.equals(dateEntity.endDate)) {
                return i;
            }
        }
        // No preset range matches: treat as the custom entry.
        return 5;
    }

    private void initListeners() {
        // Tab codes: tvTodo sends 2, tvFinish 1 and tvCancel 3. These become smsNoticeStatus in
        // submitQuery.
        binding.tvTodo.setOnClickListener(v -> selectStatus(2));
        binding.tvFinish.setOnClickListener(v -> selectStatus(1));
        binding.tvCancel.setOnClickListener(v -> selectStatus(3));

        // Builds the presets during construction, so fillData and selectDate can index
        // dateEntities.
        initDateList();
        binding.tvStartTime.setOnClickListener(v -> showDatePicker("开始时间"));
        binding.tvEndTime.setOnClickListener(v -> showDatePicker("结束时间"));

        binding.tvReset.setOnClickListener(v -> {
            if (expressAdapter != null) {
                expressAdapter.setSelectedItem(null);
            }
            if (networkAdapter != null) {
                networkAdapter.setSelectedItem(null);
            }
            // Reset selects the first preset rather than no date and clears the company and
            // network choices. selectStatus(-1) always ends at -1, since both of its branches give
            // -1 here. Reset then submits at once, so onQuery runs and the panel closes.
            selectDate(0);
            selectStatus(-1);
            submitQuery();
        });
        binding.tvConfirm.setOnClickListener(v -> submitQuery());
    }

    private boolean isDateRangeValid(String sdate, String edate) {
        // A missing date counts as valid, so the first date of a pair can be picked on its own;
        // only a complete pair is checked.
        if (TextUtils.isEmpty(sdate) || TextUtils.isEmpty(edate)) {
            return true;
        }
        Date date1 = DateUtil.parse(sdate, "yyyy-MM-dd");
        Date date2 = DateUtil.parse(edate, "yyyy-MM-dd");
        boolean same = DateUtil.isSameMonth(date1, date2);
        if (!same) {
            ToastHelper.getInstance().showToast("开始和结束日期不可超过一个月,请重新选择");
        }
        return same;
    }

    private void selectStatus(int status) {
        // Choosing the current tab again turns it off, e.g. with statusIndex 2, selectStatus(2)
        // gives -1 while selectStatus(1) gives 1.
        if (statusIndex == status) {
            statusIndex = -1;
        } else {
            statusIndex = status;
        }
        switch (statusIndex) {
            // Status 0, -1 and any other unlisted code leave all three tabs unselected.
            case 0:
            default:
                setTabSelected(false, false, false);
                break;
            case 1:
                setTabSelected(false, true, false);
                break;
            case 2:
                setTabSelected(true, false, false);
                break;
            case 3:
                setTabSelected(false, false, true);
                break;
        }
    }


    private void selectDate(int index) {
        // Returning early when nothing changed also skips the adapter refresh and the visibility
        // update. An index of -1 clears the adapter selection and hides the custom date fields.
        if (dateIndex == index) return;
        dateIndex = index;
        SelectDateEntity selectDateEntity = (index == -1) ? null : dateEntities.get(dateIndex);
        dateAdapter.setSelectedItem(selectDateEntity);
        dateAdapter.notifyDataSetChanged();

        binding.layoutCustomDate.setVisibility(dateIndex == 5 ? View.VISIBLE : View.GONE);
    }


    private void setTabSelected(boolean todo, boolean finish, boolean cancel) {
        binding.tvTodo.setSelected(todo);
        binding.tvFinish.setSelected(finish);
        binding.tvCancel.setSelected(cancel);
    }

    private void showDatePicker(String title) {
        // Created once and reused. Each call sets which field the next pick will fill.
        if (inputDialog == null) {
            inputDialog = new DateSelectDialog(getContext()) {
                @Override
                protected void onDateSelected(String key, String value) {
                    if ("开始时间".equals(key)) {
                        // Inside this anonymous class, dismiss() resolves to the date picker's own
                        // dismiss, so a valid pick closes only the picker. On an invalid pick, the
                        // field being set is cleared and the picker stays open.
                        if (isDateRangeValid(value, binding.tvEndTime.getText().toString().trim())) {
                            binding.tvStartTime.setText(value);
                            dismiss();
                        } else {
                            binding.tvStartTime.setText("");
                        }
                    } else {
                        if (isDateRangeValid(value, binding.tvStartTime.getText().toString().trim())) {
                            binding.tvEndTime.setText(value);
                            dismiss();
                        } else {
                            binding.tvEndTime.setText("");
                        }
                    }
                }
            };
        }
        inputDialog.setDateKey(title);
        inputDialog.show();
    }

    public void fillData(QuerySendOrderBean queryLocal, List<QueryExpressCompanyList> expressLocal,
                         List<NetworkInfoBean> networkLocal) {
        // Loads queryLocal into the dialog's own query through cloneData before the selections are
        // restored from it.
        query.cloneData(queryLocal);

        // A status or express id string that is not numeric makes Integer.parseInt throw
        // NumberFormatException.
        int status = query.smsNoticeStatus != null ? Integer.parseInt(query.smsNoticeStatus) : -1;
        int index = -1;
        if (!TextUtils.isEmpty(query.inputStoreStartTime) && !TextUtils.isEmpty(query.inputStoreEndTime)) {
            index = indexOfDate(dateEntities, query.inputStoreStartTime, query.inputStoreEndTime);
            // For a custom range the dates are written into the picker fields, so submitQuery can
            // read them back. For a preset, those fields keep whatever they held before.
            if (index == 5) {
                binding.tvStartTime.setText(TextFormats.emptyIfNull(query.inputStoreStartTime));
                binding.tvEndTime.setText(TextFormats.emptyIfNull(query.inputStoreEndTime));
            }
            selectDate(index);
        } else {
            selectDate(-1);
        }

        selectStatus(status);

        // On the first call the adapter only receives the list, with no selection taken from the
        // query. Later calls set the selection from the query's ids before swapping in the new
        // list.
        if (expressAdapter == null) {
            expressAdapter = new SelectTextAdapter<>(getContext(), expressLocal);
            binding.rvExpress.setLayoutManager(new GridLayoutManager(getContext(), 2));
            binding.rvExpress.addItemDecoration(new SpacingItemDecoration(ViewUtils.getDimensionPixelSize(R.dimen.dp_10)));
            binding.rvExpress.setAdapter(expressAdapter);
        } else {
            int expressId = !TextUtils.isEmpty(query.expressId) ? Integer.parseInt(query.expressId) : -1;
            expressAdapter.setSelectedItem(findExpressCompany(expressLocal, expressId));
            expressAdapter.setData(expressLocal);
        }

        if (networkAdapter == null) {
            networkAdapter = new SelectTextAdapter<>(getContext(), networkLocal);
            binding.rvNetwork.setLayoutManager(new GridLayoutManager(getContext(), 2));
            binding.rvNetwork.addItemDecoration(new SpacingItemDecoration(ViewUtils.getDimensionPixelSize(R.dimen.dp_10)));
            binding.rvNetwork.setAdapter(networkAdapter);
        } else {
            networkAdapter.setSelectedItem(findNetwork(networkLocal, query.networkId));
            networkAdapter.setData(networkLocal);
        }
    }
}
