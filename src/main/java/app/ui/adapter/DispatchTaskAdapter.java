/*
 * Shows parcel records (ScanSignUiData: pickup code, waybill, phone, company, contact, address,
 * special marks) as cards in a load-more RecyclerView adapter, and reports taps on each card to an
 * external ActionListener. onBindItemViewHolder copies the record into the data-bound row and
 * stores it on the holder. Holders register their click listeners in the constructor. Those
 * listeners read the holder's current record and the adapter's listener field when tapped, so
 * setOnTaskActionListener works whether it is called before or after rows exist.
 */
package app.ui.adapter;

import app.common.CollectionUtils;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.sf.business.module.data.ScanSignUiData;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.DispatchTaskItemBinding;

import java.util.List;

public class DispatchTaskAdapter extends BaseLoadMoreAdapter<DispatchTaskAdapter.DispatchTaskViewHolder> {
    private List<ScanSignUiData> tasks;
    /**
     * Receives an action string such as "详情" or "签收" with the tapped record; while it is null,
     * taps do nothing.
     */
    private DispatchTaskAdapter2.ActionListener listener;
    
    /**
     * These are kept apart from the base adapter's fields; createItemViewHolder and the Glide load
     * use them.
     */
    private LayoutInflater taskInflater;
    private Context taskContext;

    public DispatchTaskAdapter(Context context,List<ScanSignUiData> tasks) {
        super(context,true);
        this.tasks = tasks;
        this.taskContext = context;
        taskInflater = LayoutInflater.from(context);
    }

    @Override
    public int getDataCount() {
        return tasks == null? 0 : tasks.size();
    }

    @Override
    public void onBindItemViewHolder(@NonNull DispatchTaskAdapter.DispatchTaskViewHolder holder, int position) {
        ScanSignUiData task = tasks.get(position);
        // The holder keeps the bound record so that the listeners registered once in the
        // constructor report the record now shown, not the one present when the view was created.
        holder.data = task;

        holder.binding.tvTakeCode.setText(task.takeCode);
        holder.binding.tvWaybill.setText(task.waybill);
        holder.binding.tvWarehouseTime.setText(task.warehouseTimeStr);
        holder.binding.tvPhone.setText(task.phone);
        // Both collapsed sections are hidden on every bind, so a recycled row starts with them
        // hidden whatever state it was left in.
        holder.binding.collapsedView.setVisibility(View.GONE);
        holder.binding.tvCompanyName.setText(task.companyName);
        holder.binding.tvProductName.setText(task.productName);
        holder.binding.collapsedLayout.setVisibility(View.GONE);
        // An empty description gives an empty label; otherwise the text gets the 出库 suffix
        // appended.
        String sendType = "";
        if(!TextUtils.isEmpty(task.sendTypeDescribe)){
            sendType = task.sendTypeDescribe + "出库";
        }
        holder.binding.tvSendType.setText(sendType);
        // Records that need payment get the combined collect-and-sign label; the others get the
        // plain sign-out label.
        String sign = task.isNeedPay() ? "收款/签收" : "签收出库";
        holder.binding.tvSign.setText(sign);

        // Both branches set the text and the visibility, so a recycled row cannot keep the
        // previous record's contact or address.
        if(!TextUtils.isEmpty(task.contact)){
            holder.binding.tvContactName.setText(task.contact);
            holder.binding.tvContactName.setVisibility(View.VISIBLE);
        }else{
            holder.binding.tvContactName.setText("");
            holder.binding.tvContactName.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(task.address)){
            holder.binding.tvAddress.setText(task.address);
            holder.binding.tvAddress.setVisibility(View.VISIBLE);
        }else{
            holder.binding.tvAddress.setText("");
            holder.binding.tvAddress.setVisibility(View.GONE);
        }

        //有特殊标记时显示列表
        if(!CollectionUtils.isCollectionEmpty(task.specialList)){
            // A new SpecialItemAdapter is built on each bind. When the list is empty, the old
            // adapter stays attached but is hidden.
            SpecialItemAdapter specialItemAdapter = new SpecialItemAdapter(taskContext,task.specialList);
            holder.binding.rvSpecialList.setAdapter(specialItemAdapter);
            holder.binding.rvSpecialList.setVisibility(View.VISIBLE);
        }else{
            holder.binding.rvSpecialList.setVisibility(View.GONE);
        }

        //是否已经通知
        if(task.isPhoneNoticeStatus()){
            holder.binding.contactIcon.setSelected(true);
            holder.binding.tvContact.setSelected(true);
            holder.binding.tvContact.setText("重新联系");
        }else{
            holder.binding.contactIcon.setSelected(false);
            holder.binding.tvContact.setSelected(false);
            holder.binding.tvContact.setText("联系Ta");
        }

        // The company icon is shown while the logo loads and also if loading the URL fails.
        Glide.with(taskContext).load(task.companyNameUrl).placeholder(R.drawable.ic_express_company).error(R.drawable.ic_express_company).into(holder.binding.ivCompanyLogo);

    }
    @NonNull
    @Override
    public DispatchTaskAdapter.DispatchTaskViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = taskInflater.inflate(R.layout.adapter_dispatch_task_item, parent, false);
        return new DispatchTaskAdapter.DispatchTaskViewHolder(view);
    }

    public void setOnTaskActionListener(DispatchTaskAdapter2.ActionListener listener) {
        this.listener = listener;
    }

    class DispatchTaskViewHolder extends BaseLoadMoreAdapter.FooterViewHolder {
        private DispatchTaskItemBinding binding;
        private ScanSignUiData data;

        public DispatchTaskViewHolder(@NonNull View itemView) {
            super(itemView);
            if (getItemViewType() == 1) {
                return;
            }
            binding = DataBindingUtil.bind(itemView);
            // The horizontal layout manager is set once per holder; binding only swaps the
            // adapter.
            binding.rvSpecialList.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            binding.operationView.setVisibility(View.VISIBLE);

            // 添加点击监听器
            binding.detailView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAction("详情", data);
                }
            });

            //拨打电话
            binding.callView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAction("拨打电话", data);
                }
            });

            //移除
            binding.removeView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAction("移除", data);
                }
            });

            //签收
            binding.tvSign.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAction("签收", data);
                }
            });
        }
    }
}
