/*
 * Handles a tap on the popup's delete view. It passes the fragment's selected row to the host's
 * pushToResident callback when one is registered, then closes the popup in every case.
 */
package com.solsalor.yunque.activitys.followup;

import android.view.View;

class DeleteClickListener implements View.OnClickListener{
    
    final EnteringListFragment fragment;
        
    DeleteClickListener(EnteringListFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onClick( View v) {
        handleDelete(this,v);
    }
    
    private static void handleDelete(DeleteClickListener clickListener, View v) {
        if (clickListener.fragment.listener != null) {
            clickListener.fragment.listener.pushToResident(clickListener.fragment.selectedBean);
        }
        clickListener.fragment. popUpWindow.dismiss();
    }
    
}
