/*
 * Shows rows of daily business statistics on top of BaseLoadMoreAdapter, with the footer turned
 * off so the row count equals the list size. Each row parses its processed percentage into a
 * progress bar and fills the outbound, inbound, exception and pending counts behind fixed labels.
 * A tap on the row's detail area opens BusinessStatisticsDetailsActivity with the row's name.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.sf.api.bean.sendOrder.BusinessStatisticsV2DayBean;
import com.sf.business.module.businessStatistics.BusinessStatisticsDetailsActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.AbstractNumStatisticsBinding;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.List;
import java.util.Locale;

public class BusinessStatisticsAdapter extends BaseLoadMoreAdapter<BusinessStatisticsAdapter.BusinessStatisticsViewHolder> {

    private List<BusinessStatisticsV2DayBean.ListDTO> items;

    public BusinessStatisticsAdapter(Context context, List<BusinessStatisticsV2DayBean.ListDTO> items) {
        super(context, false);
        this.items = items;
        this.context = context;
    }

    @Override
    public int getDataCount() {
        // A null list counts as empty, so getItemCount returns 0 and nothing is bound.
        return items == null ? 0 : items.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindItemViewHolder(@NonNull BusinessStatisticsViewHolder holder, int position) {
        BusinessStatisticsV2DayBean.ListDTO item = items.get(position);
        // Drops the first 8 characters of the name. A name shorter than 8 characters makes
        // substring throw StringIndexOutOfBoundsException.
        holder.binding.tvName.setText(item.getName().substring(8));
        float pC = 0.f;
        try {
            // Parsed as a plain percent, independent of device locale, so "45%" gives 0.45. On a
            // ParseException pC stays 0 and the bar is empty, while the raw text is still shown.
            pC = NumberFormat.getPercentInstance(Locale.US).parse(item.getValue().getProcessed()).floatValue();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        holder.binding.tvProcessed.setText(item.getValue().getProcessed());
        // Scales the fraction by 10000, so "45%" parsed as 0.45 becomes progress 4500, that is,
        // hundredths of a percent.
        holder.binding.progressBar.setProgress((int) (pC * 10000));
        holder.binding.tvOutQuantity.setText("出库数：" + item.getValue().getOutQuantity());
        holder.binding.tvInputQuantity.setText("入库数：" + item.getValue().getInputQuantity());
        holder.binding.tvFailQuantity.setText("异常件：" + item.getValue().getFailQuantity() + "");
        holder.binding.tvPendingQuantity.setText("待出库：" + item.getValue().getPendingQuantity());
        // 明细
        holder.binding.detailView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("intoData", item.getName());
                intent.putExtra("intoData2", item.getName());
                intent.setClass(context, BusinessStatisticsDetailsActivity.class);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public BusinessStatisticsViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = inflater.inflate(R.layout.adapter_business_statistics_item, parent, false);
        return new BusinessStatisticsViewHolder(rootView);
    }

    static class BusinessStatisticsViewHolder extends BaseLoadMoreAdapter.FooterViewHolder {
        private AbstractNumStatisticsBinding binding;

        public BusinessStatisticsViewHolder(@NonNull View itemView) {
            super(itemView);
            // 底部占位
            if (getItemViewType() == 1) {
                return;
            }
            // DataBindingUtil.bind attaches the generated binding to the inflated item layout, and
            // onBindItemViewHolder reads every view through it.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
