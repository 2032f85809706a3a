/*
 * Handles a tap on the popup's edit view. It passes the fragment's selected row to the host's
 * requestScale callback, if one is set, and closes the popup either way.
 */
package com.solsalor.yunque.activitys.followup;

import android.view.View;

class EditClickListener implements View.OnClickListener{
    
    final EnteringListFragment fragment;
    
    EditClickListener(EnteringListFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onClick( View v) {
        handleEdit( this, v);
    }
    
    private static void handleEdit ( EditClickListener listener ,View view ) {
        
        if (listener.fragment.listener != null) {
            listener.fragment. listener.requestScale(listener.fragment.selectedBean);
        }
        listener.fragment. popUpWindow.dismiss();
    }
    
}
