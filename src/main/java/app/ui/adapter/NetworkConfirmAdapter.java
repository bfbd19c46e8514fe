/*
 * Shows parent network entries that are waiting for confirmation, one three-text row each, with
 * the address, network name and contact. getDataCount gives the base adapter the list size,
 * createItemViewHolder inflates the row, and onBindItemViewHolder fills it. Row taps go to an
 * optional OnItemClickListener, which the hosting screen supplies through setOnItemClickListener.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.sf.api.bean.userSystem.ParentNetworkInfoBean;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.ThreeTextBaseBinding;

import java.util.List;

/**
 * @description 待确认网点页面列表项适配器
 */
public class NetworkConfirmAdapter extends BaseLoadMoreAdapter<NetworkConfirmAdapter.NetworkConfirmViewHolder> {
    private List<ParentNetworkInfoBean> networkInfos;
    /**
     * The listener is read when a tap happens, not when the row is bound, so it can be set before
     * or after the rows appear.
     */
    private OnItemClickListener clickListener;

    public interface OnItemClickListener{
        /**
         * The callback receives the bean itself rather than its position.
         */
        void onItemClick( ParentNetworkInfoBean bean);
    }

    public NetworkConfirmAdapter(Context context, List<ParentNetworkInfoBean> networkInfos) {
        super(context, false);
        this.networkInfos = networkInfos;
        this.context = context;
    }

    @Override
    public int getDataCount() {
        // A null list reports zero rows instead of throwing.
        return networkInfos == null ? 0:networkInfos.size();
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindItemViewHolder(@NonNull NetworkConfirmViewHolder holder, final int position) {
        final ParentNetworkInfoBean bean = networkInfos.get(position);

        // The fields fill in reverse order of their names: textFirst gets the address and
        // textThird gets the contact.
        holder.binding.textThird.setText(bean.getContact());
        holder.binding.textSecond.setText(bean.getNetworkName());
        holder.binding.textFirst.setText(bean.getAddress());

        holder.binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until a listener has been set.
                if(clickListener!=null){
                    clickListener.onItemClick(bean);
                }
            }
        });
    }

    @Override
    public NetworkConfirmViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_network_to_confirmed_item,parent,false);
        return new NetworkConfirmViewHolder(view);
    }

    /**
     * Replaces any earlier listener, and passing null turns row taps off again.
     */
    public void setOnItemClickListener(OnItemClickListener clickListener){
        this.clickListener = clickListener;
    }

    static class NetworkConfirmViewHolder extends FooterViewHolder{
        private ThreeTextBaseBinding binding;

        public NetworkConfirmViewHolder(@NonNull View itemView) {
            super(itemView);
            // The binding is left null when the view type read here is 1. Otherwise the row layout
            // is bound once.
            if(getItemViewType() == 1){
                return;
            }else{
                binding = DataBindingUtil.bind(itemView);
            }
        }
    }
}
