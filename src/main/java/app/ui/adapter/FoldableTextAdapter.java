/*
 * Lists text pairs from BaseSelectFoldItemEntity items and can fold the list down to its first
 * maxCount rows. getItemCount applies the limit only while limited is true. setLimited changes the
 * flag and refreshes the whole list, so toggling it expands or collapses the list without changing
 * the data.
 */
package app.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.business.module.data.BaseSelectFoldItemEntity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.TextPairBinding;

import java.util.List;

/**
 * 文本适配器
 */
public class FoldableTextAdapter<T extends BaseSelectFoldItemEntity> extends RecyclerView.Adapter<FoldableTextAdapter.TextViewHolder> {

    private LayoutInflater inflater;
    private List<T> items;
    private boolean limited;
    private int maxCount;

    public FoldableTextAdapter(Context context, List<T> items, boolean limited, int maxCount) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.limited = limited;
        this.maxCount = maxCount;
    }

    @Override
    public void onBindViewHolder(@NonNull TextViewHolder holder, int position) {
        // 设置数据
        BaseSelectFoldItemEntity entity = items.get(position);
        holder.binding.firstTextView.setText(entity.getText());
        String rightText = entity.getRightText();
        // An empty right text makes the second view INVISIBLE, which keeps its space so rows stay
        // aligned. The else branch must reset it to VISIBLE, because a recycled row may have been
        // hidden.
        if (TextUtils.isEmpty(rightText)) {
            holder.binding.secondTextView.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.secondTextView.setText(rightText);
            holder.binding.secondTextView.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public TextViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 创建View
        View rootView = inflater.inflate(R.layout.layout_text_item, parent, false);
        return new TextViewHolder(rootView);
    }

    @Override
    public int getItemCount() {
        if (items == null || items.isEmpty()) return 0;
        // For example, 10 items with maxCount 3 show 3 rows while limited and 10 otherwise. With 2
        // items the limit has no effect.
        return limited && (items.size() > maxCount) ? maxCount : items.size();
    }

    public void setLimited(boolean limited) {
        this.limited = limited;
        // A full refresh is needed because the number of rows itself changes.
        notifyDataSetChanged();
    }

    static class TextViewHolder extends RecyclerView.ViewHolder {
        private TextPairBinding binding;

        public TextViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

}
