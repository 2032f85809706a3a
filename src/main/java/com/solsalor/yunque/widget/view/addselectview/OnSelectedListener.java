/*
 * Callback that receives the list of BaseAddressBody entries chosen in a selector.
 */
package com.solsalor.yunque.widget.view.addselectview;

import com.solsalor.yunque.entity.transcode.BaseAddressBody;

import java.util.List;

public interface OnSelectedListener {
    void onAddressSelected(List<BaseAddressBody> address);
}
