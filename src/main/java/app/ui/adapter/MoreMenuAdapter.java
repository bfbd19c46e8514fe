/*
 * Shows menu entries, each an icon resource with a label, and routes every tap to onItemClick with
 * the tapped position and entry. The holder keeps the MenuItem it last bound, and onBindViewHolder
 * refreshes it whenever a view is reused, so a tap reports the entry currently shown.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.mylibrary.R;

import java.util.List;

public class MoreMenuAdapter extends RecyclerView.Adapter<MoreMenuAdapter.MenuViewHolder> {
    private List<MenuItem> items;
    private LayoutInflater inflater;

    public MoreMenuAdapter(Context mContext, List<MenuItem> items) {
        this.items = items;
        this.inflater = LayoutInflater.from(mContext);
    }

    @Override
    public void onBindViewHolder(@NonNull MenuViewHolder holder, int position) {
        MenuItem item = items.get(position);
        holder.textView.setText(item.text);
        holder.iconView.setImageResource(item.iconRes);
        holder.item = item;
    }

    @NonNull
    @Override
    public MenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_task_more_menu, parent, false);
        return new MenuViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Keeps the existing list object when there is one, clearing and refilling it. Neither branch
     * calls notifyDataSetChanged, so the caller must refresh the view.
     */
    public void setItems(List<MenuItem> newItems) {
        if (items == null) {
            items = newItems;
        } else {
            items.clear();
            items.addAll(newItems);
        }
    }

    // 需由子类重写，基类实现直接抛出异常
    protected void onItemClick(int position, MenuItem item) {
        throw null;
    }

    public static class MenuItem {
        public String text;
        public int iconRes;

        public MenuItem(int iconRes, String text) {
            this.text = text;
            this.iconRes = iconRes;
        }
    }

    /**
     * Declared non-static so its click listener can call the adapter's onItemClick.
     */
    public class MenuViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        public ImageView iconView;
        public MenuItem item;

        public MenuViewHolder(View view) {
            super(view);
            textView = view.findViewById(R.id.tvMenu);
            iconView = view.findViewById(R.id.ivIcon);
            // getLayoutPosition is read at tap time, so it reflects the row's current place rather
            // than its place when the holder was created.
            view.setOnClickListener(v -> onItemClick(getLayoutPosition(), item));
        }
    }
}
