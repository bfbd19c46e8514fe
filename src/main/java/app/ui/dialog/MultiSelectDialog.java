/*
 * Bottom sheet showing receipt types in a two-column grid, where each tap toggles the item's own
 * selected flag. Selection state lives on the entities, so getSelectedItems and clearSelection
 * just walk the items list. Confirm closes the sheet and reports the selected items with the
 * dialogType and extra given to open. Cancel clears every flag first, while the close button
 * leaves them set.
 */
package app.ui.dialog;

import app.common.CollectionUtils;
import app.common.dialog.BaseDialog;
import app.ui.adapter.SelectTextAdapter;
import app.util.ViewUtils;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.sf.business.module.data.ReceiptTypeEntity;
import com.sf.business.utils.view.SpacingItemDecoration;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.ContainedListSearchBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 多选列表Dialog
 *
 */
public abstract class MultiSelectDialog extends AlertDialog {
    private ContainedListSearchBinding binding;
    private SelectTextAdapter<ReceiptTypeEntity> adapter;

    private String dialogType;
    private Object extra;
    private List<ReceiptTypeEntity> items = new ArrayList<>();


    /**
     * 选择数据
     */
    public List<ReceiptTypeEntity> getSelectedItems() {
        // Returns a new list each time, empty when nothing is loaded or selected, in the order of
        // the items list.
        List<ReceiptTypeEntity> items = new ArrayList<>();
        if (!CollectionUtils.isCollectionEmpty(this.items)) {
            for (ReceiptTypeEntity item : this.items) {
                if (item.isSelected()) {
                    items.add(item);
                }
            }
        }
        return items;
    }

    /**
     * 清除数据
     */
    public void clearSelection() {
        if (!CollectionUtils.isCollectionEmpty(this.items)) {
            for (ReceiptTypeEntity item : this.items) {
                item.setSelected(false);
            }
        }
    }


    public MultiSelectDialog(Context context) {
        this(context, 0);
    }

    public MultiSelectDialog(Context context, float heightRatio) {
        super(context, R.style.dialog_style);
        // Not cancelable, so only the close, cancel and confirm buttons close it.
        setCancelable(false);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_multiple_select_item, null, false);
        BaseDialog.applyWindowLayout(this, binding.getRoot(), 1f, heightRatio, Gravity.BOTTOM);
        bindListeners();
    }

    private void bindListeners() {
        binding.includeSecondBinding.titleView.setText("选择数据");
        binding.includeBinding.confirmButton.setText("确定");
        binding.includeSecondBinding.closeButton.setOnClickListener(view -> dismiss());
        binding.searchInputView.setVisibility(View.GONE);
        binding.includeBinding.confirmButton.setOnClickListener(view -> {
            dismiss();

            onConfirm(dialogType, getSelectedItems(), extra);
        });
        binding.includeBinding.cancelButton.setOnClickListener(view -> {
            //清除数据
            clearSelection();
            dismiss();
        });

    }


    /**
     * @param dialogType 对话框用来做标识，转发选择的结果
     */
    public void open(String title, String dialogType, List<ReceiptTypeEntity> items, Object extra) {
        this.dialogType = dialogType;
        this.extra = extra;
        CollectionUtils.replaceList(this.items, items);

        binding.includeSecondBinding.titleView.setText(title);

        // The grid, spacing and adapter are set up on the first open only; adding the decoration
        // on every open would stack the spacing each time the sheet reopens.
        if (adapter == null) {
            binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            binding.recyclerView.addItemDecoration(new SpacingItemDecoration(ViewUtils.getDimensionPixelSize(R.dimen.dp_10)));
            // The adapter receives the dialog's own items list, which open refills before
            // notifying it.
            adapter = new SelectTextAdapter<ReceiptTypeEntity>(getContext(), this.items, true, true) {

                @Override
                public void onItemClicked(ReceiptTypeEntity item) {
                    // A tap flips the flag on the entity in the items list, which is where
                    // getSelectedItems later reads it.
                    item.setSelected(!item.isSelected());
                    this.notifyDataSetChanged();
                }
            };
            binding.recyclerView.setAdapter(adapter);
        }
        adapter.notifyDataSetChanged();
    }


    /**
     * @param dialogType 对话框用来做标识，转发选择的结果
     */
    protected abstract void onConfirm(String dialogType, List<ReceiptTypeEntity> item, Object extra);
}
