/*
 * Extends HomeLoadMoreView so that foot rows are bound by convertFoot, which makes a tap anywhere
 * on a foot row call the registered LinkClickListener.
 */
package com.solsalor.yunque.activitys.organization;

import android.content.Context;

import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.recycleview.HomeLoadMoreView;

/**
 * Organization search list whose foot (the "create organization" link, added while searching)
 * reports its click to the LinkClickListener.
 */
public class OrganizationFooterAdapter extends HomeLoadMoreView {

    public interface LinkClickListener {
        void onLinkClick();
    }

    private LinkClickListener linkClickListener;

    public OrganizationFooterAdapter(Context context) {
    }

    public void setLinkClickListener(LinkClickListener listener) {
        this.linkClickListener = listener;
    }

    public void removeAllFoot() {
        addFootLayout(0);
    }

    @Override
    public void convertFoot(BaseViewHolder2 holder, int layoutId, int position) {
        // The lambda reads linkClickListener at tap time, so a listener set after binding still
        // works, and a null one makes the tap do nothing.
        holder.itemView.setOnClickListener(v -> {
            if (linkClickListener != null) {
                linkClickListener.onLinkClick();
            }
        });
    }
}
