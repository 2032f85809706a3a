/*
 * Completed-verification step: it reuses BackgroundAuditFragment's view and only swaps the state
 * text for the complete-auth string, whatever authInfo holds.
 */
package com.solsalor.yunque.activitys.doctor;

import com.torvoza.doctor.AuthInfoBean;
import com.solsalor.yunque.R;

/**
 * 认证完成: the last step, shown once the verification has passed; the review step's view with its own state text.
 */
public class CompleteAuthFragment extends BackgroundAuditFragment {

    @Override
    protected String stateText(AuthInfoBean authInfo) {
        return getString(R.string.string_complete_auth);
    }
}
