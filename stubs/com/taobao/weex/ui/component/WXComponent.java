// Stand-in for Weex (com.taobao.android:weex_sdk, not served): base of native components; the host view is made by initComponentHostView and
// properties are set through the @WXComponentProp setters.
package com.taobao.weex.ui.component;

import android.content.Context;
import android.view.View;

import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.ui.action.BasicComponentData;

import java.lang.reflect.Method;
import java.util.Map;

public abstract class WXComponent<T extends View> {
    public static final int TYPE_COMMON = 0;
    public static final int TYPE_VIRTUAL = 1;
    private final WXSDKInstance mInstance;
    private final WXVContainer mParent;
    private final BasicComponentData mBasicComponentData;
    private final int mType;
    private T mHost;

    public WXComponent(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) {
        this(instance, parent, TYPE_COMMON, basicComponentData);
    }

    public WXComponent(WXSDKInstance instance, WXVContainer parent, int type, BasicComponentData basicComponentData) {
        mInstance = instance;
        mParent = parent;
        mType = type;
        mBasicComponentData = basicComponentData;
    }

    protected T initComponentHostView(Context context) { return null; }

    /**
     * Unlike Weex, where getHostView only returns a view that createView made earlier, getHostView
     * here creates it on first use.
     */
    public final void createView() { if (mHost == null) mHost = initComponentHostView(getContext()); }

    public T getHostView() { createView(); return mHost; }
    public WXSDKInstance getInstance() { return mInstance; }
    public Context getContext() { return mInstance == null ? null : mInstance.getContext(); }
    public WXVContainer getParent() { return mParent; }
    public int getType() { return mType; }
    public String getRef() { return mBasicComponentData == null ? null : mBasicComponentData.getRef(); }
    public String getComponentType() { return mBasicComponentData == null ? null : mBasicComponentData.getComponentType(); }

    public void updateProperties(Map<String, Object> props) {
        if (props == null) return;
        for (Method m : getClass().getMethods()) {
            WXComponentProp p = m.getAnnotation(WXComponentProp.class);
            if (p == null || !props.containsKey(p.name()) || m.getParameterTypes().length != 1) continue;
            try { m.invoke(this, convert(props.get(p.name()), m.getParameterTypes()[0])); } catch (Exception e) { throw new RuntimeException(e); }
        }
    }

    private static Object convert(Object v, Class<?> t) {
        if (v == null || t.isInstance(v)) return v;
        String s = String.valueOf(v);
        if (t == int.class || t == Integer.class) return (int) Double.parseDouble(s);
        if (t == float.class || t == Float.class) return Float.parseFloat(s);
        if (t == boolean.class || t == Boolean.class) return Boolean.parseBoolean(s);
        if (t == String.class) return s;
        return v;
    }

    /**
     * In this stub, destroy only drops the host view; Weex's destroy does more teardown.
     */
    public void destroy() { mHost = null; }
}
