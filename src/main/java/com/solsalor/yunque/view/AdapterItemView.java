/*
 * Contract for adapter items: each reports its view type and returns its row view from an
 * inflater, a convertView and the parent adapter position.
 */
package com.solsalor.yunque.view;

import android.view.LayoutInflater;
import android.view.View;

public interface AdapterItemView {
    int getViewType();
    View getView(LayoutInflater inflater, View convertView, int parentAdapterPosition);
}
