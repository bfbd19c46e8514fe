/*
 * Binds a list of courier collection-fee rows into a load-more list. Each row shows the name, the
 * phone and the fee passed through DecimalUtil.trimTrailingZeros. A tap on a row hands that row's
 * bean to the subclass's onItemClick. The base adapter takes its item count from getDataCount and
 * builds and fills rows through createItemViewHolder and onBindItemViewHolder. The field holds the
 * caller's list reference, so after setData the caller must notify the adapter before the rows
 * change on screen.
 */
package app.core.business.common.adapter;

import app.ui.adapter.BaseLoadMoreAdapter;
import app.util.DecimalUtil;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.sf.api.bean.sendOrder.ExpressManAgencyfeeListBean;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.ThreeTextBaseBinding;

import java.util.List;

/**
 * 快递员代收费用列表：姓名、电话与代收费用，点击一行交给 onItemClick
 */
public abstract class AgencyFeeAdapter extends BaseLoadMoreAdapter<AgencyFeeAdapter.AgencyFeeViewHolder> {
    private List<ExpressManAgencyfeeListBean> dataList;

    public AgencyFeeAdapter(Context context, List<ExpressManAgencyfeeListBean> dataList) {
        super(context, false);
        this.dataList = dataList;
        this.context = context;
    }

    /**
     * Only replaces the list; the caller notifies the adapter.
     */
    public void setData(List<ExpressManAgencyfeeListBean> dataList) {
        this.dataList = dataList;
    }

    @Override
    public int getDataCount() {
        // A null list counts as empty, so the list can be shown before any data arrives.
        return dataList == null ? 0 : dataList.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindItemViewHolder(@NonNull AgencyFeeViewHolder holder, int position) {
        final ExpressManAgencyfeeListBean bean = dataList.get(position);
        holder.binding.textFirst.setText(bean.getName());
        holder.binding.textSecond.setText(bean.getPhone());
        holder.binding.textThird.setText("代收费用 ¥" + DecimalUtil.trimTrailingZeros(bean.getFee()));
        // The lambda captures this row's bean, so a tap reports the row as it was bound rather
        // than whatever now sits at that position.
        holder.binding.container.setOnClickListener(v -> onItemClick(bean));
    }

    @Override
    public AgencyFeeViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_network_to_confirmed_item, parent, false);
        return new AgencyFeeViewHolder(view);
    }

    public abstract void onItemClick(ExpressManAgencyfeeListBean data);

    static class AgencyFeeViewHolder extends FooterViewHolder {
        private ThreeTextBaseBinding binding;

        public AgencyFeeViewHolder(@NonNull View itemView) {
            super(itemView);
            // 类型 1 的项不做数据绑定
            if (getItemViewType() == 1) return;
            // For type-1 holders binding stays null, so only data rows may be filled through it.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
