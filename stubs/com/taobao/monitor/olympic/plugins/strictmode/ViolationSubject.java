// Stand-in for Alibaba APM Olympic (com.taobao.monitor.olympic, part of EMAS, not served): hands violations to the observer.
package com.taobao.monitor.olympic.plugins.strictmode;

import com.taobao.monitor.olympic.ViolationError;

public class ViolationSubject {
    public interface Observer { void onViolation(ViolationError violationError); }

    private static final ViolationSubject INSTANCE = new ViolationSubject();
    private volatile Observer observer;

    public static ViolationSubject instance() { return INSTANCE; }
    public void setObserver(Observer observer) { this.observer = observer; }

    public void notify(ViolationError error) {
        Observer o = observer;
        if (o != null && error != null) o.onViolation(error);
    }
}
