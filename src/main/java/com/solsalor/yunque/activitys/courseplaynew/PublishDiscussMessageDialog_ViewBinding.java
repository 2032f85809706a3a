/*
 * Wires PublishDiscussMessageDialog to its layout. It finds the input, counter and publish views
 * and forwards each text change to afterTextChange. Clicks on publish, cancel and the blank area
 * all go to the single onClick, which tells them apart by view id.
 */
package com.solsalor.yunque.activitys.courseplaynew;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class PublishDiscussMessageDialog_ViewBinding implements Unbinder {
    private View editTextView;
    private TextWatcher editTextWatcher;
    private View publishView;
    private View cancelView;
    private View blankView;

    @UiThread
    public PublishDiscussMessageDialog_ViewBinding(final PublishDiscussMessageDialog target, View source) {
        View view;
        view = Utils.findRequiredView(source, R.id.et_discuss_content, "field 'mEditText' and method 'afterTextChange'");
        target.mEditText = Utils.castView(view, R.id.et_discuss_content, "field 'mEditText'", EditText.class);
        editTextView = view;
        // afterTextChange writes to tvLastwords, which is bound later in this constructor, so no
        // text change may happen before the constructor returns.
        editTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.afterTextChange(p0);
            }
        };
        ((TextView) view).addTextChangedListener(editTextWatcher);
        view = Utils.findRequiredView(source, R.id.tv_publish, "field 'mTvPublish' and method 'onClick'");
        target.mTvPublish = Utils.castView(view, R.id.tv_publish, "field 'mTvPublish'", TextView.class);
        publishView = view;
        // DebouncingOnClickListener drops a repeat click that arrives before the main thread
        // re-enables clicks. This comes on top of the dialog's own 15-second publish throttle.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.tvLastwords = Utils.findRequiredViewAsType(source, R.id.tv_lastwords, "field 'tvLastwords'", TextView.class);

        // Cancel and the blank area have no field, only a listener. Both reach onClick, which
        // handles them the same way.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.layout_blank, "method 'onClick'");
        blankView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
    }

}
