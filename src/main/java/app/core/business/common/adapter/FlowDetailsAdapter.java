/*
 * Shows account flow records in a load-more list. Each row joins the transaction type with an
 * optional remark, shows the time, and prints the amount with a separate sign and a colour that
 * follows its direction. Taps reach onItemClick, an empty hook for subclasses to override, but
 * only for rows whose isDetail is 1. setNoMoreData passes its flag straight to the base adapter's
 * footer.
 */
package app.core.business.common.adapter;

import app.ui.adapter.BaseLoadMoreAdapter;
import app.util.DecimalUtil;
import app.util.ViewUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.sf.api.bean.finance.FlowDetailsBean;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.RelativeTextBinding;

import java.util.List;

/**
 * 收支流水列表：交易类型与说明、交易时间、金额（收入为正，橙色 +；支出灰色 -）。
 * 只有带详单（isDetail 为 1）的一行点击后交给 onItemClick。
 */
public class FlowDetailsAdapter extends BaseLoadMoreAdapter<FlowDetailsAdapter.FlowViewHolder> {
    private List<FlowDetailsBean> dataList;

    public FlowDetailsAdapter(Context context, List<FlowDetailsBean> dataList) {
        super(context, true);
        this.dataList = dataList;
    }

    @Override
    public int getDataCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindItemViewHolder(@NonNull FlowViewHolder holder, int position) {
        FlowDetailsBean bean = dataList.get(position);
        // A null remark adds nothing; otherwise a single space separates it from the type label.
        holder.binding.textThree.setText(bean.tranTypeExplain + (bean.tranRemark == null ? "" : " " + bean.tranRemark));
        holder.binding.textOne.setText(bean.tranTime);
        // Zero counts as income. The sign is written by hand and the absolute value is formatted,
        // so -12.5 shows "-", a space and "¥", then the text of 12.5, in gray, while 30 shows "+"
        // in orange.
        boolean income = bean.tranTotalAmount >= 0;
        holder.binding.textTwo.setText((income ? "+" : "-") + " ¥" + DecimalUtil.trimTrailingZeros(String.valueOf(Math.abs(bean.tranTotalAmount))));
        holder.binding.textTwo.setTextColor(ViewUtils.getColor(income ? R.color.auto_orange_F5AA00 : R.color.auto_gray_999999));
        holder.binding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every row gets a listener, but it does nothing unless isDetail is exactly 1.
                if (bean.isDetail == 1) onItemClick(bean);
            }
        });
    }

    @Override
    public FlowViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_sms_buy_record_item, parent, false);
        return new FlowViewHolder(view);
    }

    /**
     * 没有更多数据时显示底线标识
     */
    public void setNoMoreData(boolean noMoreData) {
        setFooterVisible(noMoreData);
    }

    public void onItemClick(FlowDetailsBean data) {
    }

    static class FlowViewHolder extends FooterViewHolder {
        private RelativeTextBinding binding;

        public FlowViewHolder(@NonNull View itemView) {
            super(itemView);
            // 底部加载项不绑定数据
            if (getItemViewType() == 1) {
                return;
            }
            // Footer holders skip this, so binding is non-null only on data rows.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
