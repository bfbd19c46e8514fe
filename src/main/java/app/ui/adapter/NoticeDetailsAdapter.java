/*
 * Lists sent-SMS details. Each row shows the message content, a send status with its own text and
 * color, a count line for characters and charges, and the send time. The base adapter gets the
 * size from getDataCount, inflates rows through createItemViewHolder and fills them in
 * onBindItemViewHolder. The status text and color come from the numeric status code on each
 * detail.
 */
package app.ui.adapter;

import app.util.ViewUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.sf.api.bean.userSystem.SmssettingsV2SendDetailBean;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.FourTextBinding;

import java.util.List;

public class NoticeDetailsAdapter extends BaseLoadMoreAdapter<NoticeDetailsAdapter.NoticeDetailsViewHolder> {
    private List<SmssettingsV2SendDetailBean.SmsDetailsListDTO> smsDetails;

    public NoticeDetailsAdapter(Context context, List<SmssettingsV2SendDetailBean.SmsDetailsListDTO> smsDetails) {
        super(context, false);
        this.smsDetails = smsDetails;
        this.context = context;
    }

    @Override
    public int getDataCount() {
        // A null list reports zero rows instead of throwing.
        return smsDetails == null ? 0:smsDetails.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindItemViewHolder(@NonNull NoticeDetailsViewHolder holder, final int position) {
        final SmssettingsV2SendDetailBean.SmsDetailsListDTO dto = smsDetails.get(position);
        holder.binding.textOne.setText(dto.getEsContent());
        // Status codes map as follows: 0 is pending, shown in green; 1 is sent, in orange; 2 is
        // failed, in red; -1 is failed with no retry, in gray; 3 is sending, in green.
        if(dto.getEsSendStatus() == 0){
            holder.binding.textThree.setText("待发送");
            holder.binding.textThree.setTextColor(ViewUtils.getColor(R.color.auto_green_32BE50));
        }else if(1 == dto.getEsSendStatus()){
            holder.binding.textThree.setText("发送成功");
            holder.binding.textThree.setTextColor(ViewUtils.getColor(R.color.auto_orange_F5AA00));
        }else if(2 == dto.getEsSendStatus()){
            holder.binding.textThree.setText("发送失败");
            holder.binding.textThree.setTextColor(ViewUtils.getColor(R.color.auto_red_E92121));
        }else if(-1 == dto.getEsSendStatus()){
            holder.binding.textThree.setText("失败不再发送");
            holder.binding.textThree.setTextColor(ViewUtils.getColor(R.color.auto_gray_999999));
        }else if(3 == dto.getEsSendStatus()){
            holder.binding.textThree.setText("发送中");
            holder.binding.textThree.setTextColor(ViewUtils.getColor(R.color.auto_green_32BE50));
        }

        // The count line joins the length and the charge count. For example, a length of 70 with a
        // cost of 1 reads "合计70字    计次1次", with four spaces before 计次.
        holder.binding.textTwo.setText("合计"+dto.getContentLength()+"字    计次"+dto.getCostNum()+"次");
        // The send time is shown as the bean returns it.
        holder.binding.textFour.setText(dto.getEsSendTime());
    }

    @Override
    public NoticeDetailsViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_notice_details_item,parent,false);
        return new NoticeDetailsViewHolder(view);
    }

    static class NoticeDetailsViewHolder extends BaseLoadMoreAdapter.FooterViewHolder{
        private FourTextBinding binding;

        public NoticeDetailsViewHolder(@NonNull View itemView) {
            super(itemView);

            // The binding is skipped when the view type read in the constructor is 1. Otherwise
            // the row is bound once here.
            if(getItemViewType() == 1){
                return;
            }else{
                binding = DataBindingUtil.bind(itemView);
            }
        }
    }
}
