/*
 * Shows customer labels in a RecyclerView as header rows (mark types 0 and 3) and checkable rows
 * (mark types 1 and 2). It tracks which rows are checked, and the mark types, types and remarks of
 * the current selection. checkedStates starts from each bean's select flag and drives every
 * checkbox. The three selection lists are filled during binding and updated by checkbox listeners,
 * which reject a check whose mark type differs from the current selection. Changes go to the
 * subclass through onSelectionChanged, and setLabels resets all of this state for a new list.
 */
package app.ui.adapter;

import app.util.ToastHelper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.api.bean.userSystem.UserLabelBean;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.CheckItemViewBaseBinding;
import com.sf.mylibrary.binding.ImageTextBinding4;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 客户标签适配器
 *
 */
public abstract class UserLabelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private List<UserLabelBean> labels;
    private LayoutInflater inflater;

    /**
     * Keyed by row position, so it has to be rebuilt through setLabels whenever the list changes.
     */
    private Map<Integer, Boolean> checkedStates = new HashMap<>();
    /**
     * Parallel lists: the same index in each list describes one selected label, and entries are
     * added and removed together.
     */
    private List<Integer> selectedMarkTypes = new ArrayList<>();
    private List<Integer> selectedTypes = new ArrayList<>();
    private List<String> selectedRemarks = new ArrayList<>();
    /**
     * True while nothing is selected; the first check is then accepted without comparing mark
     * types.
     */
    private boolean allSelected = true;
    /**
     * Mode of the header bound most recently: 1 after a type-0 header, 2 after a type-3 header, -1
     * before any header is bound.
     */
    private int markMode = -1;

    private boolean selectable = true;

    public UserLabelAdapter(Context context, List<UserLabelBean> labels) {
        inflater = LayoutInflater.from(context);
        this.labels = labels;
        initCheckedStates();
    }

    protected void initCheckedStates() {
        // labels must be non-null here, both from the constructor and from setLabels.
        for (int i = 0; i < labels.size(); i++) {
            checkedStates.put(i, labels.get(i).isSelectFlag());
        }
    }

    @Override
    public int getItemCount() {
        return labels!=null?labels.size():0;
    }

    @Override
    public int getItemViewType(int position) {
        // Mark types 0 through 3 become view types of the same value; any other value or a null
        // bean gives -1, for which onCreateViewHolder returns null.
        if(labels != null){
            UserLabelBean itemLabel = labels.get(position);
            if(itemLabel != null){
                Integer itemMarkType = itemLabel.getMarkType();
                if(itemMarkType == 0){
                    return 0;
                }
                if(itemMarkType == 1){
                    return 1;
                }
                if(itemMarkType == 2){
                    return 2;
                }
                if(itemMarkType == 3){
                    return 3;
                }
            }
        }
        return -1;
    }

    public void setLabels(List<UserLabelBean> newLabels){
        labels = newLabels;
        // Selections are cleared before reseeding so that no state tied to old positions carries
        // over. This method does not notify the RecyclerView.
        allSelected = true;
        checkedStates.clear();
        selectedMarkTypes.clear();
        selectedTypes.clear();
        selectedRemarks.clear();
        initCheckedStates();
    }

    public void setSelectable(boolean selectable){
        // Takes effect on the next bind; rows already shown keep their mode until they are
        // rebound.
        this.selectable = selectable;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        UserLabelBean label = labels.get(position);
        if(holder instanceof UserLabelAdapter.LabelViewHolder){
            LabelViewHolder labelHolder = (LabelViewHolder) holder;
            labelHolder.binding.textTwo.setText(label.getRemark());
            if(label.getMarkType() == 0){
                markMode = 1;
            }else if(label.getMarkType() == 3){
                markMode = 2;
            }
            // Each header adds to its own group, whichever header was bound last.
            int headerMode = markMode;
            // When the adapter is not selectable, the icon is the header's add entry; otherwise
            // the text is. Either way the tap reports isAddTag=true.
            if(!selectable){
                labelHolder.binding.icon.setVisibility(View.VISIBLE);
                labelHolder.binding.textOne.setVisibility(View.GONE);
                labelHolder.binding.icon.setOnClickListener(v -> {
                    onSelectionChanged(true,headerMode,null,null,null);
                });
            }else{
                labelHolder.binding.icon.setVisibility(View.GONE);
                labelHolder.binding.textOne.setVisibility(View.VISIBLE);
                labelHolder.binding.textOne.setOnClickListener(v -> {
                    onSelectionChanged(true,headerMode,null,null,null);
                });
            }
        }else{
            CheckableLabelViewHolder checkableHolder = (CheckableLabelViewHolder) holder;
            if(!selectable){
                checkableHolder.binding.checkItem.setShowChecked(false);
            }else{
                checkableHolder.binding.checkItem.setShowChecked(true);
            }
            // The old listener is removed before setChecked, so restoring the stored state does
            // not run the selection logic.
            checkableHolder.binding.checkItem.setCheckedChangeListener(null);
            checkableHolder.binding.checkItem.setName(label.getRemark());
            checkableHolder.binding.checkItem.setChecked(checkedStates.get(position));

            // Catch-up pass: every checked row whose remark is not yet selected is appended. For
            // example, with states {0:false, 1:true, 2:true} and empty lists, binding any
            // checkable row adds rows 1 and 2 and clears allSelected. Remarks act as identity, so
            // duplicate remarks count once.
            for(int i = 0 ;i < checkedStates.size(); i++){
                if(checkedStates.get(i) && !selectedRemarks.contains(labels.get(i).getRemark())){
                    allSelected = false;
                    selectedMarkTypes.add(labels.get(i).getMarkType());
                    selectedTypes.add(labels.get(i).getType());
                    selectedRemarks.add(labels.get(i).getRemark());
                }
            }

            checkableHolder.binding.checkItem.setCheckedChangeListener(isCheck->{
                if (isCheck && allSelected) {
                    allSelected = false;
                    selectedMarkTypes.add(label.getMarkType());
                    selectedTypes.add(label.getType());
                    selectedRemarks.add(label.getRemark());
                } else {
                    // If the mark type is already selected, an uncheck removes the label from all
                    // three lists and sets allSelected back to true once none remain. A check of a
                    // matching mark type is appended only if its remark is new.
                    if(selectedMarkTypes.contains(label.getMarkType())){
                        if(!isCheck && selectedRemarks.contains(label.getRemark())){
                            selectedMarkTypes.remove(label.getMarkType());
                            selectedTypes.remove(label.getType());
                            selectedRemarks.remove(label.getRemark());

                            if(selectedMarkTypes.size() == 0){
                                allSelected = true;
                            }
                        }else{
                            if(!selectedRemarks.contains(label.getRemark())){
                                selectedMarkTypes.add(label.getMarkType());
                                selectedTypes.add(label.getType());
                                selectedRemarks.add(label.getRemark());
                            }
                        }
                    }else{
                        // A check of a different mark type is undone, and return skips both
                        // checkedStates and onSelectionChanged.
                        if (isCheck) {
                            // 不同标记类型的标签不能同时选中
                            checkableHolder.binding.checkItem.setChecked(false);
                            ToastHelper.getInstance().showToast("一个用户不能同时设置成入库拦截和特殊关怀");
                            return;
                        }
                    }
                }
                // The position captured at bind time keys the stored state. onSelectionChanged
                // receives markMode as it stands now, taken from the header bound last, together
                // with the live lists.
                checkedStates.put(position, isCheck);
                onSelectionChanged(false,markMode,selectedMarkTypes,selectedTypes,selectedRemarks);
            });

            // Only the last row hides its divider.
            if (position == labels.size() - 1) {
                checkableHolder.binding.divider.setVisibility(View.GONE);
            } else {
                checkableHolder.binding.divider.setVisibility(View.VISIBLE);
            }
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Types 0 and 3 share the header layout and types 1 and 2 share the checkable layout; any
        // other type gets null.
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.adapter_user_label, parent, false);
            return new UserLabelAdapter.LabelViewHolder(view);
        } else if(viewType == 3){
            View view = inflater.inflate(R.layout.adapter_user_label, parent, false);
            return new UserLabelAdapter.LabelViewHolder(view);
        } else if (viewType == 1) {
            View view = inflater.inflate(R.layout.adapter_user_label_item, parent, false);
            return new UserLabelAdapter.CheckableLabelViewHolder(view);
        } else if (viewType == 2) {
            View view = inflater.inflate(R.layout.adapter_user_label_item, parent, false);
            return new UserLabelAdapter.CheckableLabelViewHolder(view);
        }else{
            return null;
        }
    }

    /**
     * isAddTag is true only from header rows (their add entry), which pass null lists.
     */
    public abstract void onSelectionChanged(boolean isAddTag,int markMode,List<Integer> markType,List<Integer> type,List<String> labels);

    static class LabelViewHolder extends RecyclerView.ViewHolder {
        private final ImageTextBinding4 binding;

        public LabelViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    static class CheckableLabelViewHolder extends RecyclerView.ViewHolder {
        private final CheckItemViewBaseBinding binding;

        public CheckableLabelViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
