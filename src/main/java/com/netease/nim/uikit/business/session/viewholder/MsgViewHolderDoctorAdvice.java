/*
 * Shows a doctor's advice message as a card whose title and body come straight from the
 * attachment, with no JSON parsing. A tap opens the attachment's url in the plain web view, but
 * only when the attachment reports an H5 message and the url is non-empty. In every other case a
 * tap does nothing.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.extension.PicaUrlAttachment;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.ModifyUIUtils;

/**
 * 医嘱
 */
class MsgViewHolderDoctorAdvice extends MsgViewHolderBase {

    private PicaUrlAttachment attachment;
    private TextView mDoctorAdvice;
    private TextView mTvDoctorAdvice;
    private ConstraintLayout parent;

    public MsgViewHolderDoctorAdvice(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_doctor_advice;
    }

    @Override
    protected void inflateContentView() {
        parent = (ConstraintLayout) findViewById(R.id.parent);
        ModifyUIUtils.makeParentMatchParent(parent);
        mDoctorAdvice = (TextView) findViewById(R.id.doctor_advice);
        mTvDoctorAdvice = (TextView) findViewById(R.id.tv_doctor_advice);
    }

    @Override
    protected void bindContentView() {
        // Kept in a field rather than a local so the click listener below reads the attachment
        // bound last. The cast requires a PicaUrlAttachment.
        attachment = (PicaUrlAttachment) message.getAttachment();
        mDoctorAdvice.setText(attachment.getTitle());
        mTvDoctorAdvice.setText(attachment.getContent());
        parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (attachment.isH5Message()) {
                    // TextUtils.isEmpty is true for both null and "", so neither one reaches the
                    // web view route.
                    if (TextUtils.isEmpty(attachment.getUrl())) {
                    } else {
                        ARouter
                                .getInstance().build("/lib_common/activity/webview_activity")
                                .withString("url", attachment.getUrl())
                                .navigation();
                    }
                } else if (attachment.isNativeMessage()) {

                }
            }
        });
    }
}
