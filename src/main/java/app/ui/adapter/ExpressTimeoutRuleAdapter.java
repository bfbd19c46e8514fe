/*
 * Lists per-company timeout rules, each row showing the company name, its timeout in days and its
 * logo. A tap on a row's action area passes the bound rule to onRuleClick, which subclasses
 * implement.
 */
package app.ui.adapter;

import app.util.ExpressLogos;
import app.util.ViewUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.sf.api.bean.userSystem.NetworkTimeoutRuleBean;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.ItemCardBinding;

import java.util.List;

public abstract class ExpressTimeoutRuleAdapter extends BaseLoadMoreAdapter<ExpressTimeoutRuleAdapter.ExpressTimeoutHolder> {

    private List<NetworkTimeoutRuleBean.Entity> timeoutRules;

    public ExpressTimeoutRuleAdapter(Context context, List<NetworkTimeoutRuleBean.Entity> timeoutRules) {
        super(context, false);
        this.timeoutRules = timeoutRules;
    }

    @Override
    public int getDataCount() {
        return timeoutRules != null ? timeoutRules.size() : 0;
    }

    @Override
    public void onBindItemViewHolder(@NonNull ExpressTimeoutHolder holder, int position) {
        NetworkTimeoutRuleBean.Entity entity = timeoutRules.get(position);
        holder.rule = entity;
        holder.binding.titleText.setText(entity.logisticsCompanyName);
        // A positive timeOutDay is shown as days, for example 3 gives 3天. Zero or less clears the
        // text so the 请选择 hint shows instead.
        if (entity.timeOutDay > 0) {
            holder.binding.subtitleText.setText(String.format("%s天", entity.timeOutDay));
        } else {
            // The text must be cleared here, because a recycled holder may still show a previous
            // rule's days, which would hide the hint.
            holder.binding.subtitleText.setText("");
            holder.binding.subtitleText.setHint("请选择");
        }
        // The logo URL is resolved through ExpressLogos before ViewUtils loads it into the icon,
        // using the icon's own context.
        ViewUtils.loadExpressLogo(holder.binding.iconImage.getContext(), holder.binding.iconImage, ExpressLogos.resolveImageUrl(entity.logisticsCompanyImg));

    }

    @Override
    public ExpressTimeoutHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_express_timeout_rules, parent, false);
        return new ExpressTimeoutHolder(view);
    }

    public class ExpressTimeoutHolder extends FooterViewHolder {
        public ExpressTimeoutHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.actionLayout.setOnClickListener(v -> {
                // rule is null until the first bind, so a click before then is ignored.
                if (rule != null) {
                    onRuleClick(rule);
                }
            });
        }

        private NetworkTimeoutRuleBean.Entity rule;
        private ItemCardBinding binding;
    }

    protected abstract void onRuleClick(NetworkTimeoutRuleBean.Entity item);

}
