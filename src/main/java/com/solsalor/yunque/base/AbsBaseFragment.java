/*
 * Base fragment that turns visibility hints, hidden changes and view creation into an
 * isFragmentVisible flag and an onFragmentVisibleChange callback for lazy loading. It also
 * forwards tagging to the hosting AbsContentActivity. EventBus events are mapped to empty hooks
 * for subclasses: logout, after-login with or without a request code, and sign-in on another
 * device.
 */
package com.solsalor.yunque.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.solsalor.eventbus.LogoutEvent;
import com.solsalor.eventbus.StringHolder;
import com.solsalor.eventbus.WebCacheCleaner;
import com.solsalor.yunque.activitys.resident.BaseFragment;

import org.greenrobot.eventbus.Subscribe;

/**
 * 描述：fragment基础类
 */
public abstract class AbsBaseFragment extends BaseFragment {

    protected AbsContentActivity mActivity;
    protected boolean loadFlag = false;
    protected String TAG = getClass().getSimpleName();
    private boolean isFragmentVisible;
    private boolean hasCreateView;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof AbsContentActivity) {
            // Left null when the host is not an AbsContentActivity; both addTag methods check for
            // that.
            mActivity = (AbsContentActivity) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resets the visibility bookkeeping each time the fragment is created.
        initVariable();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initTitle();
        loadFlag = true;
        // Fires the visible callback only when no earlier setUserVisibleHint call with a root view
        // has done so, which avoids a second call for the same show.
        if (!hasCreateView && getUserVisibleHint()) {
            onFragmentVisibleChange(true);
            isFragmentVisible = true;
        }
    }

    protected void initTitle(){

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Updates the flag only; showing or hiding through the fragment manager triggers no
        // onFragmentVisibleChange call.
        isFragmentVisible = !hidden;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //setUserVisibleHint()有可能在fragment的生命周期外被调用
        if (rootView == null) {
            return;
        }
        // Records that the hint path now handles visibility, so onViewCreated will not fire the
        // callback again.
        hasCreateView = true;
        if (isVisibleToUser) {
            // Fires on every visible hint, even when already visible, while the not-visible case
            // below fires only after a visible state.
            onFragmentVisibleChange(true);
            isFragmentVisible = true;
            return;
        }
        if (isFragmentVisible) {
            onFragmentVisibleChange(false);
            isFragmentVisible = false;
        }


    }

    protected void onFragmentVisibleChange(boolean isVisible) {

    }

    /**
     * These subscribers receive events only while this instance is registered with EventBus.
     */
    @Subscribe
    public void onEventMainThread(LogoutEvent logoutEvent) {
        if (logoutEvent != null) {
            logout();
        }
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public String getMenuCode() {
        return null;
    }

    @Override
    public void addTag(View view, String key, int value, String string) {
        if (mActivity != null)
            mActivity.addTag(view, key, value, string);
    }

    @Override
    public void addTag(View view, String string) {
        if (mActivity != null) {
            mActivity.addTag(view, string);
        }
    }

    public void afterLogin() {

    }

    public void afterLogin(int requestCode) {

    }

    public void logout() {

    }

    @Subscribe
    public void onEventMainThread(WebCacheCleaner event) {
        // A positive code selects the request-code variant; zero or a negative code calls the
        // plain one.
        if (event.getCode() > 0) {
            afterLogin(event.getCode());
        } else {
            afterLogin();
        }
    }

    @Subscribe
    public void onEventMainThread(StringHolder holder) {
        if (holder != null) {
            otherDevice();
        }
    }

    public void otherDevice() {

    }

    private void initVariable() {
        hasCreateView = false;
        isFragmentVisible = false;
    }

    public boolean isFragmentVisible() {
        return isFragmentVisible;
    }

    public void setFragmentVisible(boolean fragmentVisible) {
        isFragmentVisible = fragmentVisible;
    }

    public boolean isLoadFlag() {
        return loadFlag;
    }

    public void setLoadFlag(boolean loadFlag) {
        this.loadFlag = loadFlag;
    }


}
