/*
 * Lazily created singleton that keeps added watch listeners in a list. It reports every feature as
 * enabled, whatever it is asked.
 */
package com.alibaba.motu.watch;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class WatchManager {
    private static WatchManager instance;
    private List<WatchListener> listeners = new ArrayList<WatchListener>();


    /**
     * The unlocked check skips locking once an instance exists. createInstance re-checks under the
     * class lock, so concurrent first calls build only one instance.
     */
    public static WatchManager getInstance(){
        if(instance == null){
            createInstance();
        }
        return instance;
    }

    private static synchronized WatchManager createInstance() {
        if(instance == null) {
            instance = new WatchManager();
        }

        return instance;
    }

    /**
     * The list is a plain ArrayList, so null and duplicate listeners are accepted as given.
     */
    public void addListener(WatchListener listener){
        try{
            if(listeners != null){
                listeners.add(listener);
            }
        }catch(Exception e){
            Log.e(WatchConstants.TAG,"set my watch listener err",e);
        }
    }



    /**
     * Ignores all three arguments and returns true.
     */
    public boolean isEnabled(Context context, String name, Boolean defaultValue){
        return true;
    }
}
