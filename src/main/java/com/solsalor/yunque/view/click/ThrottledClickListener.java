/*
 * A base click listener that drops repeated taps. onClick sends a ThrottledClickClosure through
 * BuriedAspect.clickAfter, and the closure's run calls throttleClick. throttleClick passes the
 * click to the subclass's onThrottledClick only when more than 2000 ms of uptime have passed since
 * the last accepted click.
 */
package com.solsalor.yunque.view.click;

import android.os.SystemClock;
import android.view.View;

import com.solsalor.autobi.BuriedAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public abstract class ThrottledClickListener implements View.OnClickListener {

    private static JoinPoint.StaticPart onClickStaticPart = null;
    /**
     * Kept per instance, so each listener throttles on its own. Starting at 0 lets the first click
     * through once uptime is over 2000 ms.
     */
    private long lastClickTime = 0;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("MyClickListener.java", ThrottledClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.solsalor.yunque.view.draggableview.MyClickListener", "android.view.View",
                "v", "", "void"), 17);
    }

    // Ignores clicks that come within two seconds of the last accepted one.
    static final void throttleClick(ThrottledClickListener listener, View v, JoinPoint joinPoint) {
        // For example, with a last accepted click at 10000, a click at 11500 gives 1500 and is
        // dropped, and one at 12001 gives 2001 and is accepted. Dropped clicks do not move the
        // window.
        long curClick = SystemClock.uptimeMillis();
        if (curClick - listener.lastClickTime > 2000) {
            listener.lastClickTime = curClick;
            listener.onThrottledClick(v);
        }
    }

    /**
     * Subclasses put their click logic here instead of overriding onClick.
     */
    abstract public void onThrottledClick(View v);

    // The click is handled through the analytics aspect, which runs throttleClick.
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.clickAfter(new ThrottledClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
