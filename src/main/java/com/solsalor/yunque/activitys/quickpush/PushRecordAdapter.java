/*
 * Fills each push record row with its time, icon, type tag, content, status and a status-dependent
 * detail line, then tags the row view for logging through SaveLogUtil. Every convert call is
 * wrapped in a join point that is handed to BuriedAspect.convertAfter in a finally block, so the
 * aspect sees each bind even when filling the row throws.
 */
package com.solsalor.yunque.activitys.quickpush;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.torvoza.getMsgLimitAndRecord.MsgRecordBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.R;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.common.utils.GlideImageLoader;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PushRecordAdapter extends BaseQuickAdapter<MsgRecordBean,BaseViewHolder> {

    private static JoinPoint.StaticPart convertPart = null;
    private Context context;
    /**
     * Passed unchanged to every SaveLogUtil.setTag call.
     */
    private String sourceCode;

    static {
        initJoinPoints();
    }

    public PushRecordAdapter(int resId,Context context, String sourceCode) {
        super(resId);
        this.context = context;
        this.sourceCode = sourceCode;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("PushRecordAdapter.java", PushRecordAdapter.class);
        convertPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "convert", "com.solsalor.yunque.activitys.quickpush.PushRecordAdapter", "com.chad.library.adapter.base.BaseViewHolder:com.torvoza.getMsgLimitAndRecord.MsgRecordBean", "helper:bean", "", "void"), 38);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgRecordBean item) {
        // Made before the try, so the finally block always has a join point to report.
        JoinPoint point = Factory.makeJP(convertPart, this, this, helper, item);
        try {
            helper.setText(R.id.tv_latest_time, item.getPushTimeStr());
            GlideImageLoader.displayImage(context, item.imageUrl, R.mipmap.icon_push_sms,(ImageView) helper.getView(R.id.iv_icon));
            TextView typeTv = (TextView) helper.getView(R.id.tv_msg_type);
            String type = item.getMsgType();
            String content = item.getMsgContent();
            // An empty or null type hides the tag instead of showing a blank one. Visibility is
            // set on both branches because row views are recycled and may keep the state of an
            // earlier record.
            if (TextUtils.isEmpty(type)) {
                typeTv.setVisibility(View.GONE);
            } else {
                typeTv.setVisibility(View.VISIBLE);
                typeTv.setText(type);
            }
            helper.setText(R.id.tv_latest_content, TextUtils.isEmpty(content) ? "" : content);
            helper.setText(R.id.tv_status,item.getMsgStatus());
            TextView statusTv = (TextView) helper.getView(R.id.tv_result_or_fail);
            // Status id 1 shows the fail count only when it is above zero; for example, failNum 3
            // gives 失败3人. Id 2 hides the line, and any other id shows the fail reason in the gray
            // color.
            if (item.getMsgStatusId() == 1) {
                if (item.getFailNum() > 0) {
                    statusTv.setVisibility(View.VISIBLE);
                    statusTv.setText("失败" + item.getFailNum() + "人");
                    statusTv.setTextColor(ContextCompat.getColor(context, R.color.cl_FF5E57));
                } else {
                    statusTv.setVisibility(View.GONE);
                }
            }else if (item.getMsgStatusId() == 2){
                statusTv.setVisibility(View.GONE);
            } else {
                statusTv.setVisibility(View.VISIBLE);
                statusTv.setText(item.getFailReason());
                statusTv.setTextColor(ContextCompat.getColor(context, com.tencent.qcloud.ugckit.R.color.cl_gray_666666));
            }
            // The tag records the row's current adapter position and its content, so the position
            // reflects where the row is bound now.
            SaveLogUtil.setTag(context, helper.getView(R.id.push_root_layout), sourceCode, helper.getAdapterPosition(), item.getMsgContent());
        } finally {
            BuriedAspect.aspectOf().convertAfter(point);
        }
    }
}
