/*
 * Carries the HomeItemFiveSub play-area tap so tracking advice can resume it.
 */
package com.solsalor.home.viewItem;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PlayClickClosure extends AroundClosure {
    public PlayClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // Unpacks the array onPlayClicked built (item, view, join point) and calls
        // handlePlayClick.
        HomeItemFiveSub.handlePlayClick((HomeItemFiveSub)this.state[0], (View)this.state[1], (JoinPoint)this.state[2]);
        return null;
    }
}
