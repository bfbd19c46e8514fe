/*
 * A selectable list of stock-taking shelves. Each row shows the shelf name, a selection icon and
 * the number of items on that shelf not yet counted, with the number highlighted. A tap flips the
 * shelf's isChecked flag in the shared list and redraws the rows. getSelectedShelfIds and
 * getSelectedShelfNames read those flags, so they report whatever the user has toggled so far.
 */
package app.ui.adapter;

import app.util.ViewUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.sf.api.bean.sendOrder.SelectShelfAndUnCheckNumV2Bean;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.ImageTextBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StockTakingSelectAdapter extends BaseLoadMoreAdapter<StockTakingSelectAdapter.StockTakingViewHolder> {
    private List<SelectShelfAndUnCheckNumV2Bean> shelves;

    public StockTakingSelectAdapter(Context context, List<SelectShelfAndUnCheckNumV2Bean> shelves) {
        super(context, false);
        this.shelves = shelves;
        this.context = context;
    }

    @Override
    public int getDataCount() {
        // A null list reports zero rows instead of throwing.
        return shelves == null ? 0:shelves.size();
    }

    /**
     * Walks the shelves in list order and collects the ids of the checked ones. With nothing
     * checked it returns an empty array.
     */
    public Long[] getSelectedShelfIds(){
        List<Long> shelfList = new ArrayList<>();

        for (SelectShelfAndUnCheckNumV2Bean bean: shelves){
            if(bean.getIsChecked()){
                shelfList.addAll(Arrays.asList(bean.getShelfId()));
            }
        }

        return shelfList.toArray(new Long[0]);
    }

    public String getSelectedShelfNames() {
        StringBuilder shelfList = new StringBuilder();

        // Each checked name is followed by a full-width "；", including the last one. For example,
        // if A and B are checked the result is "A；B；", and with nothing checked it is "".
        for (SelectShelfAndUnCheckNumV2Bean bean: shelves){
            if(bean.getIsChecked()){
                shelfList.append(bean.getShelfName()).append("；");
            }
        }

        return shelfList.toString();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindItemViewHolder(@NonNull StockTakingViewHolder holder, final int position) {
        final SelectShelfAndUnCheckNumV2Bean bean = shelves.get(position);

        holder.binding.titleText.setText(bean.getShelfName());
        // The icon's selected state mirrors the flag, so rebinding after a toggle updates the
        // icon.
        holder.binding.iconView.setSelected(bean.getIsChecked());
        // ViewUtils.wrapFontColor wraps the "%s" placeholder before String.format puts in getNum.
        // Html.fromHtml then renders the markup, so only the number carries the orange color.
        holder.binding.subtitleText.setText(Html.fromHtml(String.format("未盘点 " + ViewUtils.wrapFontColor("%s", R.color.auto_orange_F5AA00) + " 件", bean.getNum())));

        //这是点击事件 可以自定义接口回调 或者 使用服务方式传递事件
       holder.binding.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped on the list element itself, so the selection getters see the
                // change. notifyDataSetChanged then rebinds every row to refresh the icons.
                shelves.get(position).setIsChecked(!bean.getIsChecked());
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public StockTakingViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_stock_taking_select_item,parent,false);
        return new StockTakingViewHolder(view);
    }

    static class StockTakingViewHolder extends BaseLoadMoreAdapter.FooterViewHolder{
        private ImageTextBinding binding;

        public StockTakingViewHolder(@NonNull View itemView) {
            super(itemView);

            // The binding stays null when the view type read in the constructor is 1. Otherwise
            // the inflated row is bound once.
            if(getItemViewType() == 1){
                return;
            }else{
                binding = DataBindingUtil.bind(itemView);
            }
        }
    }
}
