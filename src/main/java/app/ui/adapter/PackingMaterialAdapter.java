/*
 * Lists packing materials, each with an editable quantity, and writes quantity edits straight back
 * into the num field of the bound bean. Each holder remembers the bean it last displayed. Its
 * value listener, registered once in the constructor, updates whichever bean that is.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.sf.api.bean.incomeOrder.MaterialDetailBean;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.NumberOperationBinding;

import java.util.List;

public class PackingMaterialAdapter extends BaseLoadMoreAdapter<PackingMaterialAdapter.MaterialViewHolder> {

    private List<MaterialDetailBean> materials;
    private LayoutInflater inflater;

    public PackingMaterialAdapter(Context context, List<MaterialDetailBean> materials) {
        super(context, true);
        // Row layouts come from this adapter's own inflater, built from the constructor's context.
        inflater = LayoutInflater.from(context);
        this.materials = materials;
    }

    @Override
    public int getDataCount() {
        return materials == null ? 0 : materials.size();
    }

    @Override
    public void onBindItemViewHolder(@NonNull MaterialViewHolder holder, int position) {
        // Has to be assigned before the quantity is shown, because the holder's value listener
        // writes into this reference.
        holder.material = materials.get(position);

        holder.binding.valueView.setText(holder.material.getText());
        holder.binding.numberOperationView.setText(String.valueOf(holder.material.num));
    }

    @Override
    public MaterialViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_packing_material_detail, parent, false);
        return new MaterialViewHolder(view);
    }


    static class MaterialViewHolder extends FooterViewHolder {

        private MaterialDetailBean material;
        private NumberOperationBinding binding;

        public MaterialViewHolder(@NonNull View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
            binding.numberOperationView.setValueChangeListener(value -> {
                // Narrowed to int by the cast before it is stored on the bean.
                material.num = (int) value;
            });
        }
    }

}
