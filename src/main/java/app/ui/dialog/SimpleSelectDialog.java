/*
 * Shows a bottom sheet list that reports the tapped item through onItemSelected and then closes.
 * setItems or setItemsWithoutTitle must run before any tap, because they supply the adapter, and
 * the key and extra object that come back with the position.
 */
package app.ui.dialog;

import app.common.dialog.BaseDialog;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.DialogListBindingBase;

import java.util.List;

public abstract class SimpleSelectDialog extends AlertDialog {
    private DialogListBindingBase binding;
    private ArrayAdapter<?> adapter;
    private String key;
    private Object extra;

    protected SimpleSelectDialog(Context context) {
        // Uses 0.6f as heightRatio (60% of the screen height).
        this(context, 0.6f);
    }

    private void initListeners() {
        binding.listView.setOnItemClickListener((parent, view, position, id) -> {
            // The key and extra are the ones from the most recent setItems call.
            onItemSelected(key, position, adapter.getItem(position), extra);
            dismiss();
        });
    }

    public <T> void setItems(String title, String key, List<T> list, int layoutResId, Object extra) {
        // An empty or null title hides the whole title area.
        if (!TextUtils.isEmpty(title)) {
            binding.contentBinding.titleLayout.setVisibility(View.VISIBLE);
            binding.contentBinding.titleText.setText(title);
        } else {
            binding.contentBinding.titleLayout.setVisibility(View.GONE);
        }
        this.key = key;
        this.extra = extra;
        // Each call replaces the adapter. With this ArrayAdapter constructor, the row layout must
        // be a single TextView, and each row shows the item's toString.
        adapter = new ArrayAdapter<>(getContext(), layoutResId, list);
        binding.listView.setAdapter(adapter);
    }

    public void setItemsWithoutTitle(String key, List<?> list, Object extra) {
        // Uses the shared single-text row layout with no title.
        setItems(null, key, list, R.layout.layout_simple_list_item, extra);
    }

    public SimpleSelectDialog(Context context, float heightRatio) {
        super(context, R.style.dialog_style);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_simple_select_item, null, false);
        // Full width, with the given height ratio, anchored at the bottom.
        BaseDialog.applyWindowLayout(this, binding.getRoot(), 1, heightRatio, Gravity.BOTTOM);
        initListeners();
    }

    protected abstract void onItemSelected(String key, int position, Object item, Object extra);
}
