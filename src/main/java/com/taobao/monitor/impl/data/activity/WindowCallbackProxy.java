/*
 * Invocation handler behind a dynamic Window.Callback proxy. For dispatchTouchEvent and
 * dispatchKeyEvent, it passes the first argument to the listener when that argument has the right
 * type. It then forwards every method call to the wrapped callback and returns its result
 * unchanged.
 */
package com.taobao.monitor.impl.data.activity;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

class WindowCallbackProxy implements InvocationHandler {
    private final Window.Callback callback;
    final WindowEventListener listener;

    WindowCallbackProxy(Window.Callback callback, WindowEventListener listener) {
        this.callback = callback;
        this.listener = listener;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {

        String name = method.getName();
        if ("dispatchTouchEvent".equals(name)) {

            if (listener != null) {
                if (args != null && args.length >= 1 && args[0] instanceof MotionEvent) {
                    MotionEvent event = (MotionEvent) args[0];
                    // The listener is called before the original callback handles the event.
                    listener.onTouchEvent(event);
                }
            }

        } else if ("dispatchKeyEvent".equals(name)) {
            if (listener != null) {
                if (args != null && args.length >= 1 && args[0] instanceof KeyEvent) {
                    KeyEvent keyEvent = (KeyEvent) args[0];
                    listener.onKeyEvent(keyEvent);
                }
            }
        }

        // Exceptions thrown by the wrapped callback arrive wrapped in InvocationTargetException.
        return method.invoke(callback, args);

    }

    public interface WindowEventListener {
        void onTouchEvent(MotionEvent event);

        void onKeyEvent(KeyEvent keyEvent);
    }

}
