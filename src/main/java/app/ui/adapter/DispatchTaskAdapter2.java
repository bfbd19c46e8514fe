/*
 * Shows dispatch task rows by binding each ScanSignUiData into a data-bound item, and reports taps
 * to one ActionListener as a label string plus the row item. Binding runs in two stages.
 * onBindItemViewHolder fills the common fields and the selection-mode layout; then status 40 goes
 * to bindCompletedItem and every other status to bindPendingItem, either of which may override
 * visibility set earlier. The adapter-level dispatchStatus steers both the pending layout and the
 * more-menu entries from buildActions, while selectable switches rows between a check box and the
 * action bars. One more-menu popup is shared by all rows.
 */
package app.ui.adapter;

import app.common.CollectionUtils;
import app.util.ViewUtils;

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
import com.sf.business.utils.view.MoreMenuPopup;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.DispatchTaskItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 派件任务列表
 */
public class DispatchTaskAdapter2 extends BaseLoadMoreAdapter<DispatchTaskAdapter2.DispatchTaskViewHolder> {

    /**
     * 数据源
     */
    private List<ScanSignUiData> dataList;

    /**
     * Created in the constructor and used by createItemViewHolder to inflate each row.
     */
    private LayoutInflater layoutInflater;
    /**
     * Compared as text. 待交接 changes the pending layout, and 待上门 and 待自提 pick the menu entries; any
     * other value gets the default pending layout and an empty menu.
     */
    private String dispatchStatus;
    /**
     * When true, rows show the check box and hide both action bars.
     */
    private boolean selectable;
    private ActionListener listener;

    /**
     * Built on the first more tap and then reused by every row; each tap reloads its entries and
     * the row item.
     */
    private MoreMenuPopup actionPopup;

    public DispatchTaskAdapter2(Context mContext, List<ScanSignUiData> data) {
        super(mContext, true);
        dataList = data;
        context = mContext;
        layoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getDataCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindItemViewHolder(@NonNull DispatchTaskViewHolder holder, int position) {
        ScanSignUiData data = dataList.get(position);
        // Stored on the holder because its click listeners are attached once in the holder
        // constructor and read this field at tap time, so a recycled holder reports the item from
        // its latest bind.
        holder.data = data;

        //显示数据
        holder.binding.tvTakeCode.setText(data.takeCode);
        holder.binding.tvWaybill.setText(data.waybill);
        holder.binding.tvWarehouseTime.setText(data.warehouseTimeStr);
        holder.binding.tvPhone.setText(data.phone);
        if (!TextUtils.isEmpty(data.orderAttribution)) {
            holder.binding.tvOrderAttribution.setText(data.orderAttribution);
            holder.binding.tvOrderAttribution.setVisibility(View.VISIBLE);
        } else {
            holder.binding.tvOrderAttribution.setVisibility(View.GONE);
        }
        holder.binding.tvCompanyName.setText(data.companyName);
        holder.binding.tvProductName.setText(data.productName);
        if (!TextUtils.isEmpty(data.contact)) {
            holder.binding.tvContact.setText(data.contact);
            holder.binding.tvContact.setVisibility(View.VISIBLE);
        } else {
            holder.binding.tvContact.setText("");
            holder.binding.tvContact.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(data.address)) {
            holder.binding.tvAddress.setText(data.address);
            holder.binding.tvAddress.setVisibility(View.VISIBLE);
        } else {
            holder.binding.tvAddress.setText("");
            holder.binding.tvAddress.setVisibility(View.GONE);
        }
        // A new SpecialItemAdapter is built on every bind; the horizontal layout manager was set
        // once in the holder.
        if (!CollectionUtils.isCollectionEmpty(data.specialList)) {
            SpecialItemAdapter specialItemAdapter = new SpecialItemAdapter(context, data.specialList);
            holder.binding.rvSpecial.setAdapter(specialItemAdapter);
            holder.binding.rvSpecial.setVisibility(View.VISIBLE);
        } else {
            holder.binding.rvSpecial.setVisibility(View.GONE);
        }

        //设置电话联系
        if (data.isPhoneNoticeStatus()) {
            //已经通知
            holder.binding.ivPhone.setSelected(true);
            holder.binding.tvPhoneNotice.setSelected(true);
            holder.binding.tvPhoneNotice.setText("重新联系");
        } else {
            holder.binding.ivPhone.setSelected(false);
            holder.binding.tvPhoneNotice.setSelected(false);
            holder.binding.tvPhoneNotice.setText("联系Ta");
        }

        //失联码
        if (data.isWanted() && !TextUtils.isEmpty(data.wantedCodeState.wantedInfo)) {
            // The line is shown only when isWanted() holds and the info text is non-empty;
            // otherwise it is hidden.
            holder.binding.tvWantedInfo.setText(data.wantedCodeState.wantedInfo);
            holder.binding.tvWantedInfo.setVisibility(View.VISIBLE);
        } else {
            holder.binding.tvWantedInfo.setVisibility(View.GONE);
        }

        //加载图片
        Glide.with(context)
                .load(data.companyNameUrl)
                .placeholder(R.drawable.ic_express_company)
                .error(R.drawable.ic_express_company)
                .into(holder.binding.ivCompanyLogo);


        //选中模式
        if (selectable) {
            holder.binding.ivCheck.setVisibility(View.VISIBLE);
            holder.binding.llTopActions.setVisibility(View.GONE);
            holder.binding.llBottomActions.setVisibility(View.GONE);
        } else {
            holder.binding.ivCheck.setVisibility(View.GONE);
            holder.binding.llTopActions.setVisibility(View.VISIBLE);
            holder.binding.llBottomActions.setVisibility(View.VISIBLE);
        }

        // The status branches run after the selection-mode block because both can hide
        // llBottomActions again. A non-selectable completed row first has its bottom bar shown
        // above, then hidden by bindCompletedItem. bindPendingItem never shows that bar itself and
        // relies on this earlier step.
        if (data.status == 40) {

            bindCompletedItem(holder, data);

        } else {

            bindPendingItem(holder, data);
        }
    }

    /**
     * 绑定待处理item
     */
    private void bindPendingItem(DispatchTaskViewHolder holder, ScanSignUiData data) {
        //选中模式
        holder.binding.ivCheck.setSelected(data.isChecked);
        // bindCompletedItem hides these two views, so the pending path must show them again when a
        // recycled holder last showed a completed row.
        holder.binding.llSendSms.setVisibility(View.VISIBLE);
        holder.binding.vSmsDivider.setVisibility(View.VISIBLE);

        //设置文本
        String positiveText = data.isWphReplacement() ? "揽收" : (data.isNeedPay() ? "收款/签收" : "签收");
        holder.binding.includeActions.tvConfirm.setText(positiveText);


        holder.binding.tvSendType.setText(data.sendTypeDescribe);

        //处理短信状态
        if ("待交接".equals(dispatchStatus)) {
            // In 待交接, the row offers the warehouse button instead of the bottom actions and the
            // SMS notice, and the SMS status text is cleared.
            holder.binding.btnWarehouse.setVisibility(View.VISIBLE);
            //隐藏底部操作和短信提示
            holder.binding.llBottomActions.setVisibility(View.GONE);
            holder.binding.llSmsNotice.setVisibility(View.GONE);
            holder.binding.tvSmsStatus.setText("");
        } else {
            holder.binding.btnWarehouse.setVisibility(View.GONE);
            holder.binding.llSmsNotice.setVisibility(View.VISIBLE);

            // Statuses 1, 2 and 4 all show 重发短信 with the icon selected and differ only in the
            // status text and its colour, with 2 using the warning colour. Status 3 shows 发送短信 in
            // the enabled colour with nothing selected. Values outside 1 to 4 match no case and
            // leave these views as they were.
            switch (data.smsNoticeStatus) {
                case 1:
                    holder.binding.tvSmsAction.setTextColor(ViewUtils.getColor(R.color.auto_unable_text));
                    holder.binding.tvSmsAction.setText("重发短信");
                    holder.binding.tvSmsStatus.setText("发送成功");
                    holder.binding.tvSmsStatus.setTextColor(ViewUtils.getColor(R.color.auto_unable_text));
                    holder.binding.tvSmsAction.setSelected(true);
                    holder.binding.ivSms.setSelected(true);
                    break;
                case 2:
                    holder.binding.tvSmsAction.setTextColor(ViewUtils.getColor(R.color.auto_unable_text));
                    holder.binding.tvSmsAction.setText("重发短信");
                    holder.binding.tvSmsStatus.setText("发送失败");
                    holder.binding.tvSmsStatus.setTextColor(ViewUtils.getColor(R.color.auto_warning_text));
                    holder.binding.tvSmsAction.setSelected(true);
                    holder.binding.ivSms.setSelected(true);
                    break;
                case 3:
                    holder.binding.tvSmsAction.setText("发送短信");
                    holder.binding.tvSmsAction.setTextColor(ViewUtils.getColor(R.color.auto_enable_text));
                    holder.binding.tvSmsStatus.setText("未通知");
                    holder.binding.tvSmsStatus.setTextColor(ViewUtils.getColor(R.color.auto_unable_text));
                    holder.binding.ivSms.setSelected(false);
                    holder.binding.tvSmsAction.setSelected(false);
                    break;
                case 4:
                    holder.binding.tvSmsAction.setTextColor(ViewUtils.getColor(R.color.auto_unable_text));
                    holder.binding.tvSmsAction.setText("重发短信");
                    holder.binding.tvSmsStatus.setText("已发送");
                    holder.binding.tvSmsStatus.setTextColor(ViewUtils.getColor(R.color.auto_unable_text));
                    holder.binding.tvSmsAction.setSelected(true);
                    holder.binding.ivSms.setSelected(true);
                    break;
            }
        }


    }

    /**
     * 绑定已签收Item
     */
    private void bindCompletedItem(DispatchTaskViewHolder holder, ScanSignUiData data) {
        // Completed rows drop the bottom actions and the SMS button and label the send type 已签收.
        // They also replace the formatted warehouseTimeStr set earlier with the raw warehouseTime
        // field.
        holder.binding.llBottomActions.setVisibility(View.GONE);
        holder.binding.llSendSms.setVisibility(View.GONE);
        holder.binding.vSmsDivider.setVisibility(View.GONE);
        holder.binding.tvSendType.setText("已签收");
        holder.binding.tvSmsStatus.setText("");
        holder.binding.tvWarehouseTime.setText(data.warehouseTime);
    }


    @Override
    public DispatchTaskViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.adapter_dispatch_task_item, parent, false);
        return new DispatchTaskViewHolder(view);
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    /**
     * The setters only assign their field; rows already on screen keep their old look until the
     * owner rebinds them, for example through a notify call.
     */
    public void setDispatchStatus(String dispatchStatus) {
        this.dispatchStatus = dispatchStatus;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    class DispatchTaskViewHolder extends BaseLoadMoreAdapter.FooterViewHolder {

        private DispatchTaskItemBinding binding;

        private ScanSignUiData data;

        public DispatchTaskViewHolder(@NonNull View itemView) {
            super(itemView);
            if (this.getItemViewType() == 1) {
                return;
            }


            // This work is done once per holder: bind the layout, force the SMS status text
            // visible, give rvSpecial its horizontal layout manager, and attach the listeners.
            // Each listener sends a fixed label, except the confirm button, which sends its
            // trimmed current text.
            binding = DataBindingUtil.bind(itemView);

            binding.tvSmsStatus.setVisibility(View.VISIBLE);

            //特殊标签横向列表
            binding.rvSpecial.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));

            //详情
            binding.llDetail.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAction("详情", data);
                }
            });

            //主要按钮
            binding.includeActions.tvConfirm.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAction(binding.includeActions.tvConfirm.getText().toString().trim(), data);
                }
            });

            //异常
            binding.includeActions.tvCancel.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAction("异常", data);
                }
            });

            //电话联系
            binding.llCall.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAction("拨打电话", data);
                }
            });

            //短信通知
            binding.llSendSms.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAction("发送短信", data);
                }
            });

            //更多操作
            binding.ivMore.setOnClickListener(v -> {
                // The popup lives on the adapter, so whichever row is tapped first creates it, and
                // its menu listener never changes. That listener casts the object handed back,
                // which is the row item passed to setData below.
                if (actionPopup == null) {
                    actionPopup = new MoreMenuPopup(binding.ivMore.getContext());
                    actionPopup.setOnMenuItemClickListener((position, menuItem, object) -> {
                        if (listener != null) {
                            listener.onAction(menuItem.text, (ScanSignUiData) object);
                        }
                    });
                }
                // Entries are rebuilt on every tap so they follow the current dispatchStatus and
                // this row's item.
                actionPopup.setData(buildActions(data), data);
                actionPopup.showAt(false, binding.ivMore);
            });


            //选择数据
            binding.ivCheck.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAction("选择数据", data);
                }
            });

            //入仓
            binding.btnWarehouse.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAction("入仓", data);
                }
            });
        }

        /**
         * Builds the menu from dispatchStatus. 待上门 gives 交接, 退回 and 标签补打, plus 客户自提 when
         * isEvaluate() is false, for three or four entries. 待自提 gives 退回, 标签补打 and 派件上门. Any other
         * status gives an empty list.
         */
        public List<MoreMenuAdapter.MenuItem> buildActions(ScanSignUiData data) {
            List<MoreMenuAdapter.MenuItem> actionList = new ArrayList<>();
            if ("待上门".equals(dispatchStatus)) {
                actionList.add(new MoreMenuAdapter.MenuItem(R.drawable.svg_transfer_black, "交接"));
                actionList.add(new MoreMenuAdapter.MenuItem(R.drawable.svg_dispatch_return, "退回"));
                actionList.add(new MoreMenuAdapter.MenuItem(R.drawable.svg_print_label, "标签补打"));
                if (!data.isEvaluate()) {
                    actionList.add(new MoreMenuAdapter.MenuItem(R.drawable.svg_dispatch_type_black, "客户自提"));
                }
            } else if ("待自提".equals(dispatchStatus)) {
                actionList.add(new MoreMenuAdapter.MenuItem(R.drawable.svg_dispatch_return, "退回"));
                actionList.add(new MoreMenuAdapter.MenuItem(R.drawable.svg_print_label, "标签补打"));
                actionList.add(new MoreMenuAdapter.MenuItem(R.drawable.svg_dispatch_type_black, "派件上门"));
            }
            return actionList;
        }
    }

    /**
     * type is the label string sent by a row view or the chosen menu item's text; data is the row
     * item, or the object the popup hands back.
     */
    public interface ActionListener {
        void onAction(String type, ScanSignUiData data);
    }
}
