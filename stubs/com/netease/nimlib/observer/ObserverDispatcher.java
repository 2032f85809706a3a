// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: hands an event to the observers registered under its name ("<observer interface>/<observe method>").
package com.netease.nimlib.observer;

import com.netease.nimlib.sdk.Observer;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class ObserverDispatcher {
    private static final Map<String, List<Observer<Object>>> observers = new ConcurrentHashMap<>();

    @SuppressWarnings("unchecked")
    public static void observe(String name, Observer<?> observer, boolean register) {
        List<Observer<Object>> list = observers.get(name);
        if (list == null) observers.put(name, list = new CopyOnWriteArrayList<>());
        if (register) list.add((Observer<Object>) observer);
        else list.remove(observer);
    }

    public static void dispatch(String name, Object event) {
        List<Observer<Object>> list = observers.get(name);
        if (list != null) for (Observer<Object> o : list) o.onEvent(event);
    }
}
