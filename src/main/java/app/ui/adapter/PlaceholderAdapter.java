package app.ui.adapter;

import android.content.Context;

public abstract class PlaceholderAdapter extends BaseLoadMoreAdapter<BaseLoadMoreAdapter.FooterViewHolder> {

    protected PlaceholderAdapter(Context context) {
        // Passes false for the second flag, unlike the item adapters here, which pass true.
        super(context, false);
    }
}
