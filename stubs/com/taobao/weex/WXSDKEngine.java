// Stand-in for Weex (com.taobao.android:weex_sdk, not served): SDK init and the module/component registries. No JS engine: modules and
// components are only recorded.
package com.taobao.weex;

import android.app.Application;
import android.text.TextUtils;

import com.taobao.weex.common.WXException;
import com.taobao.weex.common.WXModule;
import com.taobao.weex.ui.component.WXComponent;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class WXSDKEngine {
    private static final Map<String, Class<? extends WXModule>> MODULES = new ConcurrentHashMap<>();
    private static final Map<String, Class<? extends WXComponent>> COMPONENTS = new ConcurrentHashMap<>();
    private static volatile boolean init;

    public static void initialize(Application application, InitConfig config) {
        WXEnvironment.sApplication = application;
        WXSDKManager.getInstance().setInitConfig(config);
        init = true;
    }

    public static boolean isInitialized() { return init; }

    public static boolean registerModule(String moduleName, Class<? extends WXModule> moduleClass) throws WXException {
        return registerModule(moduleName, moduleClass, false);
    }

    /**
     * The global flag is ignored in this stub, unlike Weex, where a global module is made once
     * when it is registered and then shared by every instance.
     */
    public static boolean registerModule(String moduleName, Class<? extends WXModule> moduleClass, boolean global) throws WXException {
        if (TextUtils.isEmpty(moduleName) || moduleClass == null) throw new WXException("Invalid module: " + moduleName);
        try { moduleClass.getConstructor(); } catch (NoSuchMethodException e) { throw new WXException("Module " + moduleName + " needs a public no-arg constructor"); }
        MODULES.put(moduleName, moduleClass);
        return true;
    }

    public static boolean registerComponent(String type, Class<? extends WXComponent> clazz) throws WXException {
        if (TextUtils.isEmpty(type) || clazz == null) throw new WXException("Invalid component: " + type);
        COMPONENTS.put(type, clazz);
        return true;
    }

    public static Class<? extends WXModule> getModuleClass(String moduleName) { return MODULES.get(moduleName); }
    public static Class<? extends WXComponent> getComponentClass(String type) { return COMPONENTS.get(type); }
}
