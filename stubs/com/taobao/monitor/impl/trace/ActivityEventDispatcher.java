// Stand-in for Alibaba APM (com.taobao.monitor, part of EMAS, not served; the tree holds its activity collectors): fans touch and key events of activities out to listeners.
package com.taobao.monitor.impl.trace;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.MotionEvent;

public class ActivityEventDispatcher extends AbsDispatcher<ActivityEventDispatcher.IActivityEvent> {
    public interface IActivityEvent {
        void onTouchEvent(Activity activity, MotionEvent event, long time);
        void onKeyEvent(Activity activity, KeyEvent event, long time);
    }

    public void onTouchEvent(Activity a, MotionEvent e, long t) { for (IActivityEvent l : listeners) l.onTouchEvent(a, e, t); }
    public void onKeyEvent(Activity a, KeyEvent e, long t) { for (IActivityEvent l : listeners) l.onKeyEvent(a, e, t); }
}
