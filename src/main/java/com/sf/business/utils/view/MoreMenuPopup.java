/*
 * Shows menu items in a horizontal strip inside a focusable popup dropped below an anchor view.
 * setData fills or refreshes a single adapter and stores an extra value. A tapped item dismisses
 * the popup and is reported to the click listener along with that extra.
 */
package com.sf.business.utils.view;

import app.ui.adapter.MoreMenuAdapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.mylibrary.R;

import java.util.List;

public class MoreMenuPopup {

    private Context context;
    private RecyclerView recyclerView;
    private PopupWindow popupWindow;
    private MoreMenuAdapter adapter;
    private OnMenuItemClickListener listener;
    /**
     * Caller-supplied value handed back unchanged with each click, and replaced by every setData
     * call.
     */
    private Object extra;

    public MoreMenuPopup(Context context) {
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        View view = View.inflate(context, R.layout.dialog_dispatch_task_more, null);
        recyclerView = (RecyclerView) view.findViewById(R.id.lvAutoMenus);

        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);

        // Transparent background drawable, so only the strip's own background set in showAt is
        // visible.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));

        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.listener = listener;
    }

    public void showAt(boolean isRight, View anchor) {
        recyclerView.setBackgroundResource(isRight ? R.mipmap.auto_bg_more_right : R.mipmap.auto_bg_more_left);
        popupWindow.showAsDropDown(anchor);
    }

    public void setData(List<MoreMenuAdapter.MenuItem> items, Object extra) {
        this.extra = extra;
        if (adapter == null) {
            // The adapter is created once. Later calls only swap its items and redraw, so the
            // click handler built here stays in place.
            adapter = new MoreMenuAdapter(context, items) {
                @Override
                protected void onItemClick(int pos, MoreMenuAdapter.MenuItem item) {
                    popupWindow.dismiss();
                    if (listener != null) {
                        // Reads the field at click time, so the extra from the latest setData call
                        // is passed, not the one current when the adapter was made.
                        listener.onItemClick(pos, item, MoreMenuPopup.this.extra);
                    }
                }
            };
            recyclerView.setAdapter(adapter);
        } else {
            adapter.setItems(items);
            adapter.notifyDataSetChanged();
        }
    }

    public interface OnMenuItemClickListener {
        void onItemClick(int pos, MoreMenuAdapter.MenuItem item, Object extra);
    }
}
