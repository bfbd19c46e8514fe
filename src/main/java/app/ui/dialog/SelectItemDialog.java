/*
 * Bottom sheet for picking one entry from a list, with optional search. setData loads the items
 * into allItems and displayItems and builds the adapter once over displayItems. The search box
 * narrows displayItems using each item's isSatisfyFilter, while the selection is stored on the
 * item objects and checked across allItems. Confirm requires a selection, dismisses the dialog,
 * and passes the key, item and extra from setData to onConfirm.
 */
package app.ui.dialog;

import app.common.CollectionUtils;
import app.common.dialog.BaseDialog;
import app.ui.adapter.CheckItemAdapter;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.business.module.data.BaseSelectItemEntity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.BaseSearchDialogBinding;

import java.util.ArrayList;
import java.util.List;

public abstract class SelectItemDialog extends AlertDialog {

    private String key;
    private Object extra;

    private BaseSearchDialogBinding binding;
    private CheckItemAdapter<BaseSelectItemEntity> adapter;

    /**
     * displayItems backs the adapter and holds the filtered view, while allItems holds the full
     * list from the last setData call. Neither field is reassigned, so the adapter keeps pointing
     * at the same list.
     */
    private List<BaseSelectItemEntity> displayItems = new ArrayList<>();
    private List<BaseSelectItemEntity> allItems = new ArrayList<>();

    public SelectItemDialog(Context context) {
        this(context, 0.6f);
    }

    public SelectItemDialog(Context context, float percent) {
        super(context, R.style.dialog_style);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_select_item, null, false);
        BaseDialog.applyWindowLayout(this, binding.getRoot(), 1.0f, percent, Gravity.BOTTOM);
        initListeners();
    }

    /**
     * Searches allItems rather than displayItems, so a selection hidden by the current filter
     * still counts.
     */
    private BaseSelectItemEntity getSelectedItem() {
        if (!CollectionUtils.isCollectionEmpty(allItems)) {
            for (BaseSelectItemEntity item : allItems) {
                if (item.isSelected()) {
                    return item;
                }
            }
        }
        return null;
    }

    private void initListeners() {
        binding.titleBinding.tvTitle.setText("选择数据");
        binding.confirmBinding.tvConfirm.setText("确定");
        binding.titleBinding.ivClose.setOnClickListener(v -> dismiss());
        binding.confirmBinding.tvConfirm.setOnClickListener(v -> {
            BaseSelectItemEntity selectedItem = getSelectedItem();
            if (selectedItem == null) {
                Toast.makeText(getContext(), "请先选择后再确认", Toast.LENGTH_SHORT).show();
            } else {
                dismiss();
                onConfirm(key, selectedItem, extra);
            }
        });
        binding.searchView.setSearchTextListener((ty, text) -> {
            // A non-empty allItems means setData has run and created the adapter, so this check
            // also keeps the listener from reaching adapter while it is null.
            if (this.allItems.isEmpty()) return;
            // Empty text restores the full list. Otherwise, e.g. typing "ab" keeps only the items
            // whose isSatisfyFilter("ab") returns true.
            if (TextUtils.isEmpty(text)) {
                CollectionUtils.replaceList(displayItems, allItems);
            } else {
                List<BaseSelectItemEntity> source = new ArrayList<>();
                for (BaseSelectItemEntity item : this.allItems) {
                    if (item.isSatisfyFilter(text)) {
                        source.add(item);
                    }
                }
                CollectionUtils.replaceList(displayItems, source);
            }
            adapter.notifyDataSetChanged();
        });
    }

    protected abstract void onConfirm(String key, BaseSelectItemEntity item, Object data);

    private void toggleSelection(BaseSelectItemEntity source) {
        // Clears the selection across allItems, including items filtered out of view, so at most
        // this one item stays selected. Tapping the selected item turns it off.
        boolean want = !source.isSelected();
        if (!CollectionUtils.isCollectionEmpty(allItems)) {
            for (BaseSelectItemEntity item : allItems) {
                if (item.isSelected()) {
                    item.setSelected(false);
                }
            }
        }
        source.setSelected(want);
    }

    /**
     * @param title  标题
     * @param key    点击确定回传的关键数据,作为onConfirm的key
     * @param items  需要选择的数据
     * @param search 是否需要查询
     * @param extra  传递,成功选中后传递
     * @param <T>    模型需要实现 BaseSelectItemEntity
     */
    public <T extends BaseSelectItemEntity> void setData(String title, String key, List<T> items, boolean search, Object extra) {
        this.key = key;
        this.extra = extra;
        binding.titleBinding.tvTitle.setText(title);
        // Both lists receive the full items, so any earlier filter is dropped, though nothing here
        // clears the search view's text.
        binding.searchView.setVisibility(search ? View.VISIBLE : View.GONE);
        CollectionUtils.replaceList(this.allItems, items);
        CollectionUtils.replaceList(this.displayItems, items);
        if (adapter == null) {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            this.adapter = new CheckItemAdapter<BaseSelectItemEntity>(getContext(), this.displayItems) {
                @Override
                protected void onItemAction(int action, int position, BaseSelectItemEntity item) {
                    // Only action 0 changes the selection, but every action refreshes the list.
                    if (action == 0) {
                        toggleSelection(item);
                    }
                    notifyDataSetChanged();
                }
            };
            binding.recyclerView.setAdapter(adapter);
        }
        adapter.notifyDataSetChanged();
    }
}
