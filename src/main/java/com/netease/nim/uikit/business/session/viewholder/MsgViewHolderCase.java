/*
 * Renders a patient case card in the chat list and opens its url in a web view when tapped.
 * inflateContentView caches the card's views. bindContentView casts the message's attachment to
 * PicaUrlAttachment, parses its JSON content into a CaseBean, and fills in a patient line and a
 * two-colour illness description. The attachment stays in a field because the click handler reads
 * its url later.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.extension.PicaUrlAttachment;
import com.netease.nim.uikit.business.session.module.CaseBean;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.ModifyUIUtils;

/**
 * 病历消息
 */
public class MsgViewHolderCase extends MsgViewHolderBase {

    private TextView mCaseTitle;
    private TextView mPatientInfo;
    private TextView mIllnessDescriptionContent;
    private ConstraintLayout mClParent;
    private PicaUrlAttachment attachment;

    public MsgViewHolderCase(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_case;
    }

    @Override
    protected void inflateContentView() {
        mClParent = (ConstraintLayout) findViewById(R.id.cl_parent);
        ModifyUIUtils.makeParentMatchParent(mClParent);
        mCaseTitle = (TextView) findViewById(R.id.case_title);
        mPatientInfo = (TextView) findViewById(R.id.patient_info);
        mIllnessDescriptionContent = (TextView) findViewById(R.id.illness_description_content);
    }

    @Override
    protected void bindContentView() {
        // The cast requires that this holder is used only for messages with a PicaUrlAttachment;
        // any other attachment throws ClassCastException.
        attachment = (PicaUrlAttachment) message.getAttachment();
        String content = attachment.getContent();
        try {
            mCaseTitle.setText(attachment.getTitle());
            CaseBean bean = new Gson().fromJson(content, CaseBean.class);
            // A null bean, from empty or missing content, skips all of this and leaves the patient
            // and description views with whatever text they held before.
            if (bean != null) {
            // For example, name N, sex 1 and age 55 give "N 男 55岁", while sex 0 gives "N 55岁". A
            // null name prints as the text null.
            if (bean.getSex() == 1 || bean.getSex() == 2) {
                mPatientInfo.setText(bean.getPatientName() + " " + (bean.getSex() == 1 ? "男" : "女") + " " + bean.getAge() + "岁");
            } else {
                mPatientInfo.setText(bean.getPatientName() + " " + bean.getAge() + "岁");
            }
            SpannableString spannableString =
                    new SpannableString("病情描述：" + bean.getIllnessDetail());
            // The label "病情描述：" is five characters long, so span 0..5 gives the label the first
            // colour and span 5..length gives the detail the second. A null detail shows as the
            // text null.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#979899")), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#373839")), 5, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mIllnessDescriptionContent.setText(spannableString);
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        // Set on every bind, even when parsing failed. The handler reads the attachment field at
        // tap time, so it opens the url of the message most recently bound to this holder.
        mClParent.setOnClickListener(this::openWebView);
    }

    private void openWebView(View view) {
        Postcard postcard =
                ARouter.getInstance().build("/lib_common/activity/webview_activity");
        postcard.withString("url",
                attachment.getUrl());
        postcard.navigation();
    }
}
