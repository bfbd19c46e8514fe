/*
 * Lists send tasks awaiting or after pickup. Each row binds waybill, receiver, time, address,
 * status text, courier logo and an optional horizontal list of special tags. Which action buttons
 * appear depends on the numeric status, the abnormal flag, isNeedDyPay and whether the current
 * user is an outlet user. Every button reports its tap as a Chinese action name plus the bound
 * entity through one ResultCallback, so the caller matches on those strings. Select mode adds a
 * check area to each row.
 */
package app.ui.adapter;

import app.util.OrderStatus;
import app.util.ViewUtils;
import app.common.CollectionUtils;
import app.user.session.UserSession;
import app.ui.adapter.ResultCallback;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sf.business.module.data.SendTaskEntity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.SendTaskItemBinding;

import java.util.List;

/**
 * 寄件-待揽件和已揽件列表
 */
public class SendTaskAdapter extends BaseLoadMoreAdapter<SendTaskAdapter.SendTaskViewHolder> {

    /**
     * Held by reference; the caller changes it and notifies the adapter, and each bind reads the
     * element at the given position.
     */
    private List<SendTaskEntity> tasks;
    /**
     * Read once in the constructor from UserSession, so a later change of user type does not
     * affect this adapter. It only decides whether the handover button is shown.
     */
    private boolean canPrint;
    private LayoutInflater inflater;
    public SendTaskAdapter(Context context, List<SendTaskEntity> tasks) {
        super(context, true);
        inflater = LayoutInflater.from(context);
        this.tasks = tasks;
        canPrint = UserSession.getInstance().isOutletUser();
    }


    @Override
    public SendTaskViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_send_list_manager, parent, false);
        return new SendTaskViewHolder(view);
    }

    @Override
    public int getDataCount() {
        return tasks != null ? tasks.size() : 0;
    }

    @Override
    public void onBindItemViewHolder(@NonNull SendTaskViewHolder holder, int position) {
        SendTaskEntity entity = tasks.get(position);
        // Stored on the holder because its click listeners are created once in the constructor and
        // read entity at tap time. Until the first bind, entity is null and notifyAction drops
        // every tap.
        holder.entity = entity;

        holder.binding.includeContent.waybillText.setText(entity.getExpressNameAndWaybill());
        holder.binding.includeContent.receiverText.setText(entity.getReceivedNameAndPhone());
        holder.binding.includeContent.timeText.setText(entity.time);
        holder.binding.includeContent.addressText.setText(entity.getReceivedAddress());

        // Barcode and print both need a waybill, and print is further limited to status 20.
        if (!TextUtils.isEmpty(entity.waybill)) {
            holder.binding.includeContent.barcodeButton.setVisibility(View.VISIBLE);
            holder.binding.includeContent.printButton.setVisibility(20 == entity.status ? View.VISIBLE : View.GONE);
        } else {
            holder.binding.includeContent.barcodeButton.setVisibility(View.GONE);
            holder.binding.includeContent.printButton.setVisibility(View.GONE);
        }

        holder.binding.includeContent.statusText.setText(OrderStatus.getStatusText(entity.status));

        // The checked state comes from the entity, so it survives recycling. Tapping the check
        // area only reports "选择数据"; toggling and rebinding are left to the caller.
        if (isSelectMode) {
            holder.binding.includeContent.checkLayout.setVisibility(View.VISIBLE);
            holder.binding.includeContent.checkIcon.setSelected(entity.isSelected());
        } else {
            holder.binding.includeContent.checkLayout.setVisibility(View.GONE);
        }

        if (!CollectionUtils.isCollectionEmpty(entity.specialList)) {
            // A new SpecialItemAdapter is created on every bind, while the horizontal layout
            // manager is set once per holder.
            SpecialItemAdapter adapter = new SpecialItemAdapter(context, entity.specialList);
            holder.binding.includeContent.specialListView.setAdapter(adapter);
            holder.binding.includeContent.specialListView.setVisibility(View.VISIBLE);
        } else {
            // Hidden when the tag list is empty, so a recycled row does not show the previous
            // entity's tags.
            holder.binding.includeContent.specialListView.setVisibility(View.GONE);
        }

        ViewUtils.loadExpressLogo(context, holder.binding.includeContent.expressIcon, entity.getExpressIconUrl());

        bindButtons(holder, entity);
    }

    private void bindButtons(SendTaskViewHolder holder, SendTaskEntity entity) {
        // Abnormal tasks get no action buttons, whatever their status.
        if (entity.isAbnormal) {
            holder.binding.buttonLayout.setVisibility(View.GONE);
            return;
        }

        // Each visible case sets all five buttons, because views are recycled. Any other status
        // hides the whole button row. For example, status 20 for an outlet user with isNeedDyPay
        // false shows only cancel and handover.
        switch (entity.status) {
            case 10:
                holder.binding.buttonLayout.setVisibility(View.VISIBLE);
                holder.binding.cancelButton.setVisibility(View.VISIBLE);
                holder.binding.detailButton.setVisibility(View.VISIBLE);
                holder.binding.handoverButton.setVisibility(canPrint ? View.VISIBLE : View.GONE);
                holder.binding.nonCashPayButton.setVisibility(View.GONE);
                holder.binding.cashPayButton.setVisibility(View.GONE);
                break;
            case 20:
                holder.binding.buttonLayout.setVisibility(View.VISIBLE);
                holder.binding.cancelButton.setVisibility(View.VISIBLE);
                holder.binding.detailButton.setVisibility(View.GONE);
                holder.binding.handoverButton.setVisibility(canPrint ? View.VISIBLE : View.GONE);
                if (entity.isNeedDyPay()) {
                    holder.binding.nonCashPayButton.setVisibility(View.VISIBLE);
                    holder.binding.cashPayButton.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.nonCashPayButton.setVisibility(View.GONE);
                    holder.binding.cashPayButton.setVisibility(View.GONE);
                }
                break;
            // Same as status 20 except that handover is always hidden.
            case 30:
                holder.binding.buttonLayout.setVisibility(View.VISIBLE);
                holder.binding.cancelButton.setVisibility(View.VISIBLE);
                holder.binding.detailButton.setVisibility(View.GONE);
                holder.binding.handoverButton.setVisibility(View.GONE);
                if (entity.isNeedDyPay()) {
                    holder.binding.nonCashPayButton.setVisibility(View.VISIBLE);
                    holder.binding.cashPayButton.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.nonCashPayButton.setVisibility(View.GONE);
                    holder.binding.cashPayButton.setVisibility(View.GONE);
                }
                break;
            default:
                holder.binding.buttonLayout.setVisibility(View.GONE);
                break;
        }
    }

    class SendTaskViewHolder extends FooterViewHolder {
        SendTaskItemBinding binding;
        private SendTaskEntity entity;

        public SendTaskViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // Set once per holder, so every SpecialItemAdapter bound later lays its tags out
            // sideways.
            binding.includeContent.specialListView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));

            binding.detailButton.setOnClickListener((v)-> {
                notifyAction("查看详情", entity);
            });

            binding.cancelButton.setOnClickListener((v)-> {
                notifyAction("取消订单", entity);
            });

            binding.detailButton.setOnClickListener((v)-> {
                notifyAction("揽收", entity);
            });

            binding.handoverButton.setOnClickListener((v)-> {
                notifyAction("交接", entity);
            });

            binding.nonCashPayButton.setOnClickListener((v)-> {
                notifyAction("非现支付", entity);
            });

            binding.cashPayButton.setOnClickListener((v)-> {
                notifyAction("现金支付", entity);
            });

            binding.includeContent.callButton.setOnClickListener((v)-> {
                notifyAction("拨打电话", entity);
            });

            binding.includeContent.checkLayout.setOnClickListener((v)-> {
                notifyAction("选择数据", entity);
            });

            binding.includeContent.printButton.setOnClickListener(v -> {
                notifyAction("打印", entity);
            });

            binding.includeContent.barcodeButton.setOnClickListener(v -> {
                notifyAction("显示条码", entity);
            });
        }

        private void notifyAction(String action, SendTaskEntity entity) {
            // Ignores taps that come before a listener is set or before the holder's first bind.
            if (listener != null && entity != null) {
                listener.onResult(action, entity);
            }
        }
    }

    /**
     * Can be set or replaced at any time, because each tap reads the field anew.
     */
    public void setOnItemClickListener(ResultCallback<SendTaskEntity> listener) {
        this.listener = listener;
    }

    private ResultCallback<SendTaskEntity> listener;


    /**
     * Only stores the flag; rows change once the caller notifies the adapter.
     */
    public void setSelectMode(boolean isSelectMode) {
        this.isSelectMode = isSelectMode;
    }

    private boolean isSelectMode;
}
