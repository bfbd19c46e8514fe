/*
 * Shows a bottom sheet for the goods details of a send order: one goods type chosen from a list, a
 * weight, a remark and a grid of images. bind or bindWithImages must run before confirm, because
 * they store the SendReceivedData that confirm writes into and fill the type list that the adapter
 * shares. Selection lives on each bean's isSelected flag. selectGoodsType keeps exactly one flag
 * true and findSelectedGoodsType reads it back. A valid confirm updates the bound data object
 * itself and hands it to onConfirm.
 */
package app.ui.dialog;

import app.ui.adapter.SendGoodsTypeAdapter;
import app.ui.adapter.UploadImageAdapter;
import app.util.TextFormats;
import app.util.ToastHelper;
import app.util.ViewUtils;
import app.common.CollectionUtils;
import app.common.dialog.BaseDialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.sf.api.bean.userSystem.SendGoodsTypeBean;
import com.sf.business.module.data.SendReceivedData;
import com.sf.business.module.data.UploadImageData;
import com.sf.business.module.data.WebLoadData;
import com.sf.business.web.WebActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.NumberInputListBinding;

import java.util.ArrayList;
import java.util.List;

public abstract class SendGoodsTypeDialog extends AlertDialog {
    private NumberInputListBinding binding;
    /**
     * Shared with the goods type adapter. bindWithImages refills it through
     * CollectionUtils.replaceList instead of reassigning it.
     */
    private List<SendGoodsTypeBean> goodsTypes = new ArrayList<>();
    private SendReceivedData receivedData;
    private SendGoodsTypeAdapter goodsTypeAdapter;
    private UploadImageAdapter uploadAdapter;

    public SendGoodsTypeDialog(Context context) {
        super(context, R.style.dialog_style);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_send_goods_type, null, false);
        BaseDialog.applyWindowLayout(this, binding.getRoot(), 1f, 0, Gravity.BOTTOM);
        initListeners();
    }

    private SendGoodsTypeBean findSelectedGoodsType() {
        for (SendGoodsTypeBean goodsType : goodsTypes) {
            // Returns the first flagged bean, or null when nothing is selected or the list is
            // empty.
            if (goodsType.isSelected) {
                return goodsType;
            }
        }
        return null;
    }

    private void initListeners() {
        // The weight shows 1 until bindWithImages overwrites it with the bound weight.
        binding.numberOperationView.setText("1");
        binding.bottomBar.titleView.setText("物品信息");
        binding.bottomBar.closeButton.setOnClickListener(e -> {
            dismiss();
        });
        binding.textView.setOnClickListener(e -> {
            Intent intent = new Intent(getContext(), WebActivity.class);
            intent.putExtra("intoData", WebLoadData.getClause(2));
            getContext().startActivity(intent);
        });
        binding.topBar.tvConfirm.setOnClickListener(e -> {
            SendGoodsTypeBean goodsType = findSelectedGoodsType();
            // The type is checked before the weight, so when neither is set only the goods type
            // toast appears. A weight of 0 or less is rejected.
            double weight = binding.numberOperationView.getNumber();
            if (goodsType == null) {
                ToastHelper.getInstance().showToast("请先选择物品信息");
            } else if (weight <= 0) {
                ToastHelper.getInstance().showToast("请先输入重量信息");
            } else {
                receivedData.goodsType = goodsType;
                receivedData.weight = weight;
                receivedData.remark = binding.itemView.getText();
                // The dialog is dismissed before the callback. receivedData is changed in place,
                // so the caller's object already holds the new values.
                dismiss();
                onConfirm(receivedData);
            }
        });
    }

    private void selectGoodsType(SendGoodsTypeBean item) {
        // Every flag is cleared before the clicked one is set, so clicking the selected item keeps
        // it selected instead of toggling it off.
        for (SendGoodsTypeBean goodsType : goodsTypes) {
            if (goodsType.isSelected) {
                goodsType.isSelected = false;
            }
        }
        item.isSelected = true;
    }

    public void bind(SendReceivedData receivedData, List<SendGoodsTypeBean> options) {
        bindWithImages(receivedData, options, null);
    }

    public void bindWithImages(SendReceivedData receivedData, List<SendGoodsTypeBean> options, List<UploadImageData> imageDatas) {
        this.receivedData = receivedData;
        CollectionUtils.replaceList(goodsTypes, options);
        // An empty remark leaves whatever text the field already holds.
        if (!TextUtils.isEmpty(receivedData.remark)) {
            binding.itemView.setText(receivedData.remark);
        }
        if (goodsTypeAdapter == null) {
            goodsTypeAdapter = new SendGoodsTypeAdapter(getContext(), goodsTypes) {
                @Override
                public void onItemClick(int position, SendGoodsTypeBean item) {
                    selectGoodsType(item);
                    notifyDataSetChanged();
                }
            };
            binding.wordWrapView.setAdapter(goodsTypeAdapter);
        } else {
            goodsTypeAdapter.notifyDataSetChanged();
        }

        setImages(imageDatas);

        // Replaces the default of 1 with the bound weight, using a pattern with at most one
        // decimal place.
        binding.numberOperationView.setText(TextFormats.formatDouble(receivedData.weight, "#.#"));
    }

    protected void onImageChanged(int action, int position) {
        // Default no-op, will be overridden by subclasses if needed
    }

    public void setImages(List<UploadImageData> imageDatas) {
        if (uploadAdapter == null) {
            // The list is handed over only on the first call. Later calls just refresh the
            // adapter, which keeps showing the list it was created with.
            uploadAdapter = new UploadImageAdapter(getContext(), imageDatas, ViewUtils.getDimensionPixelSize(R.dimen.dp_120)) {
                @Override
                protected void onImageAction(int action, int position) {
                    onImageChanged(action, position);
                }
            };
            // Uses a three-column grid. The image size comes from the dp_120 dimension.
            binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            binding.recyclerView.setAdapter(uploadAdapter);
        } else {
            uploadAdapter.notifyDataSetChanged();
        }
    }

    protected abstract void onConfirm(SendReceivedData receivedData);
}
