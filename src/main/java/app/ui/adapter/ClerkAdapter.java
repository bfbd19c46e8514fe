/*
 * Shows a list of clerk members, each row with name and phone plus a pull-out swipe menu holding
 * call and delete actions. The row count is zero while the list is null. Calling dials only a
 * number that passes Validators.isPhoneOrTel and otherwise shows a toast. Deleting passes the
 * member id to the subclass through onDeleteClerk.
 */
package app.ui.adapter;

import app.util.Validators;
import app.util.SystemActions;
import app.util.ToastHelper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.daimajia.swipe.SwipeLayout;
import com.sf.api.bean.userSystem.SysNetworkmemberListBean;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.SwipeItemBinding5;

import java.util.List;

/**
 * @description: 店员
 */
public abstract class ClerkAdapter extends BaseLoadMoreAdapter<ClerkAdapter.ClerkViewHolder> {
    /**
     * Held by reference, not copied: each bind reads the element at the given position, so the
     * caller changes this list and then notifies the adapter.
     */
    private List<SysNetworkmemberListBean> list;

    public ClerkAdapter(Context context, List<SysNetworkmemberListBean> list) {
        super(context, false);
        this.list = list;
        this.context = context;
    }

    @Override
    public ClerkViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_clerk_management_item, parent, false);
        return new ClerkViewHolder(view);
    }

    @Override
    public int getDataCount() {
        return list == null ? 0 : list.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindItemViewHolder(@NonNull ClerkViewHolder holder, int position) {
        SysNetworkmemberListBean member = list.get(position);

        holder.binding.nameText.setText(member.getMemberName());
        holder.binding.phoneText.setText(member.getPhone());

        // Set on every bind. PullOut makes the hidden buttons slide in together with the row as it
        // is swiped.
        holder.binding.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);

        holder.binding.callButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number is read from the member captured at bind time and checked on each
                // tap. A failing number leads to the toast instead of the dialer.
                if (Validators.isPhoneOrTel(member.getPhone())) {
                    SystemActions.dialPhone(context, member.getPhone());
                } else {
                    ToastHelper.getInstance().showToast("号码有误，请确认");
                }
            }
        });

        holder.binding.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDeleteClerk(member.getId());
            }
        });

    }

    /**
     * Receives the id of the member whose delete button was tapped. This adapter never removes the
     * row itself, so updating the list and notifying the adapter are left to the implementation.
     */
    protected abstract void onDeleteClerk(String id);

    static class ClerkViewHolder extends FooterViewHolder {
        SwipeItemBinding5 binding;

        public ClerkViewHolder(@NonNull View itemView) {
            super(itemView);
            // 底部加载项不绑定数据
            if (getItemViewType() == 1) {
                return;
            }
            binding = DataBindingUtil.bind(itemView);
        }
    }

}
