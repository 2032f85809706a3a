/*
 * Keeps one proxy fragment per route in fragmentTags, attached to the host activity with the route
 * as its tag, and forwards native calls to them. The constructor looks up or builds the fragments
 * once. dispatch then offers each call to the fragments in array order and stops at the first that
 * handles it.
 */
package com.solsalor.yunque.activitys.resident;

import android.content.Context;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;

public class ProxyFragmentHost {
    private BaseProxyFragment[] fragments;
    /**
     * Each entry is both the ARouter path used to build a fragment and the tag it is found by;
     * fragments keeps the same index order.
     */
    private String[] fragmentTags = {
            "/module_health/fragment/webview_activity_proxy_fragment_health",
    };

    private Context context;

    private ProxyFragmentHost(FragmentActivity activity) {
        this.context = activity;
        this.fragments = ensureFragments(activity);
    }

    /**
     * Returns null when no fragment has the tag or the lookup throws, such as a ClassCastException
     * when the tagged fragment is not a BaseProxyFragment.
     */
    private BaseProxyFragment findProxyFragment(FragmentActivity activity, String tag) {
        try {
            return (BaseProxyFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static ProxyFragmentHost create(FragmentActivity activity) {
        return new ProxyFragmentHost(activity);
    }

    // Reuses proxy fragments already attached under their tag and adds the missing ones
    private BaseProxyFragment[] ensureFragments(FragmentActivity activity) {
        BaseProxyFragment[] fragments = new BaseProxyFragment[fragmentTags.length];
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = null;
        for (int index = 0; index < fragmentTags.length; index++) {
            fragments[index] = findProxyFragment(activity, fragmentTags[index]);
            if (fragments[index] == null) {
                // The transaction opens only when a fragment is missing, so nothing is committed
                // when all are already attached.
                if (transaction == null) {
                    transaction = fragmentManager.beginTransaction();
                }
                fragments[index] = (BaseProxyFragment) ARouter.getInstance()
                        .build(fragmentTags[index])
                        .navigation();
                // A route that yields no fragment leaves a null slot, which dispatch skips.
                if (fragments[index] != null) {
                    transaction.add(fragments[index], fragmentTags[index]);
                }
            }
        }
        if (transaction != null) {
            try {
                transaction.commitAllowingStateLoss();
                // Running pending transactions at once adds the new fragments before the
                // constructor returns.
                fragmentManager.executePendingTransactions();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
        return fragments;
    }

    /**
     * Returns false when no fragment claims the action name.
     */
    public boolean dispatch(String nativeName, String jsonParams, JSONObject callback) {
        for (BaseProxyFragment fragment : fragments) {
            if (fragment != null) {
                if (fragment.handleAction(nativeName, jsonParams, callback)) {
                    return true;
                }
            }
        }
        return false;
    }
}
