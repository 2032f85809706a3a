/*
 * Closes the fragment's action popup when its root layout is tapped. This means a tap on the
 * layout itself, rather than on one of the action views, dismisses the window.
 */
package com.solsalor.yunque.activitys.followup;

import android.view.View;

class EnteringListAdapterListener implements View.OnClickListener{
    
    final EnteringListFragment fragment;
    
    EnteringListAdapterListener(EnteringListFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onClick( View v) {
        dismissPopup(this,v);
    }
    
    private static void dismissPopup( EnteringListAdapterListener listener , View v) {
        
        listener.fragment.popUpWindow.dismiss();
    }
    
}
