/*
 * Runs the reject branch of CheckListAdapter on the aspect's behalf: run unpacks the state array
 * built in onRejectClick and calls rejectClickBody with those values.
 */
package com.solsalor.yunque.activitys.check;

import android.view.View;

import com.torvoza.joinorganization.CheckEntity;
import com.chad.library.adapter.base.BaseViewHolder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CheckListAdapter$AjcClosure1 extends AroundClosure{
	
	public CheckListAdapter$AjcClosure1(Object[] vars){
		super(vars);
	}
	
	/**
	 * The vars argument is ignored; the arguments come from the inherited state array, whose slot
	 * order of adapter, holder, item, view and join point must match the array built in
	 * onRejectClick, or these casts fail.
	 */
	@Override
	public Object run(Object[] vars){
		//step1:construct args		
		CheckListAdapter adapter = (CheckListAdapter)state[0];
		BaseViewHolder helper = (BaseViewHolder)state[1];
		CheckEntity item = (CheckEntity)state[2];
		View v = (View)state[3];
		JoinPoint joinPoint = (JoinPoint)state[4];
		//step2:call the real method body
		CheckListAdapter.rejectClickBody(adapter, helper, item, v,joinPoint);
		//step3:return result
		Object returnValue = null;

		// null stands in for the void result of rejectClickBody.
		return returnValue;
	}
	
}
