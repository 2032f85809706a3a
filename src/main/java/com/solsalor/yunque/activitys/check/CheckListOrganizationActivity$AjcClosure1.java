/*
 * Runs the back-click body of CheckListOrganizationActivity on the aspect's behalf: run unpacks
 * the activity, view and join point from the state array built in onBackClick, then calls
 * onBackClickBody, which finishes the activity.
 */
package com.solsalor.yunque.activitys.check;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CheckListOrganizationActivity$AjcClosure1 extends AroundClosure{
	
	public CheckListOrganizationActivity$AjcClosure1(Object[] vars){
		super(vars);
	}
	
	/**
	 * vars is ignored; the three slots of the inherited state array must stay in the order
	 * activity, view, join point, as set by onBackClick.
	 */
	@Override
	public Object run(Object[] vars){
		//step1:construct args		
		CheckListOrganizationActivity activity = (CheckListOrganizationActivity)state[0];
		View view = (View)state[1];
		JoinPoint joinPoint = (JoinPoint)state[2];
		//step2:call the real method body
		CheckListOrganizationActivity.onBackClickBody(activity, view,joinPoint);
		//step3:return result
		Object returnValue = null;

		// null stands in for the void result of onBackClickBody.
		return returnValue;
	}
	
}
