/*
 * Lists SMS top-up purchase records. Each row shows a fixed title, the creation time and a signed
 * amount, and tapping a row opens SmsRecordDetailsActivity with the record id. Rows are built by
 * BaseLoadMoreAdapter, and a new click listener is set on every bind to capture that row's record.
 */
package app.ui.adapter;

import app.util.DecimalUtil;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.sf.api.bean.finance.GetSmsBuyRecordBean;
import com.sf.business.module.sms.buyRecordDetails.SmsRecordDetailsActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.RelativeTextBinding;

import java.util.List;

/**
 * 类描述：短信充值购买记录
 *
 */
public class SmsBuyRecordAdapter extends BaseLoadMoreAdapter<SmsBuyRecordAdapter.SmsBuyRecordHolder> {
    /**
     * Caller's list, held by reference and indexed directly by position.
     */
    private List<GetSmsBuyRecordBean> records;

    public SmsBuyRecordAdapter(Context context, List<GetSmsBuyRecordBean> list) {
        super(context, false);
        this.records = list;
        // Reassigns the inherited context; onBindItemViewHolder later uses it to start the detail
        // activity.
        this.context = context;
    }

    @Override
    public int getDataCount() {
        return records == null ? 0 : records.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindItemViewHolder(@NonNull SmsBuyRecordHolder holder, int position) {
        GetSmsBuyRecordBean itemDate = records.get(position);
        holder.binding.textThree.setText("充值易币");
        holder.binding.textOne.setText(itemDate.getCreateTime());
        // accountBalanceType 1 gives a "+ " prefix and any other value a "- " prefix, so type 1
        // shows "+ ¥" followed by the amount as formatted by DecimalUtil.trimTrailingZeros.
        holder.binding.textTwo.setText((itemDate.getAccountBalanceType() == 1 ? "+ " : "- ")
                + "¥" + DecimalUtil.trimTrailingZeros(itemDate.getMoney()));
        holder.binding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The record id travels under the "intoData" extra; starting an activity from this
                // context requires one that can launch activities without FLAG_ACTIVITY_NEW_TASK,
                // such as an Activity.
                Intent intent = new Intent();
                intent.putExtra("intoData", itemDate.getId());
                intent.setClass(context, SmsRecordDetailsActivity.class);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public SmsBuyRecordHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_sms_buy_record_item, parent, false);
        return new SmsBuyRecordHolder(view);
    }

    static class SmsBuyRecordHolder extends FooterViewHolder {
        private RelativeTextBinding binding;

        public SmsBuyRecordHolder(@NonNull View itemView) {
            super(itemView);
            // For view type 1 the constructor returns early and binding stays null.
            if (getItemViewType() == 1) {
                return;
            }
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
