package com.solsalor.yunque.activitys.quickpush;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.b.d_2;

import com.solsalor.yunque.R;
import com.solsalor.yunque.view.titlebar.TitleBar;

public class TextDetailActivity_ViewBinding implements Unbinder {
    @UiThread
    public TextDetailActivity_ViewBinding(TextDetailActivity target, View source) {
        target.mTitleBar = d_2.c(source, R.id.titleBar, "field 'mTitleBar'", TitleBar.class);
        target.mTvContent = d_2.c(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    }
}
