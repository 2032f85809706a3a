/*
 * Serves as an AspectJ around-closure that, when run, passes the listener, view and join point
 * held in its state array to AgreementClickListener.handleClick and returns null.
 */
package com.chuanglan.shanyan_sdk.preinfo;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClickTask extends AroundClosure {

	public ClickTask(Object[] state) {
		super(state);
	}

	// uses the state captured at construction, not the passed arguments
	@Override
    public Object run(Object[] args) {
		Object[] state = this.state;
		AgreementClickListener.handleClick(
                (AgreementClickListener) state[0],
                (View) state[1],
                (JoinPoint) state[2]
        );
		return null;
	}

}
