/*
 * Fills TextDetailActivity's title bar and content view fields from a source view by id and clears
 * them again on unbind; findRequiredViewAsType fails when a view is missing or has the wrong type.
 */
package com.solsalor.yunque.activitys.quickpush;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsalor.yunque.R;
import com.solsalor.yunque.view.titlebar.TitleBar;

public class TextDetailActivity_ViewBinding implements Unbinder {
    private TextDetailActivity target;

    @UiThread
    public TextDetailActivity_ViewBinding(TextDetailActivity target, View source) {
        this.target = target;
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", TitleBar.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TextDetailActivity target = this.target;
        // A second unbind throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.mTvContent = null;
    }
}
