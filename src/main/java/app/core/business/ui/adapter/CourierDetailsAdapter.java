/*
 * Lists the waybills behind a courier's collection fee in a load-more list. Each row loads the
 * carrier icon with Glide from a URL resolved through ExpressLogos, then shows the waybill number,
 * the creation time and the fee with a ¥ prefix and trailing zeros trimmed. Rows have no click
 * handling. setNoMoreData shows or hides the base adapter's footer, passing its flag straight
 * through.
 */
package app.core.business.ui.adapter;

import app.ui.adapter.BaseLoadMoreAdapter;
import app.util.DecimalUtil;
import app.util.ExpressLogos;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.sf.api.bean.finance.CourierDetailBean;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.CommissionItemBinding;

import java.util.List;

/**
 * 快递员收件费运单列表：快递公司图标、运单号、创建时间、收件费。
 */
public class CourierDetailsAdapter extends BaseLoadMoreAdapter<CourierDetailsAdapter.CourierViewHolder> {
    private List<CourierDetailBean.ConsignFeeOrderAggregationVo> dataList;

    public CourierDetailsAdapter(Context context, List<CourierDetailBean.ConsignFeeOrderAggregationVo> dataList) {
        super(context, true);
        this.dataList = dataList;
    }

    @Override
    public int getDataCount() {
        // A null list counts as empty, so no rows are bound until data is supplied.
        return dataList == null ? 0 : dataList.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindItemViewHolder(@NonNull CourierViewHolder holder, int position) {
        CourierDetailBean.ConsignFeeOrderAggregationVo order = dataList.get(position);
        // Because row views are recycled, into() on the same ImageView replaces any earlier
        // pending load for it, so an icon from a previous row does not land on a reused row.
        Glide.with(context).load(ExpressLogos.resolveImageUrl(order.getExpressIconUrl())).into(holder.binding.expressIcon);
        holder.binding.mailnoText.setText(order.getMailno());
        holder.binding.timeText.setText(order.getCreateTime());
        holder.binding.moneyText.setText("¥" + DecimalUtil.trimTrailingZeros(order.getFeeMoney()));
    }

    @Override
    public CourierViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_can_withdraw_commission_details_item, parent, false);
        return new CourierViewHolder(view);
    }

    /**
     * 是否显示 '我也是有底线的~~~' 标识
     */
    public void setNoMoreData(boolean noMoreData) {
        setFooterVisible(noMoreData);
    }

    static class CourierViewHolder extends FooterViewHolder {
        private CommissionItemBinding binding;

        public CourierViewHolder(@NonNull View itemView) {
            super(itemView);
            // 底部加载项不绑定数据
            if (getItemViewType() == 1) {
                return;
            }
            // Footer holders return early, so binding is non-null only on data rows.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
