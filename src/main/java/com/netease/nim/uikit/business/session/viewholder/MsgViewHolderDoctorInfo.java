/*
 * Renders a doctor's profile card from a message whose attachment content is JSON for a
 * DoctorBean. The card shows the name, the title plus department, the hospital, a good-at line and
 * an avatar. bindContentView parses first and returns early on malformed JSON or a null bean. Only
 * after a successful parse does it touch the views, so the fill steps never see a null bean.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.extension.PicaUrlAttachment;
import com.netease.nim.uikit.business.session.module.DoctorBean;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.util.ModifyUIUtils;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.common.utils.StringUtilKt;

/**
 * 医生信息消息
 */
public class MsgViewHolderDoctorInfo extends MsgViewHolderBase {

    private ImageView mHead;
    private TextView mName;
    private TextView mTag;
    private TextView hospital;
    private TextView mIllnessDescriptionContent;
    private ConstraintLayout mClParent;
    private PicaUrlAttachment attachment;

    public MsgViewHolderDoctorInfo(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    private int position;

    @Override
    protected void bindHolder(BaseViewHolder holder) {
        super.bindHolder(holder);
        // Read after super.bindHolder. RecyclerView reports NO_POSITION (-1) here when the item's
        // position is not currently known.
        position = holder.getAdapterPosition();
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_doctor_info_new;
    }

    @Override
    protected void inflateContentView() {
        mClParent = (ConstraintLayout) findViewById(R.id.cl_parent);
        ModifyUIUtils.makeParentMatchParent(mClParent);
        mHead = (ImageView) findViewById(R.id.head);
        mName = (TextView) findViewById(R.id.name);
        mTag = (TextView) findViewById(R.id.tag);
        hospital = (TextView) findViewById(R.id.info);
        mIllnessDescriptionContent = (TextView) findViewById(R.id.illness_description_content);
    }

    @Override
    protected void bindContentView() {
        attachment = (PicaUrlAttachment) message.getAttachment();
        String content = attachment.getContent();
        // Malformed JSON is caught here and the row is left unbound. Null or empty content gives
        // a null bean, and then the stale view text is left in place.
        DoctorBean bean;
        try {
            bean = new Gson().fromJson(content, DoctorBean.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return;
        }
        if (bean == null) {
            return;
        }
        try {
            mName.setText(bean.getDoctorName());
            // Title and department each go through getEmptyText separately, and the two results
            // are joined with a single space.
            mTag.setText(StringUtilKt.INSTANCE.getEmptyText(bean.getTitle())
                    + " " + StringUtilKt.INSTANCE.getEmptyText(bean.getDepartment()));
            hospital.setText(bean.getHospital());
            // An empty or null goodAt clears the line instead of showing the "擅长: " prefix on its
            // own. Clearing it also removes text left over from a recycled row.
            if (TextUtils.isEmpty(bean.getGoodAt())) {
                mIllnessDescriptionContent.setText("");
            } else {
                mIllnessDescriptionContent.setText("擅长: " + bean.getGoodAt());
            }
            // The avatar loads last, after all text is set, into mHead using the holder's context.
            GlideImageLoader.displayImage(context, bean.getAvatar(), mHead);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }
}
