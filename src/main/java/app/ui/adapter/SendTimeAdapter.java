/*
 * Lists configured send times as swipeable rows in a load-more RecyclerView adapter. Each row is
 * labelled by its 1-based position, and a tap on its left layout is passed to the subclass through
 * onDeleteClick with that entry's id.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.daimajia.swipe.SwipeLayout;
import com.sf.api.bean.userSystem.SendV2SelectByNetworkIdBean;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.SwipeItemBaseBinding;

import java.util.List;

public abstract class SendTimeAdapter extends BaseLoadMoreAdapter<SendTimeAdapter.SendTimeViewHolder> {
    private List<SendV2SelectByNetworkIdBean> sendTimes;

    public SendTimeAdapter(Context context, List<SendV2SelectByNetworkIdBean> sendTimes) {
        super(context,false);
        this.sendTimes = sendTimes;
        this.context = context;
    }

    @Override
    public int getDataCount() {
        return sendTimes==null?0:sendTimes.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindItemViewHolder(@NonNull SendTimeViewHolder holder, int position) {
        SendV2SelectByNetworkIdBean item = sendTimes.get(position);
        // Labels count from one: position 0 shows "发送时间 1" and position 2 shows "发送时间 3".
        holder.binding.itemView.setName("发送时间 " + (position + 1));
        holder.binding.itemView.setText(item.getSendTime());
        // PullOut mode is set on every bind, so the hidden action layout slides out alongside the
        // content when the row is swiped.
        holder.binding.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
        // The lambda captures this bind's item, so rebinding a recycled row replaces it with the
        // new entry's id.
        holder.binding.leftLayout.setOnClickListener(v -> onDeleteClick(item.getId()));
    }

    @Override
    public SendTimeViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_custom_send_time_item, parent, false);
        return new SendTimeViewHolder(view);
    }

    public abstract void onDeleteClick(String id);

    static class SendTimeViewHolder extends BaseLoadMoreAdapter.FooterViewHolder{
        private SwipeItemBaseBinding binding;

        public SendTimeViewHolder(@NonNull View itemView) {
            super(itemView);
            if (getItemViewType() == 1) {
                return;
            }
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
