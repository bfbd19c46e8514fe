/*
 * Backs a swipeable list of print devices with the swipe library's BaseSwipeAdapter. generateView
 * inflates a row and tags it with a holder; fillValues writes the device's model and model id into
 * that holder and closes a swipe layout that is still open. getItem and getCount read the device
 * list. Subclasses decide what delete, label and row taps do through three abstract callbacks,
 * each given the device last bound to that row.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.BaseSwipeAdapter;
import com.sf.api.bean.PrintDeviceInfo;
import com.sf.mylibrary.R;

import java.util.List;

public abstract class PrintDeviceListAdapter extends BaseSwipeAdapter {
    private List<PrintDeviceInfo> devices;

    /**
     * When false, the label icon is hidden on every row, so onLabelClick can only come from a
     * visible icon.
     */
    private boolean showLabel;

    public PrintDeviceListAdapter(List<PrintDeviceInfo> devices, boolean showLabel) {
        this.devices = devices;
        this.showLabel = showLabel;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Every row uses the same swipe layout id, so adapter_device_item must contain it.
        return R.id.swipeLayout;
    }

    @Override
    public void fillValues(int position, View v) {
        PrintDeviceViewHolder viewHolder = (PrintDeviceViewHolder) v.getTag();
        PrintDeviceInfo printDeviceInfo = getItem(position);
        viewHolder.nameView.setText(printDeviceInfo.model);
        viewHolder.idView.setText(printDeviceInfo.modelId);
        viewHolder.device = printDeviceInfo;
        viewHolder.labelView.setVisibility(showLabel ? View.VISIBLE : View.GONE);

        // A reused view can arrive with its swipe layout still in the Open state. close(false) is
        // applied only in that case.
        if (viewHolder.swipeLayout.getOpenStatus() == SwipeLayout.Status.Open) {
            viewHolder.swipeLayout.close(false);
        }
    }

    @Override
    public View generateView(int position, ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_device_item, parent, false);
        // The holder lives in the view's tag. fillValues gets it back with getTag, so each view
        // passed to fillValues must come from generateView.
        v.setTag(new PrintDeviceViewHolder(v));
        return v;
    }

    @Override
    public PrintDeviceInfo getItem(int position) {
        // A null list, an empty list or a position outside 0..size-1 all give null instead of
        // throwing.
        if (null == devices || devices.isEmpty() || position < 0 || position >= devices.size()) {
            return null;
        }
        return devices.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are simply positions, so they do not stay with a device when the list changes.
        return position;
    }

    @Override
    public int getCount() {
        return null != devices ? devices.size() : 0;
    }

    private class PrintDeviceViewHolder extends BaseListAdapter.ListViewHolder {
        private TextView nameView;
        private TextView idView;

        private View labelView;

        private SwipeLayout swipeLayout;

        private PrintDeviceInfo device;

        public PrintDeviceViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tvDeviceName);
            idView = itemView.findViewById(R.id.tvDeviceId);
            labelView = itemView.findViewById(R.id.ivPrintLabel);
            swipeLayout = itemView.findViewById(R.id.swipeLayout);

            // close(false) is applied before the device is reported, and the device is null until
            // fillValues has run.
            itemView.findViewById(R.id.btnDelete).setOnClickListener(v -> {
                swipeLayout.close(false);
                onDeleteClick(device);
            });
            labelView.setOnClickListener(v -> onLabelClick(device));

            itemView.setOnClickListener(v -> onItemClick(device));
        }
    }

    protected abstract void onDeleteClick(PrintDeviceInfo device);

    protected abstract void onLabelClick(PrintDeviceInfo device);

    protected abstract void onItemClick(PrintDeviceInfo device);
}
