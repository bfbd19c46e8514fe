/*
 * Shows a list of plain strings, one TextView per row, using either the default special-item
 * layout or a layout given by the caller.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.mylibrary.R;

import java.util.List;

public class SpecialItemAdapter extends RecyclerView.Adapter<SpecialItemAdapter.SpecialViewHolder> {
    private List<String> items;
    private LayoutInflater inflater;
    private int layoutRes;

    public SpecialItemAdapter(Context mContext, List<String> items) {
        // Delegates with the default layout, so both constructors end in the same setup.
        this(mContext, R.layout.adapter_special_item, items);
    }

    /**
     * Any layout passed here must contain a view with id tvText, since the holder looks it up and
     * onBindViewHolder writes the string into it.
     */
    public SpecialItemAdapter(Context mContext, int layoutRes, List<String> items) {
        this.inflater = LayoutInflater.from(mContext);
        this.items = items;
        this.layoutRes = layoutRes;
    }

    @Override
    public void onBindViewHolder(@NonNull SpecialViewHolder holder, int position) {
        String item = items.get(position);
        holder.textView.setText(item);
    }

    @NonNull
    @Override
    public SpecialViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(layoutRes, parent, false);
        return new SpecialViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound.
        return items != null ? items.size() : 0;
    }

    static class SpecialViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public SpecialViewHolder(@NonNull View view) {
            super(view);
            textView = view.findViewById(R.id.tvText);
        }
    }
}
