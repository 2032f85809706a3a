// Stand-in for Alibaba Motu crash reporter (part of EMAS HA, not served; the tree holds partial copies): turns off the Dalvik JIT (pre-Lollipop only) through VMRuntime.
package com.alibaba.motu.crashreporter.jit;

public class JitController {
    public static boolean disable() {
        try {
            Class<?> vm = Class.forName("dalvik.system.VMRuntime");
            Object rt = vm.getMethod("getRuntime").invoke(null);
            vm.getMethod("disableJitCompilation").invoke(rt);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
