/*
 * Shows transfer and scan records as cards and turns card taps into named actions for a single
 * callback. Optional fields appear only when they hold data. Each bind fills a card from one
 * ScanSignUiData, hides its empty fields, and picks the header action row from two adapter flags:
 * showActions switches to multi-select mode with a check box, otherwise the state string decides
 * which buttons, if any, are offered. The holder's click handlers are wired once and read the
 * holder's current item at click time. Header buttons report their displayed label as the action
 * name, so the labels set during binding also serve as action keys.
 */
package app.ui.adapter;

import app.common.CollectionUtils;
import app.user.session.UserSession;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.sf.business.module.data.ScanSignUiData;
import com.sf.business.utils.view.MoreMenuPopup;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.ImageWithIncludesBinding;

import java.util.ArrayList;
import java.util.List;

public class TransferManagerAdapter extends BaseLoadMoreAdapter<TransferManagerAdapter.ManagerViewHolder> {

    private List<ScanSignUiData> scanList;
    /**
     * Created on the first menu tap, then shared by every row.
     */
    private MoreMenuPopup popupMenu;
    private LayoutInflater inflater;
    private boolean showActions;
    private ResultCallback<ScanSignUiData> listener;
    /**
     * Compared against two fixed state labels during binding; any other value, including null,
     * hides the action row outside multi-select mode.
     */
    private String state;

    public TransferManagerAdapter(Context context, List<ScanSignUiData> scanList) {
        super(context, true);
        this.scanList = scanList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getDataCount() {
        return scanList != null ? scanList.size() : 0;
    }

    @Override
    public void onBindItemViewHolder(@NonNull ManagerViewHolder holder, int position) {
        ScanSignUiData item = scanList.get(position);
        // The holder keeps the record so that its click handlers, wired once in the constructor,
        // report the row's current record.
        holder.item = item;
        holder.binding.footer.waybillText.setText(item.waybill);
        holder.binding.footer.operationTimeText.setText(item.operationTime);
        holder.binding.footer.phoneText.setText(item.phone);
        // The check state comes from the record, so it is restored when a recycled card is bound
        // again.
        holder.binding.imageView.setSelected(item.isChecked);
        holder.binding.footer.sendTypeText.setText(item.sendTypeDescribe);
        //公司名
        holder.binding.footer.companyNameText.setText(item.companyName);
        holder.binding.footer.productNameText.setText(item.productName);
        //归属件
        if (!TextUtils.isEmpty(item.orderAttribution)) {
            holder.binding.footer.attributionText.setText(item.orderAttribution);
            holder.binding.footer.attributionText.setVisibility(View.VISIBLE);
        } else holder.binding.footer.attributionText.setVisibility(View.GONE);

        //连接人
        if (!TextUtils.isEmpty(item.connectionPersonName)) {
            String driverText = "司机：" + item.connectionPersonName;
            holder.binding.footer.connectionPersonText.setText(driverText);
            holder.binding.footer.connectionPersonText.setVisibility(View.VISIBLE);
        } else {
            holder.binding.footer.connectionPersonText.setVisibility(View.GONE);
        }
        //寄件人
        if (!TextUtils.isEmpty(item.contact)) {
            holder.binding.footer.contactText.setText(item.contact);
            holder.binding.footer.contactText.setVisibility(View.VISIBLE);
        } else {
            holder.binding.footer.contactText.setText("");
            holder.binding.footer.contactText.setVisibility(View.GONE);
        }
        //寄件人地址
        if (!TextUtils.isEmpty(item.address)) {
            holder.binding.footer.addressText.setText(item.address);
            holder.binding.footer.addressText.setVisibility(View.VISIBLE);
        } else {
            holder.binding.footer.addressText.setText("");
            holder.binding.footer.addressText.setVisibility(View.GONE);
        }

        if (!CollectionUtils.isCollectionEmpty(item.specialList)) {
            // A new nested adapter is built on every bind for the record's special list. When the
            // list is empty, the recycler is only hidden and keeps its last adapter.
            SpecialItemAdapter adapter = new SpecialItemAdapter(context, item.specialList);
            holder.binding.footer.specialRecycler.setAdapter(adapter);
            holder.binding.footer.specialRecycler.setVisibility(View.VISIBLE);
        } else {
            holder.binding.footer.specialRecycler.setVisibility(View.GONE);
        }
        //通缉件
        if (item.isWanted() && !TextUtils.isEmpty(item.wantedCodeState.wantedInfo)) {
            holder.binding.footer.wantedText.setText(item.wantedCodeState.wantedInfo);
            holder.binding.footer.wantedText.setVisibility(View.VISIBLE);
        } else {
            holder.binding.footer.wantedText.setVisibility(View.GONE);
        }

        // Shows the default company icon while the logo loads and if it fails to load.
        Glide.with(context)
                .load(item.companyNameUrl)
                .placeholder(R.drawable.ic_express_company)
                .error(R.drawable.ic_express_company)
                .into(holder.binding.footer.companyLogo);

        // Multi-select mode overrides state and hides the action row. Every path sets the action
        // row's visibility, so a recycled card keeps no buttons from a row bound in another mode.
        if (showActions) {
            //显示多选
            holder.binding.imageView.setVisibility(View.VISIBLE);
            holder.binding.header.actionRow.setVisibility(View.GONE);
        } else {
            //隐藏多选
            holder.binding.imageView.setVisibility(View.GONE);

            // The labels set here are what the primary and secondary buttons report to the
            // listener as action names, so changing a label text changes the action the listener
            // receives.
            if ("预入仓".equals(state)) {
                //预入仓显示按钮
                holder.binding.header.actionRow.setVisibility(View.VISIBLE);
                holder.binding.header.menuAnchor.setVisibility(View.VISIBLE);
                holder.binding.header.primaryIcon.setImageResource(R.drawable.svg_return_little_brother);
                holder.binding.header.primaryText.setText("退回小哥");
                holder.binding.header.secondaryIcon.setImageResource(R.drawable.svg_load_car_connection);
                holder.binding.header.secondaryText.setText("装车接驳");
            } else if ("接驳中".equals(state) && !UserSession.getInstance().isCourier()) {
                //接驳中显示按钮
                holder.binding.header.actionRow.setVisibility(View.VISIBLE);
                holder.binding.header.menuAnchor.setVisibility(View.GONE);
                holder.binding.header.primaryIcon.setImageResource(R.drawable.svg_return_little_brother);
                holder.binding.header.primaryText.setText("退回仓库");
                holder.binding.header.secondaryIcon.setImageResource(R.drawable.svg_transfer_1);
                holder.binding.header.secondaryText.setText("交接");
            } else {
                //其他状态隐藏按钮
                holder.binding.header.actionRow.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public ManagerViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_transfer_manager, parent, false);
        return new ManagerViewHolder(view);
    }

    public void setState(String state) {
        // Only stores the value; rows reflect it when next bound, so callers refresh the adapter
        // afterwards. setShowActions below works the same way.
        this.state = state;
    }

    public void setListener(ResultCallback<ScanSignUiData> listener) {
        this.listener = listener;
    }

    public void setShowActions(boolean showActions) {
        this.showActions = showActions;
    }

    /**
     * Declared as an inner class, which lets its handlers read the adapter's listener and shared
     * popup menu.
     */
    class ManagerViewHolder extends FooterViewHolder {

        private ScanSignUiData item;
        private ImageWithIncludesBinding binding;


        public ManagerViewHolder(@NonNull View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);

            // These footer views are hidden once here and are never shown again by binding.
            binding.footer.tagView.setVisibility(View.GONE);
            binding.footer.moreIcon.setVisibility(View.GONE);
            binding.footer.selectIcon.setVisibility(View.GONE);

            // 设置点击监听
            binding.contentLayout.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onResult("详情", item);
                }
            });

            binding.header.primaryButton.setOnClickListener(view -> {
                if (listener != null) {
                    // The action name is the button's trimmed label, set during binding according
                    // to state.
                    listener.onResult(binding.header.primaryText.getText().toString().trim(), item);
                }
            });

            binding.header.secondaryButton.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onResult(binding.header.secondaryText.getText().toString().trim(), item);
                }
            });

            binding.imageView.setOnClickListener(view -> {
                if (listener != null) {
                    // This tap does not change isChecked; it only reports the selection action, so
                    // the listener must update the record and refresh the list before the mark
                    // changes.
                    listener.onResult("选择", item);
                }
            });

            binding.header.menuAnchor.setOnClickListener(view -> {
                // The popup and its item listener are set up once. The listener casts data to
                // ScanSignUiData, matching the record passed to setData on each tap.
                if (popupMenu == null) {
                    popupMenu = new MoreMenuPopup(binding.header.menuAnchor.getContext());
                    popupMenu.setOnMenuItemClickListener((int position, MoreMenuAdapter.MenuItem menuItem, Object data) -> {
                        if (null != listener) {
                            listener.onResult(menuItem.text, (ScanSignUiData) data);
                        }
                    });
                }

                popupMenu.setData(buildMenuItems(item), item);
                popupMenu.showAt(false, binding.header.menuAnchor);
            });
        }

        /**
         * Returns a new list with one entry, whose text becomes the action name that the menu
         * click reports.
         */
        public List<MoreMenuAdapter.MenuItem> buildMenuItems(ScanSignUiData data) {
            List<MoreMenuAdapter.MenuItem> list = new ArrayList<>();
            list.add(new MoreMenuAdapter.MenuItem(R.drawable.svg_change, "修改站点"));
            return list;
        }
    }
}
