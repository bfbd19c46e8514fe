/*
 * Wraps a RecyclerView adapter so that subclasses supply only the data count, the item holders and
 * the binding, while it can add one "no more data" footer row after the data. getItemCount adds
 * the footer slot only when the constructor flag is set and there is at least one data row.
 * getItemViewType marks that last slot as type 1, and onCreateViewHolder and onBindViewHolder send
 * type 1 to the footer and every other type to createItemViewHolder and onBindItemViewHolder.
 * setFooterVisible stores a flag that is applied when the footer is created, when it is bound, and
 * directly to the last footer holder created.
 */
package app.ui.adapter;

import app.util.ViewUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.mylibrary.R;

public abstract class BaseLoadMoreAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<BaseLoadMoreAdapter.FooterViewHolder> {
    protected Context context;
    protected LayoutInflater inflater;
    private boolean hasFooter;
    private boolean footerVisible;
    private FooterViewHolder footerHolder;

    public BaseLoadMoreAdapter(Context context, boolean hasFooter) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.hasFooter = hasFooter;
    }

    @CallSuper
    @Override
    public int getItemViewType(int position) {
        // A position equal to the data count is one past the last data row, and that slot exists
        // only when getItemCount added the footer. For example, with 5 data rows and the footer
        // on, position 5 is type 1. The position > 0 check keeps position 0 an item type.
        // Overrides must call super, or the footer slot gets an item holder.
        if (position > 0 && position == getDataCount()) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public final int getItemCount() {
        int dataCount = getDataCount();
        // An empty or missing data set gives zero rows, so the footer never shows on its own.
        if (dataCount == 0) return 0;
        if (hasFooter) {
            return dataCount + 1;
        } else {
            return dataCount;
        }
    }

    public abstract int getDataCount();

    @Override
    public final void onBindViewHolder(@NonNull FooterViewHolder holder, int position) {
        if (holder.getItemViewType() == 1) {
            holder.updateState(footerVisible);
        } else {
            onBindItemViewHolder((VH) holder, position);
        }
    }

    public abstract void onBindItemViewHolder(@NonNull VH holder, int position);

    @NonNull
    @Override
    public final FooterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FooterViewHolder holder;
        if (viewType == 1) {
            View rootView = inflater.inflate(R.layout.layout_no_more_data, parent, false);
            // Keeps a reference to the footer holder so setFooterVisible can update the footer on
            // screen without a rebind.
            holder = footerHolder = new FooterViewHolder(rootView);
            footerHolder.updateState(footerVisible);
        } else {
            // The adapter's holder type is FooterViewHolder, so every item holder from
            // createItemViewHolder must extend it for this cast to succeed.
            holder = (FooterViewHolder) createItemViewHolder(parent, viewType);
        }
        return holder;
    }

    public abstract VH createItemViewHolder(@NonNull ViewGroup parent, int viewType);

    /**
     * 设置是否显示 '我也是有底线的~~~' 标识
     */
    public void setFooterVisible(boolean isVisible) {
        footerVisible = isVisible;
        // Before any footer exists, only the flag is stored, and onCreateViewHolder applies it
        // later.
        if (footerHolder != null) {
            footerHolder.updateState(footerVisible);
        }
    }

    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        private TextView noMoreText;
        private int bottomHeight;

        public FooterViewHolder(@NonNull View itemView) {
            super(itemView);
            noMoreText = itemView.findViewById(R.id.tvNoMoreData);
            bottomHeight = ViewUtils.getDimensionPixelSize(R.dimen.default_bottom_height);
        }

        public void updateState(boolean visible) {
            // When hidden, the row's minimum height drops to 0 and the text is cleared, so the
            // footer row stays in the list but takes little space.
            itemView.setMinimumHeight(visible ? bottomHeight : 0);
            noMoreText.setText(visible ? "我也是有底线的~~~" : "");
        }
    }
}
