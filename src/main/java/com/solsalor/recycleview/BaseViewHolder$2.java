/*
 * Click handler for checkable child views of a BaseViewHolder that ignores clicks within one
 * second of the last one. It passes a Checkable view's current checked state and adapter position
 * to the holder's OnItemChildCheckedListener, then reports the click to BuriedAspect and records
 * the time. onClick builds the join point, and checkedClickAround throttles and calls
 * checkedClickBody. The throttle state is the last_click_time tag on the clicked view.
 */
package com.solsalor.recycleview;

import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Checkable;

import com.solsalor.R;
import com.solsalor.autobi.BuriedAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class BaseViewHolder$2 implements View.OnClickListener {
    final BaseViewHolder holder;

    BaseViewHolder$2(BaseViewHolder holder){
        this.holder = holder;
    }

    private static final void checkedClickBody(BaseViewHolder$2 baseViewHolder$2, View view, JoinPoint joinPoint) {
        // Views that are not Checkable are ignored; the state passed on is whatever isChecked
        // returns when the click arrives.
        if (baseViewHolder$2.holder.checkedListener != null && (view instanceof Checkable)) {
            int index = baseViewHolder$2.holder.getAdapterPosition();
            if (index != RecyclerView.NO_POSITION) {
                baseViewHolder$2.holder.checkedListener.onItemChildCheckedChanged(view, ((Checkable) view).isChecked(), index);
            }
        }
    }

    // 一秒内的重复点击被忽略，点击生效后上报埋点并记录点击时间
    private static final void checkedClickAround(BaseViewHolder$2 baseViewHolder$2, View view, JoinPoint joinPoint, BuriedAspect aspectOf, ProceedingJoinPoint proceedingJoinPoint) {
        try {
            View clickedView;
            BuriedAspect buriedAspect;
            Object clickedArg = proceedingJoinPoint.getArgs()[0];
            Object tag = clickedArg instanceof View ? ((View) clickedArg).getTag(R.id.last_click_time) : null;
            long lastClickTime = tag != null ? ((Long) tag).longValue() : 0;
            // A view never clicked has no tag and counts as time 0; a stamp 0.5s old gives
            // 500,000,000 ns, within the 1,000,000,000 ns limit, so the click is dropped.
            if (System.nanoTime() - lastClickTime <= 1000000000){
                Log.i("BuriedAspect","clickAfter: Click too fast");
            } else {
                checkedClickBody(baseViewHolder$2,view,proceedingJoinPoint);
                if (clickedArg instanceof View) {
                    clickedView = (View) clickedArg;
                    Object tag2 = clickedView.getTag(R.id.last_click_time);
                    // Returns without reporting if the stamp was refreshed during the listener
                    // call, leaving that newer stamp in place.
                    if (tag2 != null && System.nanoTime() - ((Long) tag2).longValue() <= 1000000000){
                        return;
                    }
                    buriedAspect = aspectOf;
                    BuriedAspect.ajc$inlineAccessMethod$com_solsalor_autobi_BuriedAspect$com_solsalor_autobi_BuriedAspect$clickView(buriedAspect,
                            clickedView);
                    clickedView.setTag(R.id.last_click_time, Long.valueOf(System.nanoTime()));
                }
            }
        } catch (Exception e) {
            // Exceptions are printed and not rethrown, so a failing listener never breaks click
            // handling.
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        JoinPoint makeJP = Factory.makeJP(signature, this, this, view);
        checkedClickAround(this, view, makeJP, BuriedAspect.aspectOf(), (ProceedingJoinPoint) makeJP);
    }

    private static JoinPoint.StaticPart signature = null;

    static {
        initSignature();
    }

    private static void initSignature(){
        Factory factory = new Factory("BaseViewHolder.java",BaseViewHolder$2.class);
        signature = factory.makeSJP(JoinPoint.METHOD_EXECUTION,factory.makeMethodSig("1","onClick","com.solsalor.recycleview.BaseViewHolder$2","android.view.View","v","","void"),49);
    }

}
