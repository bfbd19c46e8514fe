/*
 * Shows each special tag's name in a single-text row. SpecialUserAdapter creates one of these for
 * every user row and uses it to fill that row's nested horizontal list.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.sf.api.bean.userSystem.UserSpecialBean;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.TextOnlyBinding;

import java.util.List;

public class SpecialTagAdapter extends BaseLoadMoreAdapter<SpecialTagAdapter.SpecialTagViewHolder> {
    /**
     * The final field is set once in the constructor and stored by reference. The constructor does
     * not assign the context field, unlike the other adapters here.
     */
    private final List<UserSpecialBean.SpecialTag> tags;

    public SpecialTagAdapter(Context context, List<UserSpecialBean.SpecialTag> tags) {
        super(context, false);
        this.tags = tags;
    }

    @Override
    public int getDataCount() {
        // A null tag list reports zero rows, so a user with no tags gets an empty nested list.
        return tags == null ? 0:tags.size();
    }

    @Override
    public void onBindItemViewHolder(@NonNull SpecialTagViewHolder holder, final int position) {
        UserSpecialBean.SpecialTag tag = tags.get(position);
        holder.binding.textView.setText(tag.getTagName());
    }

    @Override
    public SpecialTagViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_tabel_item,parent,false);
        return new SpecialTagViewHolder(view);
    }

    static class SpecialTagViewHolder extends BaseLoadMoreAdapter.FooterViewHolder{
        TextOnlyBinding binding;
        /**
         * Unlike the sibling holders, this one binds whatever the view type is, so the binding is
         * never left null.
         */
        public SpecialTagViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
