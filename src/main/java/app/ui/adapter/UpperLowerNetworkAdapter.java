/*
 * Lists network entries (ParentNetworkInfoBean) as swipeable rows showing the name, the address
 * and a circular app icon, and routes three kinds of tap. A tap on the content goes to an optional
 * OnNetworkItemClickListener. A tap on the right action goes to the subclass's setNetworkStatus
 * with the opposite status. A tap on the left action goes to the phone dialer. All handlers are
 * replaced on each bind and capture that bind's bean.
 */
package app.ui.adapter;

import app.util.SystemActions;
import app.util.ToastHelper;
import app.util.Validators;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.daimajia.swipe.SwipeLayout;
import com.sf.api.bean.userSystem.ParentNetworkInfoBean;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.SwipeItemBinding2;

import java.util.List;

public abstract class UpperLowerNetworkAdapter extends BaseLoadMoreAdapter<UpperLowerNetworkAdapter.NetworkViewHolder> {
    private List<ParentNetworkInfoBean> networks;
    private UpperLowerNetworkAdapter.OnNetworkItemClickListener listener;

    public UpperLowerNetworkAdapter(Context context, List<ParentNetworkInfoBean> networks) {
        super(context,false);
        this.networks = networks;
        this.context = context;
    }

    @Override
    public int getDataCount() {
        return networks==null?0:networks.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindItemViewHolder(@NonNull NetworkViewHolder holder, int position) {
        ParentNetworkInfoBean item = networks.get(position);
        // Every row loads the launcher icon rather than an image of its own; CircleCrop makes it
        // round.
        Glide.with(context).load(R.mipmap.ic_launcher).transform(new CircleCrop()).into(holder.binding.ivLeft);
        holder.binding.tvSecond.setText(item.getNetworkName());
        holder.binding.tvFirst.setText(item.getAddress());
        // The listener field is read at tap time; with no listener set, the tap does nothing.
        holder.binding.llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onItemClick(item);
                }
            }
        });
        holder.binding.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);

        // Status 0 shows the stop icon and requests status 1 on tap. Any other status shows the
        // start icon and requests 0, so a row with status 2 would also request 0.
        if(item.getStatus() == 0){
            holder.binding.ivRight.setImageResource(R.drawable.ic_stop_use);
            holder.binding.rlRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setNetworkStatus(item.getNetworkId(),1);
                }
            });
        }else{
            holder.binding.ivRight.setImageResource(R.drawable.ic_start_use);
            holder.binding.rlRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setNetworkStatus(item.getNetworkId(),0);
                }
            });
        }

        holder.binding.rlLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mobile number is checked before dialing; an invalid one only shows a toast
                // asking the user to confirm the number.
                if(Validators.isPhoneOrTel(item.getMobile())){
                    SystemActions.dialPhone(context,item.getMobile());
                }else{
                    ToastHelper.getInstance().showToast("号码有误，请确认");
                }
            }
        });
    }

    @Override
    public UpperLowerNetworkAdapter.NetworkViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_upper_lower_levels_network_item, parent, false);
        return new UpperLowerNetworkAdapter.NetworkViewHolder(view);
    }

    public void setOnItemClickListener(UpperLowerNetworkAdapter.OnNetworkItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnNetworkItemClickListener {
        void onItemClick(ParentNetworkInfoBean networks);
    }

    /**
     * The subclass applies the new status for the given network id; this adapter neither changes
     * the bean nor refreshes the row.
     */
    public abstract void setNetworkStatus(String networkId,Integer status);

    static class NetworkViewHolder extends BaseLoadMoreAdapter.FooterViewHolder{
        private SwipeItemBinding2 binding;

        public NetworkViewHolder(@NonNull View itemView) {
            super(itemView);
            if (getItemViewType() == 1) {
                return;
            }
            binding = DataBindingUtil.bind(itemView);
        }

    }
}
