/*
 * Handles a tap on the popup's tv_arrive_hospital view. The row position captured when the popup
 * was built is passed with the fragment's selected row to showChangeStatusDialog when a callback
 * is set, and then the popup closes.
 */
package com.solsalor.yunque.activitys.followup;

import android.view.View;

class MoveClickListener implements View.OnClickListener{
    
    final EnteringListFragment fragment;
    final int position;
    
    MoveClickListener(EnteringListFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }
    
    @Override
    public void onClick( View v) {
        handleMove(this,v);
    }
    
    private static void handleMove(MoveClickListener listener, View v) {
        if (listener.fragment.listener != null) {
            listener.fragment. listener.showChangeStatusDialog(listener.fragment.selectedBean, listener.position);
        }
        listener.fragment.popUpWindow.dismiss();
    }
    
}
