// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served): AuthService/AuthServiceObserver. There is no IM server here: a login with a
// non-empty account and token is accepted (LOGINING then LOGINED, observers told), anything else fails 302.
package com.netease.nimlib.auth;

import com.netease.nimlib.AccountHolder;
import com.netease.nimlib.invocation.Completion;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.session.MsgServiceImpl;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AuthServiceImpl implements AuthService, AuthServiceObserver {
    private static final AuthServiceImpl INSTANCE = new AuthServiceImpl();
    private final List<Observer<StatusCode>> observers = new CopyOnWriteArrayList<>();
    private volatile StatusCode status = StatusCode.UNLOGIN;

    public static AuthServiceImpl get() { return INSTANCE; }

    public StatusCode getStatus() { return status; }

    @Override
    public AbortableFuture<LoginInfo> login(LoginInfo info) {
        Future f = new Future();
        if (info == null || !info.valid()) {
            setStatus(StatusCode.PWD_ERROR);
            f.setCode(ResponseCode.RES_EUNAUTHORIZED).finish();
            return f;
        }
        if (AccountHolder.getAccount() != null && !AccountHolder.getAccount().equals(info.getAccount())) MsgServiceImpl.get().reset();
        setStatus(StatusCode.LOGINING);
        AccountHolder.setAccount(info.getAccount());
        setStatus(StatusCode.LOGINED);
        f.setResult(info).finish();
        return f;
    }

    /** Auto-login from NIMClient.init with saved login info. */
    public void autoLogin(LoginInfo info) {
        if (info != null && info.valid()) login(info);
    }

    @Override
    public void logout() {
        AccountHolder.setAccount(null);
        setStatus(StatusCode.UNLOGIN);
    }

    @Override
    public void observeOnlineStatus(Observer<StatusCode> o, boolean register) {
        if (register) { if (!observers.contains(o)) observers.add(o); } else observers.remove(o);
    }

    private void setStatus(StatusCode s) {
        status = s;
        for (Observer<StatusCode> o : observers) o.onEvent(s);
    }

    static class Future extends Completion<LoginInfo> implements AbortableFuture<LoginInfo> {
        /**
         * abort always returns false in this stub, because login finishes before it returns the
         * future, so there is never a pending login to cancel, unlike the NIM SDK, where a login
         * still in progress can be aborted.
         */
        @Override
        public boolean abort() { return false; }
    }
}
