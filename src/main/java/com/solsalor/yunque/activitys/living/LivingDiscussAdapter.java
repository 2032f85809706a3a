/*
 * Renders one live-room discussion message per row: sender and recipient names, each colored by
 * doctor type, plus the send time, the message text and the sender's avatar. The signed-in user's
 * doctor id is compared with each side, so the user's own name shows as 我 in gray. Clicks on the
 * view-details button are registered as item child clicks.
 */
package com.solsalor.yunque.activitys.living;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.torvoza.activity.messagebean.IncrementalMessageBean;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.blankj.utilcode.util.SpanUtils;
import com.solsalor.yunque.utils.common.DateUtils;
import com.tencent.qcloud.ugckit.R;

import java.util.List;

public class LivingDiscussAdapter extends BaseQuickAdapter<IncrementalMessageBean.MessageListBean, BaseViewHolder> {

    /**
     * These are scratch fields overwritten on every convert call; they carry no state from one row
     * to the next.
     */
    private String userDoctorId;
    private int fromColor;
    private int toColor;
    private String fromName;
    private String toName;
    private boolean fromIsAdmin;
    private boolean toIsAdmin;

    public LivingDiscussAdapter(int layoutResId, @Nullable List<IncrementalMessageBean.MessageListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IncrementalMessageBean.MessageListBean item) {
        helper.addOnClickListener(R.id.tv_view_details);

        // Read again for each row. equals is called on this id, so getDoctorId must not return
        // null.
        userDoctorId = BusinessFactory.getUserInstance().getUserInformation().getDoctorId();
        // Doctor type 3 decides, through setGone on image_student, whether the sender's badge
        // shows; the recipient's badge uses the same rule.
        fromIsAdmin = item.getFromDoctorType() == 3;
        if (userDoctorId.equals(item.getFromDoctorId())) {
            fromName = "我";
            fromColor = mContext.getResources().getColor(R.color.cl_gray_666666);
        } else {
            fromName = item.getFromDoctorName();
            fromColor = getDoctorTypeColor(item.getFromDoctorType());
        }

        toIsAdmin = item.getToDoctorType() == 3;
        if (userDoctorId.equals(item.getToDoctorId())) {
            toName = "我";
            toColor = mContext.getResources().getColor(R.color.cl_gray_666666);
        } else {
            toName = item.getToDoctorName();
            toColor = getDoctorTypeColor(item.getToDoctorType());
        }

        // The recipient label and name are hidden when toName is empty, so a message without a
        // recipient shows only the sender.
        helper.setText(R.id.text_name, fromName)
                .setTextColor(R.id.text_name, fromColor)
                .setText(R.id.text_to, toName)
                .setVisible(R.id.text_message_to_user, !TextUtils.isEmpty(toName))
                .setVisible(R.id.text_to, !TextUtils.isEmpty(toName))
                .setGone(R.id.image_student, fromIsAdmin)
                .setGone(R.id.image_student1, toIsAdmin)
                .setTextColor(R.id.text_to, toColor)
                .setText(R.id.text_message_time, DateUtils.formatDate(item.getSendMsgTime(), "yyyy-MM-dd HH:mm:ss"));
        // Type 2 messages get a drawable icon and 15 units of space before the text; all other
        // types show plain text.
        if (item.getType() == 2) {
            helper.setText(R.id.text_message, new SpanUtils()
                    .appendImage(R.drawable.zt_1, 2)
                    .appendSpace(15)
                    .append(item.getMsgContent())
                    .create());
        } else {
            helper.setText(R.id.text_message, item.getMsgContent());
        }

        ImageView imageView = helper.getView(R.id.text_message_user_image);
        // The avatar is center-cropped and falls back to the default doctor image while it loads
        // and on error.
        RequestOptions options = new RequestOptions();
        options = options.centerCrop()
                .error(R.drawable.ic_default_doctor)
                .placeholder(R.drawable.ic_default_doctor);
        GlideImageLoader.displayImage(mContext, item.getFromHeadImageUrl(), options, imageView);
    }

    /**
     * Maps a doctor type to a name color: type 2 gets cl_CAA861, type 3 gets cl_4A87D4, and any
     * other type gets gray.
     */
    private int getDoctorTypeColor(int type) {
        switch (type) {
            case 2:
                return ContextCompat.getColor(mContext, com.netease.nim.uikit.R.color.cl_CAA861);
            case 3:
                return ContextCompat.getColor(mContext, com.netease.nim.uikit.R.color.cl_4A87D4);
            default:
                return ContextCompat.getColor(mContext, R.color.cl_gray_666666);
        }
    }
}
