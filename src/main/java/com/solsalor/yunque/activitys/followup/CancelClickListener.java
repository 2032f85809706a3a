/*
 * Dismisses the fragment's action popup when the popup's cancel view is tapped. It reads the
 * window from the fragment at tap time and keeps no reference of its own.
 */
package com.solsalor.yunque.activitys.followup;

import android.view.View;

class CancelClickListener implements View.OnClickListener{
    
    final EnteringListFragment fragment;
    
    CancelClickListener(EnteringListFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onClick( View v) {
        dismissPopup( this,v);
    }

    private static void dismissPopup( CancelClickListener listener , View v) {
        
        listener.fragment.popUpWindow.dismiss();
    }
}
