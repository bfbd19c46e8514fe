/*
 * Lists notification messages. Each row shows a type label derived from the numeric message type,
 * the message text, and a red dot when the status is 1. Tapping a row hides the dot at once and
 * passes the label, text and message id to the subclass through onMessageClick. The bean's status
 * is not changed here, so a later rebind shows the dot again unless the caller updates the data.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.sf.api.bean.userSystem.MessageListBean;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.ImageTextBinding2;

import java.util.List;

/**
 * @description: 消息通知列表
 */
public abstract class MessageNoticeAdapter extends BaseLoadMoreAdapter<MessageNoticeAdapter.MessageNoticeViewHolder> {
    /**
     * Held by reference; each bind reads the current element at the given position.
     */
    private List<MessageListBean> list;

    public MessageNoticeAdapter(Context context, List<MessageListBean> list) {
        super(context, true);
        this.list = list;
    }

    @Override
    public int getDataCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public void onBindItemViewHolder(@NonNull MessageNoticeViewHolder holder, int position) {
        // With a null or empty list the bind does nothing, so the row keeps whatever its views
        // already held.
        if (list != null && list.size() > 0) {
            MessageListBean messageListBean = list.get(position);
            //消息内容
            String msgContent = messageListBean.getMsgContent();
            // Starts empty, so a type outside 1 to 5 shows a blank label and sends an empty string
            // to onMessageClick.
            String messageType = "";
            //区分消息类型
            //1:通知消息 2:派件通知失败 3:易余额不足 4:短信不足 5:滞留件通知
            if (messageListBean.getMessageType() == 1) {
                messageType = "通知消息";
            } else if (messageListBean.getMessageType() == 2) {
                messageType = "派件通知失败";
            } else if (messageListBean.getMessageType() == 3) {
                messageType = "易余额不足";
            } else if (messageListBean.getMessageType() == 4) {
                messageType = "短信不足";
            } else if (messageListBean.getMessageType() == 5) {
                messageType = "滞留件通知";
            }
            //消息状态为1时显示小红点
            holder.binding.imageView.setVisibility(messageListBean.getMsgStatus() == 1 ? View.VISIBLE : View.GONE);
            //xml控件设置消息类型
            holder.binding.secondTextView.setText(messageType);
            //xml控件设置消息内容
            holder.binding.firstTextView.setText(msgContent);
            // Copied into an effectively final local because the lambda below cannot capture
            // messageType, which is reassigned above.
            String finalMessageType = messageType;
            holder.binding.relativeLayout.setOnClickListener(v -> {
                //点击item以后小红点隐藏
                holder.binding.imageView.setVisibility(View.GONE);
                onMessageClick(finalMessageType, msgContent, messageListBean.getId());
            });
        }
    }

    /**
     * Receives the label text rather than the numeric type, so an implementation that branches on
     * type compares against those strings, including the empty one.
     */
    protected abstract void onMessageClick(String messageType, String msgContent, Long id);

    @Override
    public MessageNoticeViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The holder binds the inflated view directly, so this layout must be a data-binding
        // layout producing ImageTextBinding2.
        View view = inflater.inflate(R.layout.adapter_recycle_message_notice, parent, false);
        return new MessageNoticeViewHolder(view);
    }

    static class MessageNoticeViewHolder extends FooterViewHolder {

        private final ImageTextBinding2 binding;

        public MessageNoticeViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
