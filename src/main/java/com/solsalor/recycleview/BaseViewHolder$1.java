/*
 * Item click handler for BaseViewHolder that drops repeat clicks within one second and passes
 * accepted ones to the holder's OnItemClickListener with the adapter position. It then reports the
 * click to BuriedAspect and stamps the view with the click time. onClick builds a join point, and
 * onClickAround applies the throttle and calls onClickBody. The last click time lives in the
 * clicked view's last_click_time tag, which every listener using that tag shares.
 */
package com.solsalor.recycleview;

import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.solsalor.R;
import com.solsalor.autobi.BuriedAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class BaseViewHolder$1 implements View.OnClickListener {
    final BaseViewHolder holder;

    BaseViewHolder$1(BaseViewHolder holder){
        this.holder = holder;
    }


    private static final void onClickBody(BaseViewHolder$1 baseViewHolder$1, View view, JoinPoint joinPoint) {
        if (baseViewHolder$1.holder.itemClickListener != null) {
            int index = baseViewHolder$1.holder.getAdapterPosition();
            // Skips the callback when the holder has no adapter position.
            if (index != RecyclerView.NO_POSITION) {
                baseViewHolder$1.holder.itemClickListener.onItemClick(view, index);
            }
        }
    }

    // 一秒内的重复点击被忽略，点击生效后上报埋点并记录点击时间
    private static final void onClickAround(BaseViewHolder$1 baseViewHolder$1, View view, JoinPoint joinPoint, BuriedAspect aspectOf, ProceedingJoinPoint proceedingJoinPoint) {
        try {
            View clickedView;
            BuriedAspect buriedAspect;
            Object clickedArg = proceedingJoinPoint.getArgs()[0];
            Object tag = clickedArg instanceof View ? ((View) clickedArg).getTag(R.id.last_click_time) : null;
            long lastClickTime = tag != null ? ((Long) tag).longValue() : 0;
            // Times are in nanoseconds: with a stamp at t, a click at t+0.4s gives 400,000,000,
            // which is at most 1,000,000,000, so it is dropped; one at t+1.5s passes.
            if (System.nanoTime() - lastClickTime <= 1000000000){
                Log.i("BuriedAspect","clickAfter: Click too fast");
            } else {
                onClickBody(baseViewHolder$1,view,proceedingJoinPoint);
                if (clickedArg instanceof View) {
                    clickedView = (View) clickedArg;
                    Object tag2 = clickedView.getTag(R.id.last_click_time);
                    // Re-reads the stamp after the listener ran, so the report and the new stamp
                    // are skipped if the listener itself stamped the view within the last second.
                    if (tag2 == null || System.nanoTime() - ((Long) tag2).longValue() > 1000000000) {
                        buriedAspect = aspectOf;
                        BuriedAspect.ajc$inlineAccessMethod$com_solsalor_autobi_BuriedAspect$com_solsalor_autobi_BuriedAspect$clickView(buriedAspect,
                                clickedView);
                        clickedView.setTag(R.id.last_click_time, Long.valueOf(System.nanoTime()));
                    }
                }
            }
        } catch (Exception e) {
            // Any exception, including one from the item listener or a tag that is not a Long, is
            // printed and swallowed instead of reaching the click dispatcher.
            e.printStackTrace();
        }
    }


    @Override
    public void onClick(View view) {
        JoinPoint makeJP = Factory.makeJP(signature, this, this, view);
        onClickAround(this, view, makeJP, BuriedAspect.aspectOf(), (ProceedingJoinPoint) makeJP);
    }


    /**
     * Declared before the static block so its null initializer runs first.
     */
    private static JoinPoint.StaticPart signature = null;

    static {
        initSignature();
    }

    private static void initSignature() {
        Factory factory = new Factory("BaseViewHolder.java",BaseViewHolder$1.class);
        signature = factory.makeSJP(JoinPoint.METHOD_EXECUTION,factory.makeMethodSig("1","onClick","com.solsalor.recycleview.BaseViewHolder$1","android.view.View","v","","void"),36);
    }
}
