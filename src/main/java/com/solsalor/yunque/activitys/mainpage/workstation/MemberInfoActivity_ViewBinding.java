/*
 * Generated view binding that fills each bound view field of `MemberInfoActivity` from the
 * inflated layout. The constructor looks up each id in the source view and casts it to the field's
 * type; ButterKnife's `findRequiredViewAsType` fails if a view is absent or of another type,
 * naming the field in the message. It runs once, when the activity calls `ButterKnife.bind`, and
 * must run before any field is used.
 */
package com.solsalor.yunque.activitys.mainpage.workstation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsalor.yunque.R;
import com.solsalor.yunque.view.titlebar.TitleBar;

public class MemberInfoActivity_ViewBinding implements Unbinder {
    @UiThread
    public MemberInfoActivity_ViewBinding(MemberInfoActivity target, View source) {
        // Each lookup uses `R.id` and names the target field, so a layout mismatch reports which
        // field failed.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", TitleBar.class);
        target.mTvDoctName = Utils.findRequiredViewAsType(source, R.id.tvDoctName, "field 'mTvDoctName'", TextView.class);
        target.mTvDoctTele = Utils.findRequiredViewAsType(source, R.id.tvDoctTele, "field 'mTvDoctTele'", TextView.class);
        target.mTvDoctPhone = Utils.findRequiredViewAsType(source, R.id.tvDoctPhone, "field 'mTvDoctPhone'", TextView.class);
        target.mTvDoctTitle = Utils.findRequiredViewAsType(source, R.id.tvDoctTitle, "field 'mTvDoctTitle'", TextView.class);
        target.mTvAdminDuties = Utils.findRequiredViewAsType(source, R.id.tvAdminDuties, "field 'mTvAdminDuties'", TextView.class);
        target.mTvDepartmentName = Utils.findRequiredViewAsType(source, R.id.tvDepartmentName, "field 'mTvDepartmentName'", TextView.class);
        target.ivPhoneShow = Utils.findRequiredViewAsType(source, R.id.ivPhoneShow, "field 'ivPhoneShow'", ImageView.class);
        target.tvSendMessage = Utils.findRequiredViewAsType(source, R.id.tvSendMessage, "field 'tvSendMessage'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
