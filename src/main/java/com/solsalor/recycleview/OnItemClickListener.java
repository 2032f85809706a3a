/*
 * Receives a row tap, with the tapped view and adapter position.
 */
package com.solsalor.recycleview;

import android.view.View;

import androidx.annotation.NonNull;

public interface OnItemClickListener {
    void onItemClick(@NonNull View view, int position);
}
