/*
 * Caches the root view and context from the base fragment's getters when the fragment attaches, so
 * subclasses can use rootView and mContext after onAttach.
 */
package com.solsalor.yunque.activitys.resident;

import android.content.Context;
import android.view.View;

public abstract class  BaseFragment extends com.solsalor.base.ui.BaseFragment {

    private BaseActivity mActivity;
    protected Context mContext;
    protected View rootView;

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        rootView = getRootView();
        mContext = getMContext();
    }

}
