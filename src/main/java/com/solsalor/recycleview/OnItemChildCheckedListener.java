/*
 * Callback for a checkable child view's checked state together with its adapter position.
 */
package com.solsalor.recycleview;

import androidx.annotation.NonNull;
import android.view.View;

/**
 * Description :   内部子条目点击
 */

public interface OnItemChildCheckedListener {

    void onItemChildCheckedChanged(@NonNull View view, boolean isChecked, int position);
}
