/*
 * Lists recharge amounts as tappable tiles and keeps at most one selected. The choice lives in
 * selectedItem and is matched with equals; each bind works out a tile's selected state from it,
 * and a tap toggles it, rebinds every row and calls the listener if one is set. getSelectedItem
 * returns the current choice, or null when nothing is chosen.
 */
package app.ui.adapter;

import app.util.DecimalUtil;

import android.annotation.SuppressLint;
import android.content.Context;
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

public class ChargeMoneySelectAdapter<T> extends RecyclerView.Adapter<ChargeMoneySelectAdapter.ChargeMoneyViewHolder> {

    private LayoutInflater inflater;

    /**
     * Null when nothing is chosen. Because rows are matched with equals, an equal bean in a
     * refreshed list still shows as selected.
     */
    private ChargeMoneyBean selectedItem;


    private List<ChargeMoneyBean> items;
    /**
     * Only 0 makes onBindViewHolder write the amount label; with any other value tvName's text is
     * left as it is.
     */
    private int mode = 0;

    public ChargeMoneySelectAdapter(Context context, List<ChargeMoneyBean> items, int mode) {
        this.inflater = LayoutInflater.from(context);
        // The caller's list is kept by reference, not copied, and getItemCount treats null as
        // empty.
        this.items = items;
        this.mode = mode;
    }

    public ChargeMoneyBean getSelectedItem() {
        return selectedItem;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ChargeMoneyViewHolder holder, int position) {
        ChargeMoneyBean item = items.get(position);


        // The label is the price after DecimalUtil.trimTrailingZeros, followed by the 币 unit.
        if (mode == 0) {
            //设置名称
            holder.nameText.setText(DecimalUtil.trimTrailingZeros(item.getPrice()) + "币");
        }

        //设置tag
        holder.layout.setTag(item);

        //设置选中状态
        boolean isSelected = selectedItem != null && selectedItem.equals(item);
        //此语句会自动影响到子view
        holder.layout.setSelected(isSelected);
        holder.nameText.setSelected(isSelected);

        // Tapping the selected tile clears the choice, and tapping any other tile replaces it.
        holder.layout.setOnClickListener(v -> {
            if (selectedItem != null && selectedItem.equals(item)) {
                selectedItem = null;
            } else {
                selectedItem = item;
            }
            // Every row is rebound because the tile that was selected before, which may be
            // anywhere in the list, must lose its highlight.
            notifyDataSetChanged();
            // The listener gets the whole list, not the chosen bean, so the choice has to be read
            // with getSelectedItem.
            if (listener != null) {
                listener.onSelected(items);
            }
        });

    }

    @NonNull
    @Override
    public ChargeMoneyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = inflater.inflate(R.layout.adapter_select_yb_recharge_money, parent, false);
        return new ChargeMoneyViewHolder(rootView);
    }

    static class ChargeMoneyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layout;
        TextView nameText;

        public ChargeMoneyViewHolder(@NonNull View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.tvLayout);
            nameText = itemView.findViewById(R.id.tvName);
        }
    }

    //---------------------外部监听-------------------------//
    public interface OnChargeMoneySelectedListener {
        void onSelected(List<ChargeMoneyBean> list);
    }

    private OnChargeMoneySelectedListener listener;

}
