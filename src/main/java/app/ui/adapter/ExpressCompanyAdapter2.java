/*
 * Shows courier companies as single-choice rows, each with a circular logo and a name. The
 * selection is stored on the company beans through setSelected, inside the list given to the
 * constructor, so the caller's objects carry it. Tapping a row, setSelectedExpressId and
 * clearSelection all change these flags and rebind every row, and getSelectedExpressId reads the
 * choice back as an expressId.
 */
package app.ui.adapter;

import app.util.ExpressLogos;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.sf.api.bean.userSystem.QueryExpressCompanyList;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.IconTextBinding;

import java.util.List;

public class ExpressCompanyAdapter2 extends BaseLoadMoreAdapter<ExpressCompanyAdapter2.ExpressCompanyViewHolder> {

    /**
     * Kept by reference, not copied. getDataCount treats null as empty, but the selection methods
     * loop over it directly, so it must be non-null before any of them is called.
     */
    private List<QueryExpressCompanyList> companies;

    public ExpressCompanyAdapter2(Context context, List<QueryExpressCompanyList> companies) {
        super(context, false);
        this.companies = companies;
        // Sets the inherited context field used by the Glide call when binding.
        this.context = context;
    }

    @Override
    public int getDataCount() {
        return companies == null ? 0 : companies.size();
    }

    @Override
    public ExpressCompanyViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_business_statistics_right_select_item, parent, false);
        return new ExpressCompanyViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindItemViewHolder(@NonNull ExpressCompanyViewHolder holder, int position) {
        QueryExpressCompanyList queryExpressCompanyList = companies.get(position);
        holder.binding.companyNameText.setText(queryExpressCompanyList.logisticsCompanyName);

        Glide.with(context)
                .load(ExpressLogos.resolveImageUrl(queryExpressCompanyList.logisticsCompanyImg))
                .transform(new CircleCrop())
                .into(holder.binding.companyLogo);
        // The highlight is restored from the bean on every bind, since a recycled row still shows
        // the previous bean's state.
        holder.binding.selectLayout.setSelected(queryExpressCompanyList.isSelected());

        holder.binding.selectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with A selected, tapping B clears every flag and then sets B; tapping B
                // again leaves nothing selected. Clearing all flags first keeps at most one
                // company selected.
                if(queryExpressCompanyList.isSelected()){
                    queryExpressCompanyList.setSelected(false);
                } else {
                    for (QueryExpressCompanyList data : companies) {
                        data.setSelected(false);
                    }
                    queryExpressCompanyList.setSelected(true);
                }
                // Every row is rebound because clearing the flags can change rows other than the
                // one tapped.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * The binding stays null for type 1 and is set for every other type.
     */
    static class ExpressCompanyViewHolder extends BaseLoadMoreAdapter.FooterViewHolder {

        private IconTextBinding binding;

        public ExpressCompanyViewHolder(@NonNull View itemView) {
            super(itemView);
            // The holder has no view type yet while its constructor runs, so the default branch
            // runs and the row is bound.
            switch (getItemViewType()) {
                case 1:
                    break;
                default:
                    //实际使用
                    binding = DataBindingUtil.bind(itemView);
                    break;
            }
        }
    }

    /**
     * Returns null when no flag is set. The loop does not stop at the first match, so if several
     * flags were set, the last one in list order would win.
     */
    public Integer getSelectedExpressId() {
        Integer selectedId = null;
        for (QueryExpressCompanyList data : companies) {
            if (data.isSelected()) {
                selectedId = data.expressId;
            }
        }
        return selectedId;
    }

    public void setSelectedExpressId(Integer expressId) {
        for (QueryExpressCompanyList data : companies) {
            // A null id clears every flag; otherwise each company's flag is set from the
            // comparison with its own expressId.
            if (expressId == null) {
                data.setSelected(false);
            } else {
                data.setSelected(data.expressId == expressId);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Does the same as setSelectedExpressId(null): clears every flag and rebinds all rows.
     */
    public void clearSelection() {
        for (QueryExpressCompanyList data : companies) {
            data.setSelected(false);
        }
        notifyDataSetChanged();
    }
}
