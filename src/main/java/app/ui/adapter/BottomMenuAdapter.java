/*
 * Binds NameCodePair entries to the rows of a bottom menu list through BaseListAdapter.
 * createViewHolder looks up a text view and two icon views, and convert fills them for each item.
 * The item's count and index fields are passed to setImageResource as the left and right icon
 * resources, and zero or less means no icon.
 */
package app.ui.adapter;

import app.ui.dialog.NameCodePair;

import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.sf.mylibrary.R;

import java.util.List;

/**
 * 底部菜单列表适配器
 */
public class BottomMenuAdapter extends BaseListAdapter<NameCodePair, BottomMenuAdapter.BottomMenuViewHolder> {
    public BottomMenuAdapter(AbsListView listView, List<NameCodePair> items) {
        super(R.layout.adapter_bottom_menu, items);
    }

    @Override
    public BottomMenuViewHolder createViewHolder(View layoutView) {
        return new BottomMenuViewHolder(layoutView);
    }

    @Override
    public void convert(int position, BottomMenuViewHolder holder, NameCodePair item) {
        holder.messageText.setText(item.name);

        // 左边小图标
        if (item.count > 0) {
            holder.leftIcon.setImageResource(item.count);
            holder.leftIcon.setVisibility(View.VISIBLE);
            holder.messageText.setGravity(Gravity.CENTER_VERTICAL);
        } else {
            holder.leftIcon.setVisibility(View.GONE);
            holder.messageText.setGravity(Gravity.CENTER);
        }

        // 右边小图标
        if (item.index > 0) {
            holder.rightIcon.setImageResource(item.index);
            holder.rightIcon.setVisibility(View.VISIBLE);
        } else {
            holder.rightIcon.setVisibility(View.GONE);
        }
    }

    public static class BottomMenuViewHolder extends ListViewHolder {
        TextView messageText;
        ImageView leftIcon;
        ImageView rightIcon;

        public BottomMenuViewHolder(View itemView) {
            super(itemView);
            messageText = itemView.findViewById(R.id.tvAutoMessage);
            leftIcon = itemView.findViewById(R.id.ivAutoLeftIcon);
            rightIcon = itemView.findViewById(R.id.ivAutoRightIcon);
        }
    }
}
