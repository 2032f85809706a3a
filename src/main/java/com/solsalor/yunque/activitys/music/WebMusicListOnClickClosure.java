package com.solsalor.yunque.activitys.music;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WebMusicListOnClickClosure extends AroundClosure {

    public WebMusicListOnClickClosure(Object[] args){
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        WebMusicListActivity.onClickBody((WebMusicListActivity) state[0], (View) state[1], (JoinPoint) state[2]);
    	return null;
    }

}
