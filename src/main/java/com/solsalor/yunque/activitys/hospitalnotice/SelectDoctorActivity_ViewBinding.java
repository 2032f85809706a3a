/*
 * Binds the six views of SelectDoctorActivity by resource id onto its package-private fields,
 * matching its @BindView declarations; ButterKnife.bind finds this class by its name.
 */
package com.solsalor.yunque.activitys.hospitalnotice;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsalor.yunque.R;
import com.solsalor.yunque.view.titlebar.TitleBar;

public class SelectDoctorActivity_ViewBinding implements Unbinder {
    @UiThread
    public SelectDoctorActivity_ViewBinding(SelectDoctorActivity target, View source) {
        // Each lookup throws if the id is absent from the source view or has another type; the
        // quoted field text names the field in that error.
        target.mDoctorRecycler = Utils.findRequiredViewAsType(source, R.id.mDoctorRecycler, "field 'mDoctorRecycler'", RecyclerView.class);
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.mTitleBar, "field 'mTitleBar'", TitleBar.class);
        target.mConfirmtv = Utils.findRequiredViewAsType(source, R.id.mConfirmtv, "field 'mConfirmtv'", TextView.class);
        target.mSelectIv = Utils.findRequiredViewAsType(source, R.id.mSelectIv, "field 'mSelectIv'", ImageView.class);
        target.mSelectv = Utils.findRequiredViewAsType(source, R.id.mSelectv, "field 'mSelectv'", TextView.class);
        target.mCleartv = Utils.findRequiredViewAsType(source, R.id.mCleartv, "field 'mCleartv'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
