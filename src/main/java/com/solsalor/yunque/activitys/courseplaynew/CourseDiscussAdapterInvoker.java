/*
 * Closure that unpacks seven values from its state array and forwards them to
 * CourseDiscussAdapter.toggleExpand. The casts assume the slots hold the adapter, post list, flag,
 * post, view holder, view and join point, in that order.
 */
package com.solsalor.yunque.activitys.courseplaynew;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.solsalor.yunque.entity.transcode.yunquegetqabychapter.QaPostModelBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

import java.util.List;

public class CourseDiscussAdapterInvoker extends AroundClosure {
	public CourseDiscussAdapterInvoker(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		CourseDiscussAdapter adapter = (CourseDiscussAdapter) state[0];
		List<QaPostModelBean> list = (List) state[1];
		// Slot 2 holds the flag in boxed form, so it is unboxed to a primitive boolean before the
		// call.
		boolean i = Conversions.booleanValue(state[2]);
		QaPostModelBean post = (QaPostModelBean) state[3];
		BaseViewHolder helper = (BaseViewHolder) state[4];
		View view = (View) state[5];
		JoinPoint joinPoint = (JoinPoint) state[6];
		CourseDiscussAdapter.toggleExpand(adapter, list, i, post, helper, view, joinPoint);
		return null;
	}
}
