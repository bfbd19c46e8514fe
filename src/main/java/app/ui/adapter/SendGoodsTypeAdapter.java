/*
 * Lays out goods-type chips in a WordWrapView, each with a label and an optional text input.
 * Binding marks the chip selected from its bean and shows the input only for selected beans that
 * allow input, keeping its space for unselected beans that allow it. The holder writes the typed
 * text back into the bound bean and forwards label taps to onItemClick.
 */
package app.ui.adapter;

import android.content.Context;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sf.api.bean.userSystem.SendGoodsTypeBean;
import com.sf.business.utils.view.EditTextWatcher;
import com.sf.business.utils.view.WordWrapView;
import com.sf.mylibrary.R;

import java.util.List;

public class SendGoodsTypeAdapter extends WordWrapView.Adapter<SendGoodsTypeAdapter.SendGoodsTypeViewHolder> {

    private LayoutInflater inflater;
    private List<SendGoodsTypeBean> goodsTypes;

    public SendGoodsTypeAdapter(Context context, List<SendGoodsTypeBean> goodsTypes) {
        inflater = LayoutInflater.from(context);
        this.goodsTypes = goodsTypes;
    }

    @Override
    public int getItemCount() {
        return goodsTypes == null ? 0 : goodsTypes.size();
    }

    @Override
    protected SendGoodsTypeViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.adapter_send_goods_type, parent, false);
        return new SendGoodsTypeViewHolder(view);
    }

    public SendGoodsTypeBean getGoodsType(int position) {
        return goodsTypes.get(position);
    }

    @Override
    protected void onBindViewHolder(SendGoodsTypeViewHolder holder, int position) {
        SendGoodsTypeBean goodsType = getGoodsType(position);
        // The text watcher and the click listener are attached once in the constructor, so they
        // act on whichever bean this field holds at that moment.
        holder.bean = goodsType;
        holder.textView.setText(goodsType.getText());
        holder.textView.setSelected(goodsType.isSelected);

        // There are three states: selected with input allowed is VISIBLE, unselected with input
        // allowed is INVISIBLE and keeps its space, and no input allowed is GONE.
        if (goodsType.isSelected && goodsType.isEnableInput()) {
            holder.inputEdit.setVisibility(View.VISIBLE);
        } else if (goodsType.isEnableInput()) {
            holder.inputEdit.setVisibility(View.INVISIBLE);
        } else {
            holder.inputEdit.setVisibility(View.GONE);
        }
    }

    // Subclasses override this to handle item clicks.
    public void onItemClick(int position, SendGoodsTypeBean item) {
        throw null;
    }

    /**
     * An inner class so the tap listener can call the enclosing adapter's onItemClick.
     */
    class SendGoodsTypeViewHolder extends WordWrapView.ViewHolder {

        private EditText inputEdit;
        private TextView textView;
        private SendGoodsTypeBean bean;

        public SendGoodsTypeViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tvContent);
            inputEdit = itemView.findViewById(R.id.etInput);
            inputEdit.addTextChangedListener(new EditTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    // The text is stored trimmed, so typing "  abc " saves "abc" into the bean
                    // currently bound.
                    bean.inputContent = s.toString().trim();
                }
            });
            textView.setOnClickListener(v -> {
                // Passes 1 as the position for every chip, so the bean is what identifies the
                // tapped item.
                SendGoodsTypeAdapter.this.onItemClick(1, bean);
            });
        }
    }

}
