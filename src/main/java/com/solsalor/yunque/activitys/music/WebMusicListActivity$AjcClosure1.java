/*
 * Carries a WebMusicListActivity, a view and a join point in its state array. run casts state[0]
 * through state[2] in that order, passes them to WebMusicListActivity.onClick_aroundBody0 and
 * returns null.
 */
package com.solsalor.yunque.activitys.music;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WebMusicListActivity$AjcClosure1 extends AroundClosure {
    public WebMusicListActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        WebMusicListActivity.onClick_aroundBody0((WebMusicListActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
