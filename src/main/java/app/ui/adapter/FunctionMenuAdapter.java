/*
 * Shows function menu entries on top of BaseLoadMoreAdapter, with no footer. Binding sets each
 * button's label, loads its icon from a resolved URL with a raw resource as fallback, and adds an
 * add or delete badge according to the addMode and deleteMode flags. Taps go through the view
 * holder to the abstract onMenuClick with MODE_ADD, MODE_DELETE or MODE_USE, checked in that
 * order, so add mode wins when both flags are set.
 */
package app.ui.adapter;

import app.util.ExpressLogos;
import app.util.ViewUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.sf.api.bean.userSystem.functionMenu.FunctionMenuBean;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.ButtonImageBinding;

import java.util.List;

public abstract class FunctionMenuAdapter extends BaseLoadMoreAdapter<FunctionMenuAdapter.FunctionMenuViewHolder> {

    /**
     * Holds its own inflater, built from the same context, apart from the base class field.
     * createItemViewHolder uses this one.
     */
    private LayoutInflater inflater;
    private List<FunctionMenuBean> items;
    private boolean addMode;
    private boolean deleteMode;

    public FunctionMenuAdapter(Context context, List<FunctionMenuBean> items) {
        super(context, false);
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getDataCount() {
        return items != null ? items.size() : 0;
    }

    protected abstract void onMenuClick(int mode, FunctionMenuBean item);

    @Override
    public void onBindItemViewHolder(@NonNull FunctionMenuViewHolder holder, int position) {
        FunctionMenuBean item = items.get(position);
        // Stored because the click listener is created once per holder, so the bean must track
        // whatever item is currently bound.
        holder.bean = item;
        holder.binding.actionButton.setPrompt(item.iconName);
        ViewUtils.loadImage(holder.binding.actionButton.getContext(), holder.binding.actionButton.getIvIcon(),
                ExpressLogos.resolveImageUrl(item.getIconUrl()), item.getDefaultRawId());
        // Add is checked before delete, the same order as in the click listener, so the badge and
        // the reported mode always agree.
        if (addMode) {
            holder.binding.iconView.setVisibility(View.VISIBLE);
            holder.binding.iconView.setImageResource(R.drawable.svg_add_2);
        } else if (deleteMode) {
            holder.binding.iconView.setVisibility(View.VISIBLE);
            holder.binding.iconView.setImageResource(R.drawable.svg_delete_red);
        } else {
            holder.binding.iconView.setVisibility(View.GONE);
        }
    }

    @Override
    public FunctionMenuViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = inflater.inflate(R.layout.adapter_function_menu, parent, false);
        return new FunctionMenuViewHolder(rootView);
    }

    /**
     * Only swaps the list reference. Rows change only after the caller triggers a notify.
     */
    public void setData(List<FunctionMenuBean> items) {
        this.items = items;
    }

    /**
     * Mode codes passed to onMenuClick to say which flag was active at the moment of the tap.
     */
    static final int MODE_USE = 0;
    static final int MODE_ADD = 1;
    static final int MODE_DELETE = 2;


    /**
     * A non-static inner class, so the listener reads addMode and deleteMode at tap time and can
     * call the outer onMenuClick.
     */
    class FunctionMenuViewHolder extends BaseLoadMoreAdapter.FooterViewHolder {

        private FunctionMenuBean bean;
        private ButtonImageBinding binding;

        public FunctionMenuViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.containerLayout.setOnClickListener(v -> {
                // A tap before the first bind has no bean to report, so it is ignored.
                if (bean == null) {
                    return;
                }
                if (addMode) {
                    onMenuClick(MODE_ADD, bean);
                } else if (deleteMode) {
                    onMenuClick(MODE_DELETE, bean);
                } else {
                    onMenuClick(MODE_USE, bean);
                }
            });
        }
    }
}
