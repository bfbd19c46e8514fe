/*
 * Shows a full-width bottom sheet at 60% height for picking one shelf entry from a searchable
 * list, or for choosing one of two other actions. setData stores a full list and a filtered list.
 * The adapter shows the filtered list, which filter rebuilds from the full list whenever the
 * search text changes. Selection is a flag on each entry, and toggleSelection keeps at most one
 * flag set. Confirm reports the flagged entry through onResult with an action label.
 */
package app.ui.dialog;

import app.ui.adapter.CheckItemAdapter;
import app.util.ToastHelper;
import app.common.CollectionUtils;
import app.common.dialog.BaseDialog;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.business.module.data.TakeNumRuleEntity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.RecyclerSearchBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 收件货架列表
 */
public class ShelfNumberListDialog extends AlertDialog {
    private RecyclerSearchBinding binding;

    /**
     * Backs the adapter. filter and setData change its contents in place, so the instance must not
     * be replaced.
     */
    private List<TakeNumRuleEntity> filteredEntries;
    /**
     * The unfiltered source. filter reads from it, and toggleSelection clears flags across it.
     */
    private List<TakeNumRuleEntity> allEntries;
    private CheckItemAdapter<TakeNumRuleEntity> adapter;

    protected ShelfNumberListDialog(Context context) {
        super(context, R.style.dialog_style);
        filteredEntries = new ArrayList<>();
        allEntries = new ArrayList<>();

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_shelf_number_list, null, false);
        BaseDialog.applyWindowLayout(this, binding.getRoot(), 1f, 0.6f, Gravity.BOTTOM);
        initListeners();
    }

    /**
     * 根据输入的搜索文本过滤出匹配的列表条目
     *
     * @param filter 搜索文本
     */
    private void filter(String filter) {
        // 清除之前的过滤结果
        filteredEntries.clear();
        // filter calls the adapter, so setData must have run first. An empty search shows every
        // entry, and an empty source shows none.
        if (!CollectionUtils.isCollectionEmpty(allEntries)) {
            if (!TextUtils.isEmpty(filter)) {
                for (TakeNumRuleEntity entry : allEntries) {
                    if (entry.isSatisfyFilter(filter)) {
                        // 如果条目匹配过滤器，则添加到新列表中
                        filteredEntries.add(entry);
                    }
                }
            } else {
                // 如果过滤器为空，则添加所有条目到新列表中
                filteredEntries.addAll(allEntries);
            }
        }
        // 通知Adapter数据集已更改，更新UI
        adapter.notifyDataSetChanged();
    }

    /**
     * 获取选择的对象
     */
    private TakeNumRuleEntity getSelectedEntity() {
        if (adapter != null) {
            // Reads whatever data the adapter currently holds. Returns null when no adapter exists
            // yet or when no entry is flagged.
            List<TakeNumRuleEntity> list = adapter.getData();
            if (!CollectionUtils.isCollectionEmpty(list)) {
                for (TakeNumRuleEntity data : list) {
                    if (data.isSelected()) {
                        return data;
                    }
                }
            }
        }
        return null;
    }

    private void initListeners() {
        binding.includedSearch.backButton.setOnClickListener(v -> dismiss());
        binding.includedSearch.confirmButton.setOnClickListener(e -> {
            confirmSelection();
        });
        binding.textOne.setOnClickListener(e -> {
            // These two actions pass null data and close without needing a selection.
            onResult("编辑货架", null);
            dismiss();
        });
        binding.textTwo.setOnClickListener(e -> {
            onResult("扫描货架", null);
            dismiss();
        });
        // 设置搜索文本变化监听器，以便在用户输入时进行过滤
        binding.searchInput.setSearchTextListener((label, value) -> filter(value));
    }

    /**
     * 确认当前选中的货架
     */
    private void confirmSelection() {
        TakeNumRuleEntity selectEntity = getSelectedEntity();
        if (selectEntity != null) {
            onResult("确认货架", selectEntity);
            dismiss();
        } else {
            ToastHelper.getInstance().showToast("请选择货架号");
        }
    }

    /**
     * 切换并更新选中状态
     *
     * @param entry 列表条目
     */
    private void toggleSelection(TakeNumRuleEntity entry) {
        // The new state is read before the loop clears every flag. Clicking the selected entry
        // therefore leaves nothing selected, and clicking another entry moves the selection to it.
        boolean select = !entry.isSelected();
        if (!CollectionUtils.isCollectionEmpty(allEntries)) {
            //让其他已选中的取消选择
            for (TakeNumRuleEntity e : allEntries) {
                if (e.isSelected()) {
                    e.setSelected(false);
                }
            }
        }
        entry.setSelected(select);

    }

    public void setData(List<TakeNumRuleEntity> list) {
        // Both lists receive the new contents, so the current search filter is not applied until
        // the search text changes again.
        CollectionUtils.replaceList(filteredEntries, list);
        CollectionUtils.replaceList(allEntries, list);
        if (adapter == null) {
            (adapter = new CheckItemAdapter<TakeNumRuleEntity>(getContext(), filteredEntries) {
                @Override
                protected void onItemAction(int type, int position, TakeNumRuleEntity data) {
                    // Only action type 0 toggles the selection, but every action refreshes the
                    // list.
                    if (type == 0) {
                        toggleSelection(data);
                    }
                    notifyDataSetChanged();
                }
            }).setSelectable(true);
            binding.recyclerList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            binding.recyclerList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    protected void onResult(String action, TakeNumRuleEntity data) {
        throw null;
    }
}
