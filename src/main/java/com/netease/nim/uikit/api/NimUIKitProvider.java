/*
 * The implementation of INimUIKit registered with ARouter. Each method forwards to NimUIKit or
 * TeamMessageActivity. getCallInfo fetches the running team status in the background and hands it
 * to the caller on the main thread, through a reflective call, because the callback's method is
 * not called by name.
 */
package com.netease.nim.uikit.api;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.netease.nim.uikit.api.model.team.RunTeam;
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;
import com.solsalor.arouterInterface.INimUIKit;
import com.solsalor.callback.ValueCallback2;
import com.solsalor.common.bean.BaseBean;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The IM module as other modules reach it through ARouter ("/module_im/uikit").
 */
@Route(path = "/module_im/uikit")
public class NimUIKitProvider implements INimUIKit {

    @Override
    public void init(Context context) {
        NimUIKit.init(context);
    }

    @Override
    public Intent getStartTeamSessionIntent(Context context, String teamId, String teamName) {
        // teamName is passed as makeIntent's third argument, the slot that NimUIKit fills with a
        // menu code.
        return TeamMessageActivity.makeIntent(context, teamId, teamName);
    }

    @Override
    public void startTeamSession(Context context, String teamId, String teamName) {
        NimUIKit.startTeamSession(context, teamId, teamName);
    }

    @Override
    public String getAccid() {
        return NimUIKit.getAccount();
    }

    /** Asks the backend for the running consultation (RunTeam); the callback gets it, or null on failure. */
    @Override
    public void getCallInfo(ValueCallback2 callback) {
        // The network call runs on the io scheduler and the callback on the main thread. A success
        // with null data and any error both reach the callback as null.
        ImApiUtils.getSCService().checkStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> deliver(callback, bean == null ? null : bean.getData()), e -> deliver(callback, null));
    }

    /** ValueCallback2 has one method; it is called with the value whatever its name. */
    private static void deliver(ValueCallback2 callback, RunTeam value) {
        if (callback == null) {
            return;
        }
        // getMethods lists public methods, inherited ones included. The first abstract one that
        // takes a single parameter is invoked with value, and the loop stops there; if none
        // matches, nothing is called. A reflective failure is rethrown as an unchecked exception.
        for (Method m : ValueCallback2.class.getMethods()) {
            if (Modifier.isAbstract(m.getModifiers()) && m.getParameterTypes().length == 1) {
                try {
                    m.invoke(callback, value);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                return;
            }
        }
    }
}
