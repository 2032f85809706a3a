/*
 * A static facade over the IM module. init, the context, account and user-info lookups pass
 * straight to NimUIKitImpl. login wraps the SDK's AuthService so that the module records the
 * account before the caller hears of success. Every session opener builds an intent from the
 * message activities and routes it through start, which chooses how to launch it based on the
 * context type and the request code.
 */
package com.netease.nim.uikit.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.netease.nim.uikit.api.model.user.UserInfoProvider;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.solsalor.constants.Contant;

import java.util.HashMap;
import java.util.Map;

/**
 * Entry of the IM module: login/logout of the IM account and the session pages (team, one-to-one,
 * customer service).
 */
public final class NimUIKit {

    public static void init(Context context) {
        NimUIKitImpl.init(context);
    }

    public static Context getContext() {
        return NimUIKitImpl.getContext();
    }

    public static String getAccount() {
        return NimUIKitImpl.getAccount();
    }

    public static UserInfoProvider getUserInfoProvider() {
        return NimUIKitImpl.getUserInfoProvider();
    }

    /** Logs the IM account in; the module's account is set before the callback hears of it. */
    public static AbortableFuture<LoginInfo> login(LoginInfo loginInfo, RequestCallback<LoginInfo> callback) {
        // The future is returned so the caller can abort the login; the callback is attached to it
        // right away.
        AbortableFuture<LoginInfo> future = NIMClient.getService(AuthService.class).login(loginInfo);
        future.setCallback(new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                // The account is stored before the caller's callback runs, so calling getAccount
                // inside onSuccess already returns it.
                NimUIKitImpl.setAccount(param.getAccount());
                // A null callback is allowed; each branch then just skips forwarding.
                if (callback != null) {
                    callback.onSuccess(param);
                }
            }

            @Override
            public void onFailed(int code) {
                if (callback != null) {
                    callback.onFailed(code);
                }
            }

            @Override
            public void onException(Throwable exception) {
                if (callback != null) {
                    callback.onException(exception);
                }
            }
        });
        return future;
    }

    public static void logout() {
        NIMClient.getService(AuthService.class).logout();
        // Clears the stored account after asking the SDK to log out, so getAccount returns null
        // afterwards.
        NimUIKitImpl.setAccount(null);
    }

    public static void startTeamSession(Context context, String teamId, String menuCode) {
        // -1 means no result is expected, so start uses plain startActivity.
        start(context, TeamMessageActivity.makeIntent(context, teamId, menuCode), -1);
    }

    public static void startTeamSession(Context context, String teamId, String menuCode, int requestCode) {
        start(context, TeamMessageActivity.makeIntent(context, teamId, menuCode), requestCode);
    }

    public static void startP2PSession(Context context, String account, String menuCode) {
        // Null is passed as the page parameters; only the customer-service session passes a map.
        start(context, P2PMessageActivity.makeIntent(context, account, menuCode, null), -1);
    }

    /** The customer-service session (account Contant.kefuId) with the page's parameters. */
    public static void startKfSession(Context context, Map<String, String> params) {
        start(context, P2PMessageActivity.makeIntent(context, Contant.kefuId, null, params), -1);
    }

    public static void toContactUs() {
        // An empty map, not null, goes as the page parameters, and the context is whatever
        // NimUIKitImpl.getContext returns.
        startKfSession(getContext(), new HashMap<>());
    }

    /**
     * Only an Activity can start another for a result. With an Activity, a requestCode of 0 or
     * above picks startActivityForResult and a negative one picks startActivity. Any other
     * context, such as the application context, needs FLAG_ACTIVITY_NEW_TASK and ignores
     * requestCode; for example, startTeamSession(appContext, id, code, 5) gets no result back.
     */
    private static void start(Context context, Intent intent, int requestCode) {
        if (context instanceof Activity) {
            if (requestCode >= 0) {
                ((Activity) context).startActivityForResult(intent, requestCode);
            } else {
                context.startActivity(intent);
            }
        } else {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
