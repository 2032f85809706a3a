/*
 * Click listener that, through BuriedAspect's click hook, sends a what-3 message carrying the
 * current content id to a YWKVideoView's list handler. onClick builds a join point, stores the
 * listener, the view and the join point in a MessageClickClosure and passes it to
 * BuriedAspect.clickAfter; the closure's run calls sendContentMessage with them. One static part,
 * built in the static initializer, serves every instance.
 */
package com.solsalor.yunque.activitys.yiweike;

import android.os.Message;
import android.view.View;

import com.solsalor.autobi.BuriedAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MessageClickListener implements View.OnClickListener {
    /**
     * Set once by ajc$preClinit during class initialization and read by each onClick.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;

    final YWKVideoView videoView;

    static {
        ajc$preClinit();
    }

    MessageClickListener(YWKVideoView videoView) {
        this.videoView = videoView;
    }

    // Builds the static join point describing onClick for the click tracking aspect
    private static void ajc$preClinit() {
        Factory factory;
        onClickStaticPart = (factory = new Factory("YWKVideoView.java", MessageClickListener.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.solsalor.yunque.activitys.yiweike.YWKVideoView$7", "android.view.View",
                "arg0", "", "void"), 315);
    }

    /**
     * The message comes from obtainMessage, so it is already bound to mListHandler. If
     * mBean.getContentId() returns 42, the handler receives what=3, arg1=42. mBean must be
     * non-null when the click arrives.
     */
    static final void sendContentMessage(MessageClickListener messageClickListener, View arg0, JoinPoint joinPoint) {
        Message message = messageClickListener.videoView.mListHandler.obtainMessage();
        message.what = 3;
        message.arg1 = messageClickListener.videoView.mBean.getContentId();
        messageClickListener.videoView.mListHandler.sendMessage(message);

    }

    @Override
    public void onClick(View arg0) {
        // The click body runs through BuriedAspect's click tracking advice
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, arg0);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, arg0, joinPoint};
            // MessageClickClosure.run expects this exact order: listener, View, JoinPoint.
            aspect.clickAfter(new MessageClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased cast lets checked throwables pass through unchanged.
        throw (T) thrown;
    }

}
