/*
 * Renders each DeviceInfo into the item_bluetooth_text row. The status label is built from the
 * item's state and the adapter's mode, an error line appears only for state 3, and a delete
 * control is shown only in mode 0. Mode 0 uses the connect wording and any other mode uses the
 * pairing wording. In state 3 the label becomes a bordered bold button and is registered as a
 * child click, as are the delete control and sometimes the error line, so the base adapter's
 * item-child listener receives their taps.
 */
package com.solsalor.bluetooth.adapter;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsalor.bluetooth.R;
import com.solsalor.bluetooth.data.DeviceInfo;

import java.util.List;

/**
 * Describe ：蓝牙设备数据适配器
 */
public class BlueToothDeviceAdapter extends BaseQuickAdapter<DeviceInfo, BaseViewHolder> {

    /**
     * Set once at construction: 0 picks the connect wording and shows delete, and any other value
     * picks the pairing wording and hides delete.
     */
    private int mode;

    public BlueToothDeviceAdapter(List<DeviceInfo> list, int mode) {
        super(R.layout.item_bluetooth_text, list);
        this.mode = mode;
    }

    @Override
    protected void convert(BaseViewHolder holder, DeviceInfo item) {

        String modeText;
        if (mode == 0) {
            modeText = "连接";
        } else {
            modeText = "配对";
        }

        // Every branch resets size, background, typeface, padding and listener because a recycled
        // holder may still carry the state-3 button styling from another row.
        TextView stateView = holder.getView(R.id.state);
        switch (item.getState()) {
            case 1:
                stateView.setText(modeText + "中...");
                stateView.setTextColor(mContext.getResources().getColor(R.color.cl_text_sub_979899));
                stateView.setTextSize(14);
                stateView.setBackground(null);
                stateView.setTypeface(Typeface.DEFAULT);
                stateView.setPadding(0, 0, 0, 0);
                stateView.setOnClickListener(null);
                holder.setGone(R.id.error, false);
                break;
            // Covers state 0 and every value other than 1, 2 and 3; outside mode 0 the label is
            // left empty.
            default:
                if (mode == 0) {
                    stateView.setText("未" + modeText);
                    stateView.setTextColor(mContext.getResources().getColor(R.color.cl_text_sub_979899));
                } else {
                    stateView.setText("");
                }
                stateView.setTextSize(14);
                stateView.setBackground(null);
                stateView.setTypeface(Typeface.DEFAULT);
                stateView.setPadding(0, 0, 0, 0);
                stateView.setOnClickListener(null);
                holder.setGone(R.id.error, false);
                break;
            case 2:
                stateView.setText("已" + modeText);
                stateView.setTextColor(mContext.getResources().getColor(R.color.cl_text_title_373839));
                stateView.setTextSize(14);
                stateView.setBackground(null);
                stateView.setTypeface(Typeface.DEFAULT);
                stateView.setPadding(0, 0, 0, 0);
                stateView.setOnClickListener(null);
                holder.setGone(R.id.error, false);
                break;
            case 3:
                stateView.setText("重新" + modeText);
                stateView.setTextColor(mContext.getResources().getColor(R.color.cl_0D9078));
                stateView.setTextSize(12);
                stateView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_stroke_0d9078_25dp));
                stateView.setTypeface(Typeface.DEFAULT_BOLD);
                int hPadding = mContext.getResources().getDimensionPixelSize(R.dimen.dp_12);
                int vPadding = mContext.getResources().getDimensionPixelSize(R.dimen.dp_4);
                stateView.setPadding(hPadding, vPadding, hPadding, vPadding);
                holder.setGone(R.id.error, true).addOnClickListener(R.id.state);
                TextView errorView = holder.getView(R.id.error);
                // With no stored message the generic failure text and a help icon are shown and
                // the error line is clickable; with a message the listener is cleared and the icon
                // dropped, so the line is plain text.
                if (TextUtils.isEmpty(item.getErrorMessage())) {
                    holder.addOnClickListener(R.id.error);
                    errorView.setText("连接失败");
                    errorView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_question_circle, 0);
                } else {
                    errorView.setOnClickListener(null);
                    errorView.setText(item.getErrorMessage());
                    errorView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
                break;
        }

        holder.setText(R.id.textview, item.getName())
                .addOnClickListener(R.id.delete)
                .setGone(R.id.delete, mode == 0);
    }

}
