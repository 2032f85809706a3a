package com.solsalor.yunque.activitys.userinfo;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsalor.yunque.R;
import com.solsalor.yunque.view.titlebar.TitleBar;

/**
 * Binds the two fields by resource id; findRequiredViewAsType throws if a view is absent or of
 * another type.
 */
public class NewMultistageActivity_ViewBinding implements Unbinder {
    @UiThread
    public NewMultistageActivity_ViewBinding(NewMultistageActivity target, View source) {
        target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitlebar'", com.solsalor.yunque.view.titlebar.TitleBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    /**
     * Nothing is released here, so fields keep their views after unbind.
     */
    @Override
    public void unbind() {
    }
}
