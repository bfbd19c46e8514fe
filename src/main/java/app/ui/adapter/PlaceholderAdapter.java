package app.ui.adapter;

public abstract class PlaceholderAdapter extends BaseLoadMoreAdapter<BaseLoadMoreAdapter.FooterViewHolder> {

    protected PlaceholderAdapter() {
        // Passes no context and false for the second flag, unlike the item adapters here, which
        // pass their context and true.
        super(null, false);
    }
}
