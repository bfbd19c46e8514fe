/*
 * Binds a list of TestBean contacts into the item rows of a load-more list. Each row shows an
 * avatar, name, phone and a fixed amount, and a tap opens the fee details screen. getDataCount
 * reports the list size, and createItemViewHolder and onBindItemViewHolder build and fill each
 * item row.
 */
package app.ui.adapter;

import app.frame.UserSession;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.sf.api.bean.userSystem.TestBean;
import com.sf.business.module.personalCenter.collectionFee.details.CollectionFeeDetailsActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.ItemCompanyMoneyBindingBase;

import java.util.List;

public class CollectionFeeAdapter2 extends BaseLoadMoreAdapter<CollectionFeeAdapter2.CollectionFeeViewHolder> {
    private List<TestBean> contacts;

    public CollectionFeeAdapter2(Context context, List<TestBean> data) {
        super(context, false);
        contacts = data;
        this.context = context;
    }

    @Override
    public int getDataCount() {
        // A null list counts as empty, so no item row is bound.
        return contacts == null ? 0 : contacts.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindItemViewHolder(@NonNull CollectionFeeViewHolder baseViewHolder, final int index) {
        final TestBean contact = contacts.get(index);
        // Every row loads the same image address, the session base URL plus "/img", cropped to a
        // circle.
        Glide.with(context)
                .load(UserSession.getBaseUrl() + "/img")
                .transform(new CircleCrop())
                .into(baseViewHolder.binding.ivAvatar);
        baseViewHolder.binding.tvName.setText(contact.getName());
        baseViewHolder.binding.tvPhone.setText(contact.getPhoneNum());
        // The amount is shown as a fixed ¥0 rather than taken from the bean.
        baseViewHolder.binding.tvAmount.setText("¥0");
        baseViewHolder.binding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The contact's name travels as the "intoData" extra. The contact is captured as
                // final, so each row's listener uses that row's own bean.
                intent.putExtra("intoData", contact.getName());
                intent.setClass(context, CollectionFeeDetailsActivity.class);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public CollectionFeeViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_collection_fee_item, parent, false);
        return new CollectionFeeViewHolder(view);
    }

    static class CollectionFeeViewHolder extends BaseLoadMoreAdapter.FooterViewHolder {
        private ItemCompanyMoneyBindingBase binding;

        public CollectionFeeViewHolder(@NonNull View view) {
            super(view);
            // 类型 1 的项不做数据绑定
            if (getItemViewType() == 1) return;
            // Other rows get a data binding, whose fields onBindItemViewHolder reads through
            // binding.
            binding = DataBindingUtil.bind(view);
        }
    }
}
