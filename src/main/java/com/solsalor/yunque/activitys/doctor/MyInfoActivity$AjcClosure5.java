/*
 * Closure whose run calls NimUIKit.startKfSession with the MyInfoActivity in state slot 0 as
 * context and the String-to-String map in slot 1, then returns null.
 */
package com.solsalor.yunque.activitys.doctor;

import com.netease.nim.uikit.api.NimUIKit;

import org.aspectj.runtime.internal.AroundClosure;

import java.util.HashMap;

public class MyInfoActivity$AjcClosure5 extends AroundClosure {
    public MyInfoActivity$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        NimUIKit.startKfSession((MyInfoActivity) this.state[0], (HashMap<String, String>) this.state[1]);
        return null;
    }
}
