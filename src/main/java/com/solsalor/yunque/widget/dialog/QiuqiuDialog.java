/*
 * Shows a non-focusable popup near the bottom of the activity's content view with the message
 * entity's content text, and closes it after five seconds or on a tap. The entity field is read by
 * both the view setup and the click handler. When the entity carries a non-empty redirect URL, the
 * jump label is shown, and a tap on the close view opens a web page with that URL before
 * dismissing. initView runs from the constructor, so the views exist before setRp or show is
 * called.
 */
package com.solsalor.yunque.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solsalor.common.bean.InPacketmessageEntity;
import com.solsalor.yunque.activitys.webs.webview.WebViewActivity;
import com.solsalor.yunque.utils.common.StringUtil;
import com.taobao.tao.log.R;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class QiuqiuDialog extends PopupWindow {

    private Activity mActivity;
    private InPacketmessageEntity rp;

    private View rootView;

    private TextView content, toCenter;

    public QiuqiuDialog(Activity activity, InPacketmessageEntity rp) {
        super(activity);
        this.mActivity = activity;
        this.rp = rp;
        initView();
    }

    private void initView() {
        LayoutInflater mInflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The view is inflated with a null parent, so the popup's size comes from the setWidth and
        // setHeight dimensions below rather than from the layout root's parameters.
        rootView = mInflater.inflate(2131493613, null);
        setWidth((int) mActivity.getResources().getDimension(2131165732));// 设置宽度
        setHeight((int) mActivity.getResources().getDimension(2131165750));// 设置高度
        setContentView(rootView);
        // The popup is neither outside-touchable nor focusable, so it does not take key focus or
        // close on taps outside; only the close view or the timer removes it.
        setOutsideTouchable(false);
        setFocusable(false);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        content = rootView.findViewById(R.id.content);
        toCenter = rootView.findViewById(R.id.to_center);

        content.setText(rp.getContent());
        // 点击埋点由 BuriedAspect 在编译期织入
        rootView.findViewById(R.id.close_dialog).setOnClickListener(v -> onDetailClick(v));

        // This uses the same non-empty URL test as onDetailClick, so the jump label is visible
        // exactly when a tap would open a page.
        if (rp != null && !StringUtil.isEmpty(rp.getRedirectUrl()))
            toCenter.setVisibility(View.VISIBLE);
        else
            toCenter.setVisibility(View.GONE);
    }

    /**
     * Opens the redirect page when there is a redirect URL; closes the popup either way.
     */
    void onDetailClick(View v) {
        if (rp != null && !StringUtil.isEmpty(rp.getRedirectUrl())) {
            mActivity.startActivity(new Intent(mActivity, WebViewActivity.class).putExtra("url", rp.getRedirectUrl()));
        }
        dismiss();
    }

    public InPacketmessageEntity getRp() {
        return rp;
    }

    /**
     * The entity and its text are replaced, but toCenter's visibility is set only in initView, so
     * it still reflects the entity given at construction.
     */
    public void setRp(InPacketmessageEntity rp) {
        this.rp = rp;
        content.setText(rp.getContent());
    }

    @SuppressLint("CheckResult")
    public void show() {
        // The popup is anchored to the content view with bottom gravity, and its y offset comes
        // from a dimension, so it sits that far above the bottom edge.
        showAtLocation((View) mActivity.getWindow().getDecorView().findViewById(android.R.id.content), Gravity.BOTTOM, 0, (int) mActivity.getResources().getDimension(com.netease.nim.uikit.R.dimen.margin80));
        // After five seconds the timer emits on the main thread, where dismissOnTimeout closes the
        // popup if it is still showing.
        Observable.timer(5, TimeUnit.SECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::dismissOnTimeout);
    }


    /**
     * The isShowing check skips dismiss when a tap has already closed the popup, and the catch
     * keeps any exception from dismiss out of the timer callback.
     */
    private void dismissOnTimeout(Long o) throws Exception {
        try {
            if (isShowing()) {
                dismiss();
            }
        } catch (Exception e) {

        }
    }
}
