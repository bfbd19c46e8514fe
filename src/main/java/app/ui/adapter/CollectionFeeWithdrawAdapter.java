/*
 * Shows selectable commission withdrawal entries, each with a check image, a circle-cropped
 * picture and its amount prefixed with ¥. Tapping a row's content flips that bean's checked flag,
 * rebinds the list, and hands the new ¥ total of all checked beans to the subclass through
 * onSelectionChanged. The check state lives on the beans themselves, so it survives rebinding and
 * is shared with whoever holds the list.
 */
package app.ui.adapter;

import app.frame.UserSession;
import app.util.DecimalUtil;
import app.util.ToastHelper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.sf.api.bean.finance.CommissionWithdrawBean;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.AbstractTwoImageBinding;

import java.util.List;

/***
 * 多个已选择的托收费明细列表
 */
public abstract class CollectionFeeWithdrawAdapter extends BaseLoadMoreAdapter<CollectionFeeWithdrawAdapter.WithdrawViewHolder> {
    private List<CommissionWithdrawBean> beans;

    public CollectionFeeWithdrawAdapter(Context context, List<CommissionWithdrawBean> data) {
        super(context, true);
        this.beans = data;
        this.context = context;
    }

    @Override
    public int getDataCount() {
        return beans == null ? 0 : beans.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindItemViewHolder(@NonNull WithdrawViewHolder baseViewHolder, final int index) {
        final CommissionWithdrawBean item = beans.get(index);
        // The selected state mirrors the bean flag, so every rebind redraws the current choice.
        baseViewHolder.binding.ivFirst.setSelected(item.isChecked());
        Glide.with(context)
                .load(UserSession.getBaseUrl() + "/img")
                .transform(new CircleCrop())
                .into(baseViewHolder.binding.ivSecond);
        baseViewHolder.binding.tvTitle.setText("¥" + DecimalUtil.trimTrailingZeros(item.getTotalCommission()));
        baseViewHolder.binding.rlContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped before the total is computed, so the reported sum already
                // includes this tap. notifyDataSetChanged then redraws the check image of every
                // row.
                item.setChecked(!item.isChecked());
                notifyDataSetChanged();
                onSelectionChanged("¥" + getTotalCheckedCommission());
            }
        });
        baseViewHolder.binding.layoutBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bottom area only shows a toast; no screen is opened here.
                ToastHelper.getInstance().showToast("跳转-'快递员名称'托收费提现页面");
            }
        });
    }

    /***
     * 获取选中的总佣金
     */
    public String getTotalCheckedCommission() {
        // Amounts are stored as strings and parsed here, so a non-numeric amount makes
        // Double.parseDouble throw. With nothing checked, the loop adds nothing and the result is
        // "0.0", because String.valueOf on a double keeps a decimal point.
        double total = 0.0;
        for (CommissionWithdrawBean bean : beans) {
            if (bean.isChecked()) {
                total = DecimalUtil.add(total, Double.parseDouble(bean.getTotalCommission()));
            }
        }
        return String.valueOf(total);
    }

    protected abstract void onSelectionChanged(String money);


    @Override
    public WithdrawViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_collection_fee_withdraw_item, parent, false);
        return new WithdrawViewHolder(view);
    }

    static class WithdrawViewHolder extends BaseLoadMoreAdapter.FooterViewHolder {
        private AbstractTwoImageBinding binding;

        public WithdrawViewHolder(@NonNull View view) {
            super(view);
            // 类型 1 的项不做数据绑定
            if (getItemViewType() == 1) return;
            binding = DataBindingUtil.bind(view);
        }
    }
}
