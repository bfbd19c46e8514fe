/*
 * Lists Bluetooth devices found in a search, showing each one's name and hardware address. A tap
 * on a row's add control passes that row's device to the subclass's onDeviceClick.
 */
package app.ui.adapter;

import android.bluetooth.BluetoothDevice;
import android.view.View;
import android.widget.TextView;

import com.sf.mylibrary.R;

import java.util.List;

public abstract class SearchDeviceAdapter extends BaseListAdapter<BluetoothDevice, SearchDeviceAdapter.DeviceHolder> {


    public SearchDeviceAdapter(List<BluetoothDevice> data) {
        super(R.layout.adapter_search_device_item, data);
    }


    @Override
    public DeviceHolder createViewHolder(View view) {
        return new DeviceHolder(view);
    }

    @Override
    public void convert(int position, DeviceHolder holder, BluetoothDevice device) {
        // getName can return null when the device's name is not known.
        holder.nameView.setText(device.getName());
        holder.idView.setText(device.getAddress());
        // The device is stored on the holder so the add-control listener, set once in the
        // constructor, reports the device currently shown. It is null before the first convert.
        holder.device = device;
    }

    class DeviceHolder extends ListViewHolder {

        private TextView nameView;
        private TextView idView;
        private BluetoothDevice device;

        public DeviceHolder(View convertView) {
            super(convertView);
            nameView = convertView.findViewById(R.id.tvDeviceName);
            idView = convertView.findViewById(R.id.tvDeviceId);
            convertView.findViewById(R.id.rlAddDevice).setOnClickListener(v -> onDeviceClick(device));
        }
    }

    /**
     * 点击事件
     */
    protected abstract void onDeviceClick(BluetoothDevice device);

}
