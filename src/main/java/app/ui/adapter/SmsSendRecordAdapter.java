/*
 * Lists SMS notification records with waybill number, send time and a colored status label.
 * Tapping a row opens the record detail screen. The caller's list is held by reference and read on
 * each bind, and a null list gives zero rows.
 */
package app.ui.adapter;

import app.util.ViewUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.sf.api.bean.userSystem.SmsSendRecordBean;
import com.sf.business.module.sms.sendRecordDetails.SmsSendRecordDetailsActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.RelativeTextBinding;

import java.util.List;

/**
 * @description: 短信通知记录列表
 */
public class SmsSendRecordAdapter extends BaseLoadMoreAdapter<SmsSendRecordAdapter.SmsSendRecordViewHolder> {
    /**
     * Held by reference; the caller updates it and notifies the adapter.
     */
    private List<SmsSendRecordBean> list;

    public SmsSendRecordAdapter(Context context, List<SmsSendRecordBean> list) {
        super(context, true);
        this.list = list;
        this.context = context;
    }

    @Override
    public SmsSendRecordViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_sms_buy_record_item, parent, false);
        return new SmsSendRecordViewHolder(view);
    }

    @Override
    public int getDataCount() {
        return list == null ? 0 : list.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindItemViewHolder(@NonNull SmsSendRecordViewHolder holder, int position) {
        SmsSendRecordBean record = list.get(position);
        // textThree holds the waybill, textOne the send time and textTwo the status label.
        holder.binding.textThree.setText(record.getMailno());
        holder.binding.textOne.setText(record.getEsSendTime());
        // Any status other than 1, 2 or 3 clears the text, so the row does not keep what the
        // recycled view last held.
        if (record.getEsSendStatus() == 1) {
            // Statuses 1 and 3 share the blue color and differ only in text, while status 2 uses
            // the warning color.
            holder.binding.textTwo.setText("通知成功");
            holder.binding.textTwo.setTextColor(ViewUtils.getColor(R.color.auto_blue_1558ec));
        } else if (record.getEsSendStatus() == 2) {
            holder.binding.textTwo.setText("通知失败");
            holder.binding.textTwo.setTextColor(ViewUtils.getColor(R.color.auto_warning_text));
        } else if (record.getEsSendStatus() == 3) {
            holder.binding.textTwo.setText("已发送");
            holder.binding.textTwo.setTextColor(ViewUtils.getColor(R.color.auto_blue_1558ec));
        } else {
            holder.binding.textTwo.setText("");
        }
        holder.binding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures the record object itself rather than its position, so the
                // detail screen gets the record this row was bound with.
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The record travels as a Serializable extra under the key "intoData". The bean
                // must stay Serializable, and the detail activity must read the same key.
                bundle.putSerializable("intoData", record);
                intent.putExtras(bundle);
                intent.setClass(context, SmsSendRecordDetailsActivity.class);
                // Started from the adapter's context, which the constructor stores.
                context.startActivity(intent);
            }
        });
    }

    static class SmsSendRecordViewHolder extends FooterViewHolder {
        private RelativeTextBinding binding;

        public SmsSendRecordViewHolder(@NonNull View itemView) {
            super(itemView);
            // 底部加载项不绑定数据
            if (getItemViewType() == 1) {
                return;
            }
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
