/*
 * Lists PopupListLayoutBean entries by name in a load-more RecyclerView adapter and passes a tap
 * on a row to an optional OnPopupItemClickListener with that row's bean. The base adapter gets the
 * count from getDataCount, creates rows through createItemViewHolder and binds them through
 * onBindItemViewHolder.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.sf.api.bean.userSystem.PopupListLayoutBean;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.RelativeTextBinding2;

import java.util.List;

/**
 * 弹窗列表适配器
 *
 */
public class PopupListAdapter extends BaseLoadMoreAdapter<PopupListAdapter.PopupViewHolder>{
    private List<PopupListLayoutBean> items;

    private PopupListAdapter.OnPopupItemClickListener listener;

    public PopupListAdapter(Context context, List<PopupListLayoutBean> items) {
        // The context is also stored on the base adapter's field; rows are inflated with the base
        // adapter's inflater.
        super(context,false);
        this.items = items;
        this.context = context;
    }

    @Override
    public int getDataCount() {
        // A null list is reported as zero items.
        return items==null?0:items.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindItemViewHolder(@NonNull PopupViewHolder holder, int position) {
        PopupListLayoutBean item = items.get(position);
        holder.binding.textView.setText(item.getName());
        // The listener field is read at tap time, so a listener set after binding still gets
        // clicks; with none set, the tap does nothing.
        holder.binding.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onItemClick(item);
                }
            }
        });
    }

    @Override
    public PopupViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_popup_list_layout_item, parent, false);
        return new PopupViewHolder(view);
    }

    public void setOnItemClickListener(PopupListAdapter.OnPopupItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Callback for a tapped row; it receives the bean captured when that row was bound.
     */
    public interface OnPopupItemClickListener {
        void onItemClick(PopupListLayoutBean item);
    }

    static class PopupViewHolder extends BaseLoadMoreAdapter.FooterViewHolder{
        private RelativeTextBinding2 binding;

        public PopupViewHolder(@NonNull View itemView) {
            super(itemView);
            if (getItemViewType() == 1) {
                return;
            }
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
