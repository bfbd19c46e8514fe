/*
 * Shows notification send records: the tracking number, the courier icon, a coloured send-status
 * label, a notice-type icon, and the send time, pickup code, receiver, content and send count.
 * Status and type codes in each bean choose the label, colour and icon. Tapping a row's details
 * view opens NoticeDetailsActivity, with the whole record passed in the intent extras.
 */
package app.ui.adapter;

import app.util.ExpressLogos;
import app.util.ViewUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.sf.api.bean.userSystem.SendRecordBean;
import com.sf.business.module.notice.noticeDetails.NoticeDetailsActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.SendDetailsItemBinding;

import java.util.List;

public class SendRecordAdapter extends BaseLoadMoreAdapter<SendRecordAdapter.SendRecordViewHolder> {
    /**
     * Kept by reference, not copied; getDataCount treats null as empty.
     */
    private List<SendRecordBean> records;

    public SendRecordAdapter(Context context, List<SendRecordBean> records) {
        super(context, true);
        this.records = records;
        // Sets the inherited context field, which is used both for loading icons and for starting
        // the details activity.
        this.context = context;
    }

    @Override
    public int getDataCount() {
        return records == null ? 0 : records.size();
    }

    @Override
    public SendRecordViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_send_details_item, parent, false);
        return new SendRecordViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindItemViewHolder(@NonNull SendRecordViewHolder holder, int position) {
        SendRecordBean sendRecordBean = records.get(position);
        // The tracking number follows the label 快递单号 (tracking number).
        holder.binding.mailNoText.setText("快递单号：" + sendRecordBean.getMailno());

        // The courier icon address goes through ExpressLogos.resolveImageUrl and is cropped to a
        // circle.
        Glide.with(context)
                .load(ExpressLogos.resolveImageUrl(sendRecordBean.getExpressIcon()))
                .transform(new CircleCrop())
                .into(holder.binding.expressIcon);

        // Status codes: 0 waiting to send, 1 success, 2 failed, 3 sending; 0 and 3 share the green
        // colour. Any other code sets neither text nor colour.
        if (sendRecordBean.getEsSendStatus() == 0) {
            holder.binding.sendStatusText.setText("待发送");
            holder.binding.sendStatusText.setTextColor(ViewUtils.getColor(R.color.auto_green_32BE50));
        } else if (1 == sendRecordBean.getEsSendStatus()) {
            holder.binding.sendStatusText.setText("成功 ");
            holder.binding.sendStatusText.setTextColor(ViewUtils.getColor(R.color.auto_orange_F5AA00));
        } else if (2 == sendRecordBean.getEsSendStatus()) {
            holder.binding.sendStatusText.setText("失败");
            holder.binding.sendStatusText.setTextColor(ViewUtils.getColor(R.color.auto_gray_999999));
        } else if (3 == sendRecordBean.getEsSendStatus()) {
            holder.binding.sendStatusText.setText("发送中");
            holder.binding.sendStatusText.setTextColor(ViewUtils.getColor(R.color.auto_green_32BE50));
        }

        // The type is compared as a string, so a null type matches no branch. Types 1 and 3 both
        // show the SMS icon and 4 the WeChat icon; type 2 sets ic_yunhu but hides the view.
        if ("1".equals(sendRecordBean.getEsType()) || "3".equals(sendRecordBean.getEsType())) {
            holder.binding.noticeTypeIcon.setVisibility(View.VISIBLE);
            holder.binding.noticeTypeIcon.setImageResource(R.drawable.ic_sms);
        } else if ("2".equals(sendRecordBean.getEsType())) {
            holder.binding.noticeTypeIcon.setVisibility(View.GONE);
            holder.binding.noticeTypeIcon.setImageResource(R.drawable.ic_yunhu);
        } else if ("4".equals(sendRecordBean.getEsType())) {
            holder.binding.noticeTypeIcon.setVisibility(View.VISIBLE);
            holder.binding.noticeTypeIcon.setImageResource(R.drawable.svg_wechat);
        }

        holder.binding.sendTimeText.setText(sendRecordBean.getEsSendTime());
        holder.binding.takeCodeText.setText(sendRecordBean.getTakeCode());
        holder.binding.receiverText.setText(sendRecordBean.getEsReceiver());
        holder.binding.contentText.setText(sendRecordBean.getEsContent());
        // The send count gets an x in front, for example 3 becomes x3.
        holder.binding.noticeCountText.setText("x" + sendRecordBean.getNoticeCount());

        // A new listener is set on every bind so that it uses the record for this position, not
        // the one a recycled row held before.
        holder.binding.detailsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The whole record goes in as a Serializable under the key intoData, and the
                // receiving screen reads it back by that key.
                bundle.putSerializable("intoData", sendRecordBean);
                intent.putExtras(bundle);
                intent.setClass(context, NoticeDetailsActivity.class);
                context.startActivity(intent);
            }
        });
    }

    /**
     * The binding stays null for type 1 and is set for every other type.
     */
    static class SendRecordViewHolder extends BaseLoadMoreAdapter.FooterViewHolder {
        private SendDetailsItemBinding binding;

        public SendRecordViewHolder(@NonNull View itemView) {
            super(itemView);
            // The holder has no view type yet while its constructor runs, so the default branch
            // runs and the row is bound.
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
}
