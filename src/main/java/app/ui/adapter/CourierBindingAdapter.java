/*
 * Binds a list of TestBean entries into rows of a load-more RecyclerView adapter, showing each
 * entry's name and phone number, and makes the first text show a toast when tapped. The base
 * adapter gets the row count from getDataCount, creates rows through createItemViewHolder and
 * fills the data-bound views by position in onBindItemViewHolder.
 */
package app.ui.adapter;

import app.util.ToastHelper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.sf.api.bean.userSystem.TestBean;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.ThreeTextBinding2;

import java.util.List;

public class CourierBindingAdapter extends BaseLoadMoreAdapter<CourierBindingAdapter.CourierViewHolder>{
    private List<TestBean> couriers;

    public CourierBindingAdapter(Context context, List<TestBean> couriers) {
        super(context,false);
        this.couriers = couriers;
        this.context = context;
    }

    @Override
    public int getDataCount() {
        // A null list reports zero data items instead of throwing.
        return couriers==null?0:couriers.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindItemViewHolder(@NonNull CourierViewHolder holder, int position) {
        TestBean item = couriers.get(position);
        holder.binding.textThree.setText(item.getName());
        holder.binding.textTwo.setText(item.getPhoneNum());
        // A new listener replaces the old one on every bind, so a recycled row never keeps a
        // handler from its earlier position.
        holder.binding.textOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastHelper.getInstance().showToast("绑定快递员");
            }
        });
    }

    @Override
    public CourierViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_courier_binding_item, parent, false);
        return new CourierViewHolder(view);
    }

    static class CourierViewHolder extends BaseLoadMoreAdapter.FooterViewHolder{
        private ThreeTextBinding2 binding;

        public CourierViewHolder(@NonNull View itemView) {
            super(itemView);
            if (getItemViewType() == 1) {
                return;
            }
            // DataBindingUtil.bind attaches the generated binding to the inflated row, so
            // onBindItemViewHolder can set its named views.
            binding = DataBindingUtil.bind(itemView);
        }

    }
}
