/*
 * Renders a sequence of entries with details and status text. For each row it shows or hides two
 * connector views, viewFirst and viewSecond, depending on where the row sits in the list.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.business.module.data.BaseTimeAxisEntity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.AbstractDividerBinding;

import java.util.List;

public class TimeAxisAdapter<T extends BaseTimeAxisEntity> extends RecyclerView.Adapter<TimeAxisAdapter.TimeAxisViewHolder> {
    private List<T> items;
    private LayoutInflater inflater;

    public TimeAxisAdapter(Context context, List<T> items) {
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(@NonNull TimeAxisViewHolder holder, int position) {
        T t = items.get(position);
        holder.binding.tvFirst.setText(t.getDetails());
        holder.binding.tvSecond.setText(t.getStatus());

        // With three items, row 0 shows only viewFirst, row 1 shows both and row 2 shows only
        // viewSecond; a lone item shows neither. Every branch sets both views because holders are
        // recycled and would otherwise keep an earlier row's visibility. INVISIBLE keeps each
        // view's space in the layout.
        if (getItemCount() == 1) {
            holder.binding.viewSecond.setVisibility(View.INVISIBLE);
            holder.binding.viewFirst.setVisibility(View.INVISIBLE);
        } else if (position == 0) {
            holder.binding.viewSecond.setVisibility(View.INVISIBLE);
            holder.binding.viewFirst.setVisibility(View.VISIBLE);
        } else if (position == getItemCount() - 1) {
            holder.binding.viewSecond.setVisibility(View.VISIBLE);
            holder.binding.viewFirst.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.viewSecond.setVisibility(View.VISIBLE);
            holder.binding.viewFirst.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public TimeAxisViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_operation_time_axis, parent, false);
        return new TimeAxisViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so the list is not read when it is null.
        return items != null ? items.size() : 0;
    }

    static class TimeAxisViewHolder extends RecyclerView.ViewHolder {
        private AbstractDividerBinding binding;
        public TimeAxisViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
