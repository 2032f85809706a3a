/*
 * Receives a row long press; returning true consumes the press.
 */
package com.solsalor.recycleview;

import android.view.View;

import androidx.annotation.NonNull;

public interface OnItemLongClickListener {
    boolean onItemLongClick(@NonNull View view, int position);
}
