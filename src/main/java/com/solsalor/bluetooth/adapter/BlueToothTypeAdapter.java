/*
 * Lists DeviceType entries in the item_bluetooth_type row, showing each type's device name and
 * registering its match control as a child click so taps on it reach the adapter's item-child
 * listener.
 */
package com.solsalor.bluetooth.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsalor.bluetooth.R;
import com.solsalor.bluetooth.data.DeviceType;

import java.util.List;

/**
 * Describe ：蓝牙设备类型适配器
 */
public class BlueToothTypeAdapter extends BaseQuickAdapter<DeviceType, BaseViewHolder> {

    public BlueToothTypeAdapter(List<DeviceType> list) {
        super(R.layout.item_bluetooth_type, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, DeviceType item) {
        holder.setText(R.id.textview, item.getDeviceName())
                .addOnClickListener(R.id.match);
    }

}
