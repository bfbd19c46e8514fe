/*
 * Shows one row per courier company from business statistics: a circular company logo, the company
 * name, a processed rate as both text and a progress bar, and the input, out, pending and returned
 * counts. Rows come from a private list that the constructor and updateItems refill. The inflater
 * and context fields used here are inherited from BaseLoadMoreAdapter, and these overrides supply
 * it with the row count, the row views and their binding.
 */
package app.ui.adapter;

import app.common.CollectionUtils;
import app.util.ExpressLogos;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.sf.api.bean.sendOrder.BusinessStatisticsV2CourierCompanyBean;
import com.sf.api.bean.sendOrder.BusinessStatisticsV2CourierCompanyBean.LogisticssDTO;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.BusinessDetailsItemBinding;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class BusinessDetailsAdapter extends BaseLoadMoreAdapter<BusinessDetailsAdapter.BusinessDetailsViewHolder> {

    /**
     * Created here and never reassigned, so the caller's list object is not the one stored; its
     * contents reach this list only through CollectionUtils.replaceList in the constructor and
     * updateItems.
     */
    private List<LogisticssDTO> items = new ArrayList<>();

    public BusinessDetailsAdapter(Context context, List<LogisticssDTO> list) {
        super(context, false);
        CollectionUtils.replaceList(items, list);
        // Sets the inherited context field that the Glide calls in onBindItemViewHolder load with.
        this.context = context;
    }

    @Override
    public int getDataCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public BusinessDetailsViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_business_statistics_details_item, parent, false);
        return new BusinessDetailsViewHolder(view);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindItemViewHolder(@NonNull BusinessDetailsViewHolder holder, int position) {
        BusinessStatisticsV2CourierCompanyBean.LogisticssDTO businessStatisticsBean = items.get(position);

        // Each logo address goes through ExpressLogos.resolveImageUrl before loading, and is
        // cropped to a circle.
        Glide.with(context)
                .load(ExpressLogos.resolveImageUrl(businessStatisticsBean.getLogisticsCompanyImg()))
                .transform(new CircleCrop())
                .into(holder.binding.companyLogo);

        holder.binding.companyNameText.setText(businessStatisticsBean.getLogisticsCompanyName());
        // The processed string is shown exactly as received, and the progress bar below is derived
        // from that same string.
        holder.binding.processedText.setText(businessStatisticsBean.getProcessed());

        // TextUtils.isEmpty covers both null and "", so either gives an empty bar without any
        // parsing.
        if (TextUtils.isEmpty(businessStatisticsBean.getProcessed())) {
            holder.binding.processedProgress.setProgress(0);
        } else {
            // The value is read as a plain percent, independent of device locale. For example,
            // "85%" parses to 0.85, and 0.85 × 10000 = 8500 progress.
            NumberFormat format = NumberFormat.getPercentInstance(Locale.US);
            // Stays 0 if parsing throws, so a value that cannot be parsed also gives an empty bar,
            // with only a stack trace printed.
            float percent = 0;
            try {
                percent = Objects.requireNonNull(format.parse(businessStatisticsBean.getProcessed())).floatValue();
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // The product is truncated toward zero, not rounded: "12.345%" gives 0.12345, times
            // 10000 is about 1234.5, and the bar gets 1234.
            holder.binding.processedProgress.setProgress((int) (percent * 10000));
        }

        // Converting to a String first keeps setText from reading a numeric value as a string
        // resource id.
        holder.binding.inputQuantityText.setText(String.valueOf(businessStatisticsBean.getInputQuantity()));
        // The other three counts are joined to Chinese labels (out, pending, returned), and the
        // joining also turns them into text.
        holder.binding.outQuantityText.setText("出库数 " + businessStatisticsBean.getOutQuantity());
        holder.binding.pendingQuantityText.setText("待出库 " + businessStatisticsBean.getPendingQuantity());
        holder.binding.backupsQuantityText.setText("退回件 " + businessStatisticsBean.getBackupsQuantity());
    }

    /**
     * The binding stays null for type 1 and is set for every other type.
     */
    static class BusinessDetailsViewHolder extends FooterViewHolder {

        private BusinessDetailsItemBinding binding;

        public BusinessDetailsViewHolder(@NonNull View itemView) {
            super(itemView);
            // The holder has no view type yet while its constructor runs, so getItemViewType does
            // not return 1 here, the default branch runs, and the layout is bound.
            switch (getItemViewType()) {
                case 1:
                    break;
                default:
                    //实际使用
                    binding = DataBindingUtil.bind(itemView);
                    break;
            }
        }
    }

    /**
     * Refills the same list the adapter reads from; this method itself makes no notify call.
     */
    public void updateItems(List<LogisticssDTO> list) {
        CollectionUtils.replaceList(items, list);
    }
}
