/*
 * AspectJ around-closure that replays a click by calling onClick on the WebMusicListActivity in
 * state[0], passing the View in state[1].
 */
package com.solsalor.yunque.activitys.music;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WebMusicListOnClickClosure extends AroundClosure {

    public WebMusicListOnClickClosure(Object[] args){
        // The args array becomes state, so it must hold the activity first and the view second.
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        ((WebMusicListActivity) state[0]).onClick((View) state[1]);
    	// Null is always returned, whatever the args.
    	return null;
    }

}
