/*
 * Abstract adapter for the special-user management list. A UserSpecialBean holds two sets of
 * users, and the specialType value picks which set is shown. getDataCount and onBindItemViewHolder
 * both pick the set by the current type. onBindItemViewHolder copies the set into a list and
 * indexes it by position. Each row shows the name, phone and creation time, a nested horizontal
 * SpecialTagAdapter with the user's tags, and two icons. The icon taps go to the subclass through
 * onItemActionClick.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sf.api.bean.userSystem.UserSpecialBean;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.AbstractRecyclerListBinding;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * @description 特殊用户管理页面列表项适配器
 */
public abstract class SpecialUserAdapter extends BaseLoadMoreAdapter<SpecialUserAdapter.SpecialUserViewHolder> {
    private UserSpecialBean specialBean;
    /**
     * The type defaults to 1. Only 1 and 2 select a set.
     */
    private int specialType = 1;
    public SpecialUserAdapter(Context context, UserSpecialBean specialBean) {
        super(context, true);
        this.specialBean = specialBean;
    }

    @Override
    public int getDataCount() {
        // Any other type value, a null bean or a null set gives a count of 0.
        int count =0;
        HashSet<UserSpecialBean.SysUserSpecialAndTags> usher = null;
        if (specialBean != null){
            if (getSpecialType() == 1){
                usher = specialBean.getSpecailTypeOne();
            }else if (getSpecialType() == 2){
                usher = specialBean.getSpecailTypetwo();
            }
            if (usher != null){
                count = usher.size();
            }
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Delegates unchanged to the base view-type logic.
        return super.getItemViewType(position);
    }

    public int getSpecialType() {
        return specialType;
    }

    /**
     * Changing the type does not notify the adapter, so the caller has to refresh the list
     * afterwards.
     */
    public void setSpecialType(int specialType) {
        this.specialType = specialType;
    }

    @Override
    public void onBindItemViewHolder(@NonNull SpecialUserViewHolder holder, final int position) {
        HashSet<UserSpecialBean.SysUserSpecialAndTags> usher = null;
        if (specialBean == null) return;
        if (getSpecialType() == 1){
            usher = specialBean.getSpecailTypeOne();
        }else if (getSpecialType() == 2){
            usher = specialBean.getSpecailTypetwo();
        }

        if (usher.isEmpty()) return;
        // A HashSet has no index, so it is copied into a list on every bind. Positions follow the
        // set's iteration order, which stays the same only while the set is unchanged.
        List<UserSpecialBean.SysUserSpecialAndTags> list = new ArrayList<>(usher);

        UserSpecialBean.SysUserSpecialAndTags usherInfo = list.get(position);

        holder.binding.tvSecond.setText(usherInfo.getName()+" "+usherInfo.getPhoneNum());
        holder.binding.tvFirst.setText(usherInfo.getCreatTime()+"");
        List<UserSpecialBean.SpecialTag> specialTags = usherInfo.getSpecialTags();
        // A new tag adapter is made on each bind and replaces the previous one, so a recycled row
        // never shows the previous user's tags.
        SpecialTagAdapter usherAdapter = new SpecialTagAdapter(context,specialTags);
        holder.binding.recyclerView.setAdapter(usherAdapter);

        holder.binding.ivFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first icon reports action 1, and the second icon below reports action 2.
                onItemActionClick(1, position, specialBean);
            }
        });

        holder.binding.ivSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemActionClick(2, position, specialBean);
            }
        });
    }

    /**
     * Receives the whole bean plus a position, so an implementation must find the user through the
     * same set selection and iteration order used in onBindItemViewHolder.
     */
    protected abstract void onItemActionClick(int type,int position, UserSpecialBean specialBean);


    @Override
    public SpecialUserViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_special_user_management,parent,false);
        return new SpecialUserViewHolder(view);
    }

    static class SpecialUserViewHolder extends BaseLoadMoreAdapter.FooterViewHolder{
        private final AbstractRecyclerListBinding binding;
        public SpecialUserViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // The horizontal layout manager is set once per holder. The nested adapters attached
            // at bind time reuse it.
            LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL); // 水平排列
            binding.recyclerView.setLayoutManager(layoutManager);
        }
    }

    /**
     * Replaces the data without notifying the adapter, so the caller must trigger a refresh.
     */
    public void setSpecialBean(UserSpecialBean specialBean) {
        this.specialBean = specialBean;
    }
}
