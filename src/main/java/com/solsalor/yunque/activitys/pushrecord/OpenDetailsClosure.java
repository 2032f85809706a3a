/*
 * Holds the state of a click so around advice can resume it later: run passes that state to
 * PushChatItem.openEduPage.
 */
package com.solsalor.yunque.activitys.pushrecord;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OpenDetailsClosure extends AroundClosure {

    public OpenDetailsClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state array must hold the item, then the view, then the join point, or these casts
        // throw.
        PushChatItem.openEduPage((PushChatItem) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
