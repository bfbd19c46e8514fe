/*
 * Shows recharge packages and tracks one selected ChargeMoneyBean. For type 2 (count-based
 * packages), binding fills in the name, the price with an optional struck-through original price,
 * the top-up count and the cost per use. Tapping a row toggles it as the only selection, redraws
 * every row so the previous selection clears, and then passes the whole item list to the listener.
 * Callers read the chosen package through getSelected.
 */
package app.ui.adapter;

import app.util.DecimalUtil;
import app.util.ViewUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.api.bean.finance.ChargeMoneyBean;
import com.sf.mylibrary.R;

import java.util.List;

public class RechargeMoneyAdapter<T> extends RecyclerView.Adapter<RechargeMoneyAdapter.RechargeViewHolder> {

    private LayoutInflater inflater;
    private List<ChargeMoneyBean> items;
    /**
     * Compared with equals against each bound item; null means nothing is selected.
     */
    private ChargeMoneyBean selected;
    private OnMoneySelectedListener listener;
    private int type;

    public RechargeMoneyAdapter(Context context, List<ChargeMoneyBean> items, int type) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.type = type;
    }

    public ChargeMoneyBean getSelected() {
        return selected;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RechargeViewHolder holder, int position) {
        // setFlags replaces all paint flags with strike-through plus anti-aliasing. This runs on
        // every bind, even when the original price is hidden.
        holder.oldPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        ChargeMoneyBean ea = items.get(position);
        // 界面赋值
        if (2 == type) {
            //次数套餐
            holder.nameText.setText(ea.getName());
            holder.nameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtils.getDimensionPixelSize
                    (R.dimen.auto_default_middle_text_size));
            holder.priceText.setVisibility(View.VISIBLE);
            // The original price shows only when it is present and differs from the price as a
            // string. The comparison is textual, so "10" and "10.00" count as different.
            if (!TextUtils.isEmpty(ea.getOriginalPrice()) && !ea.getOriginalPrice().equals(ea.getPrice())) {
                // 0.2 原价
                holder.oldPriceText.setVisibility(View.VISIBLE);
                holder.priceText.setText("专享价 ¥" + DecimalUtil.trimTrailingZeros(ea.getPrice()));
                holder.oldPriceText.setText("原价 ¥" + DecimalUtil.trimTrailingZeros(ea.getOriginalPrice()));
            } else {
                holder.oldPriceText.setVisibility(View.GONE);
                holder.priceText.setText("标准价 ¥" + DecimalUtil.trimTrailingZeros(ea.getPrice()));
            }
            // 0.4 次数
            holder.numText.setText(ea.getTopUpNumber() + "次");
            // 0.5 单次价格
            holder.eachMoneyText.setText(ea.getOnceCost() + "分/次");
        }
        // 设置选中状态
        holder.container.setTag(ea);
        boolean selec = false;
        if (selected != null) {
            selec = selected.equals(ea);
        }
        holder.container.setSelected(selec);
        holder.container.setOnClickListener(v -> {
            // Tapping the selected row clears the selection, and tapping any other row replaces
            // it, so at most one package is selected.
            if (selected != null && selected.equals(ea)) {
                selected = null;
            } else {
                selected = ea;
            }
            // Every row is redrawn because the position of the previously selected row is not
            // tracked.
            notifyDataSetChanged();
            if (listener != null) {
                // The listener gets the full list, not the chosen item, and can call getSelected
                // to find it.
                listener.onSelected(items);
            }
        });
    }

    @NonNull
    @Override
    public RechargeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_select_recharge_money, parent, false);
        return new RechargeViewHolder(view);
    }

    static class RechargeViewHolder extends RecyclerView.ViewHolder {
        LinearLayout container;
        TextView nameText;
        TextView priceText;
        TextView oldPriceText;
        TextView numText;
        TextView eachMoneyText;

        public RechargeViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.tvLayout);
            nameText = itemView.findViewById(R.id.tvName);
            priceText = itemView.findViewById(R.id.tvPrice);
            oldPriceText = itemView.findViewById(R.id.tvOldPrice);
            numText = itemView.findViewById(R.id.tvNum);
            eachMoneyText = itemView.findViewById(R.id.tvEachMoney);
        }
    }

    public void setOnSelectListener(OnMoneySelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Called after each selection change, once the rows have been scheduled for redraw.
     */
    public interface OnMoneySelectedListener {
        void onSelected(List<ChargeMoneyBean> items);
    }
}
