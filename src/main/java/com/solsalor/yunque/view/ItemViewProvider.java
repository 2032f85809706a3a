/*
 * A contract for giving a view type and a view, built or reused from convertView, for a position.
 */
package com.solsalor.yunque.view;

import android.view.LayoutInflater;
import android.view.View;

public interface ItemViewProvider {
    public int getViewType();

    public View getView(LayoutInflater inflater, View convertView, int position);

}
