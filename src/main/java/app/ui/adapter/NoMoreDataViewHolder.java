/*
 * Holds a standalone "no more data" footer row. inflateFooter supplies the footer layout, and
 * updateState shows the message or collapses the row, using the same rules as
 * BaseLoadMoreAdapter's footer holder.
 */
package app.ui.adapter;

import app.util.ViewUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.mylibrary.R;

public class NoMoreDataViewHolder extends RecyclerView.ViewHolder {
    public TextView noMoreText;
    private int bottomHeight;

    public NoMoreDataViewHolder(@NonNull View itemView) {
        super(itemView);
        noMoreText = itemView.findViewById(R.id.tvNoMoreData);
        // The height is read once, in pixels, from a dimension resource, and reused on every
        // update.
        bottomHeight = ViewUtils.getDimensionPixelSize(R.dimen.default_bottom_height);
    }

    public static View inflateFooter(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.layout_no_more_data, parent, false);
    }

    public void updateState(boolean visible) {
        // When hidden, the minimum height is 0 and the text is empty, so the row shrinks instead
        // of being removed.
        itemView.setMinimumHeight(visible ? bottomHeight : 0);
        noMoreText.setText(visible ? "我也是有底线的~~~" : "");
    }
}
