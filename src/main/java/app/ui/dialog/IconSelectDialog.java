/*
 * Bottom sheet that lists icon items for a single choice. setData stores the key and extra, copies
 * the items into the dialog's own list and builds the adapter once over that list. Taps toggle a
 * single selection, and confirm hands the selected item to onConfirm along with the same key and
 * extra. The title bar's right action reports only the key.
 */
package app.ui.dialog;

import app.common.CollectionUtils;
import app.common.dialog.BaseDialog;
import app.ui.adapter.IconSelectAdapter;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.business.module.data.BaseSelectIconItemEntity;
import com.sf.business.module.data.BaseSelectItemEntity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.BottomTabListBindingBase;

import java.util.ArrayList;
import java.util.List;

public abstract class IconSelectDialog extends AlertDialog {

    /**
     * key and extra come from the last setData call and are passed back unchanged in the
     * callbacks.
     */
    private String key;
    private Object extra;
    private BottomTabListBindingBase binding;
    private IconSelectAdapter<?> adapter;
    private List<BaseSelectIconItemEntity> items = new ArrayList<>();

    public IconSelectDialog(Context context) {
        super(context, R.style.dialog_style);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_express_list_select, null, false);
        BaseDialog.applyWindowLayout(this, binding.getRoot(), 1.0f, 0.6f, Gravity.BOTTOM);
        initListeners();
    }

    /**
     * Returns the first selected item in list order; selectItem leaves only the tapped item
     * selected.
     */
    private BaseSelectIconItemEntity getSelectedItem() {
        if (!CollectionUtils.isCollectionEmpty(items)) {
            for (BaseSelectIconItemEntity item : items) {
                if (item.isSelected()) {
                    return item;
                }
            }
        }
        return null;
    }

    private void initListeners() {
        binding.recyclerContent.tvConfirm.setText("确定");
        binding.tabBar.setLeftClickListener(v -> dismiss());
        binding.tabBar.setRightClickListener(v -> {
            // The right action reports the key and closes without checking for a selection.
            onRightClick(key);
            dismiss();
        });
        binding.recyclerContent.tvCancel.setOnClickListener(v -> dismiss());
        // With nothing selected, a toast is shown and the dialog stays open; otherwise the dialog
        // is dismissed before onConfirm is called.
        binding.recyclerContent.tvConfirm.setOnClickListener(v -> {
            BaseSelectIconItemEntity selectedItem = getSelectedItem();
            if (selectedItem == null) {
                Toast.makeText(getContext(), "请先选择后再确认", Toast.LENGTH_SHORT).show();
            } else {
                dismiss();
                onConfirm(key, selectedItem, extra);
            }
        });
    }

    public void setRightText(String text) {
        binding.tabBar.setRightIconAndText(-1, text);
    }

    protected abstract void onRightClick(String key);

    protected abstract void onConfirm(String key, BaseSelectIconItemEntity item, Object data);

    private void selectItem(BaseSelectIconItemEntity source) {
        // The new state is read before all items are cleared, so tapping the selected item
        // deselects it. E.g. with A selected, tapping A leaves none selected, while tapping B
        // leaves only B.
        boolean want = !source.isSelected();
        if (!CollectionUtils.isCollectionEmpty(items)) {
            for (BaseSelectItemEntity item : items) {
                if (item.isSelected()) {
                    item.setSelected(false);
                }
            }
        }
        source.setSelected(want);
    }

    public <T extends BaseSelectIconItemEntity> void setData(String title, String key, List<T> items, Object extra) {
        this.key = key;
        this.extra = extra;
        // The adapter holds this.items, so new items are copied into that list instead of
        // replacing the field, and later setData calls reuse the same adapter and list.
        CollectionUtils.replaceList(this.items, items);
        binding.tabBar.setTitle(title);
        if (adapter == null) {
            binding.recyclerList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            adapter = new IconSelectAdapter<BaseSelectIconItemEntity>(getContext(), this.items) {
                @Override
                protected void onItemClick(int position, BaseSelectIconItemEntity item) {
                    selectItem(item);
                    notifyDataSetChanged();
                }
            };
            binding.recyclerList.setAdapter(adapter);
        }
        adapter.notifyDataSetChanged();
    }
}
