/*
 * Adds a title-bar field to the shared base activity, read and written through the overridden
 * accessors, plus a helper that inflates an empty-state view with two text lines and an optional
 * image.
 */
package com.solsalor.yunque.activitys.resident;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.solsalor.widget.AbstractTitleBar;

public class BaseActivity extends com.solsalor.base.ui.BaseActivity {

    protected AbstractTitleBar mTitleBar;

    public View getEmptyView(String content, String content1, int resId) {
        View view = View.inflate(this, R.layout.default_empty, null);
        TextView textView = (TextView) view.findViewById(R.id.empty_text);
        textView.setText(content);

        // -1 keeps the layout's own image; any other value is used as a drawable resource id.
        if (-1 != resId) {
            ImageView empty_img = (ImageView) view.findViewById(R.id.empty_img);
            empty_img.setImageResource(resId);
        }

        TextView textView1 = (TextView) view.findViewById(R.id.empty_text1);
        textView1.setText(content1);
        return view;
    }

    @Override
    protected AbstractTitleBar getMTitleBar() {
        return mTitleBar;
    }

    @Override
    protected void setMTitleBar(final AbstractTitleBar mTitleBar) {
        this.mTitleBar = mTitleBar;
    }
}
