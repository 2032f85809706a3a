/*
 * RecyclerView holder that keeps the row's root view and looks up its letter TextView once, when
 * the holder is created, so binding code can reach both without searching again.
 */
package com.solsalor.yunque.widget.contact;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class BaseRecyclerViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public TextView tvLetter;

    public BaseRecyclerViewHolder(View rootView) {
        super(rootView);
            this.rootView = rootView;
        tvLetter = (TextView) rootView.findViewById(2131299949);
        }
}
