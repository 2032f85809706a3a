/*
 * Shows one line of audit state from an AuthInfoBean. invalidate stores the bean and writes the
 * text once the view exists, and onActivityCreated replays the stored bean. This lets invalidate
 * be called before or after the view is ready.
 */
package com.solsalor.yunque.activitys.doctor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.torvoza.doctor.AuthInfoBean;
import com.solsalor.yunque.R;
import com.solsalor.yunque.base.AbsBaseFragment;

/**
 * 后台审核: the step after upload; shows the review state, or the reason when the review failed.
 */
public class BackgroundAuditFragment extends AbsBaseFragment {

    private TextView mTvState;
    private AuthInfoBean mAuthInfo;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated rootView is reused; when the view is recreated it is first detached from
        // its old parent, since a view can have only one parent.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_background_audit, container, false);
        }
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mTvState = (TextView) rootView.findViewById(R.id.tv_audit_state);
        invalidate(mAuthInfo);
    }

    public void invalidate(AuthInfoBean authInfo) {
        this.mAuthInfo = authInfo;
        // The bean is stored before this check, so an early call is not lost and is shown when
        // onActivityCreated calls again.
        if (!isAdded() || mTvState == null || mAuthInfo == null) {
            return;
        }
        mTvState.setText(stateText(mAuthInfo));
    }

    protected String stateText(AuthInfoBean authInfo) {
        // A failed review shows the bean's comment; any other state shows the fixed audit text.
        return authInfo.authFailed() ? authInfo.getComment() : getString(R.string.string_bg_audit);
    }
}
