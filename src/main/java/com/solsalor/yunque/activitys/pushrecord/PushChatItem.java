/*
 * Binds one pushed message record to a list row. convert fills in the note, title, formatted time,
 * sender avatar, attached image, badge and send status, and shows the education block when the
 * record has a nonzero education id. Tapping the detail link goes to onOpenClick, which wraps the
 * tap in a join point and an OpenEduWebClosure and passes them to BuriedAspect's clickAfter
 * advice. The closure calls openEduPage, which opens CommonWebViewActivity for the record. The
 * static initializer builds clickJoinPoint before any click can read it.
 */
package com.solsalor.yunque.activitys.pushrecord;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.recycleview.ItemEntity;
import com.solsalor.yunque.activitys.webs.CommonWebViewActivity;
import com.solsalor.yunque.entity.transcode.yunquepatientedu.PatientEduContentBody;
import com.solsalor.yunque.entity.transcode.yunquepushrecordpersonal.PushRecordPersonalModels;
import com.solsalor.yunque.utils.common.DateUtils;
import com.tencent.liteav.demo.videorecord.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

/**
 * 图文消息列表项
 */

public class PushChatItem implements ItemEntity {
    /**
     * Used for image loading, string lookups and, in openEduPage, for starting the web page
     * activity.
     */
    private Context context;
    private PushRecordPersonalModels record;
    private String headUrl;
    private TextView contentText;
    private View contentLine;
    private RelativeLayout eduLayout;
    /**
     * Chooses whether convert shows or hides the notification hint icon.
     */
    private boolean showBadge;

    public PushChatItem(Context context, PushRecordPersonalModels record, String headUrl, boolean showBadge) {
        this.context = context;
        this.record = record;
        this.headUrl = headUrl;
        this.showBadge = showBadge;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_single_msg_notification;
    }

    @Override
    public int getSpanSize() {
        return 0;
    }

    @Override
    public void convert(BaseViewHolder2 holder) {
        contentText = (TextView) holder.findView(R.id.tv_note);
        contentLine = holder.findView(R.id.tv_line);
        eduLayout = (RelativeLayout) holder.findView(R.id.rl_edu_patient);
        // An education id of 0 means there is no education attachment, so only the note text
        // shows. Otherwise the education block shows, and the note and its divider show only when
        // the input text is non-empty.
        if (record.getEdu_com_id() == 0) {
            eduLayout.setVisibility(View.GONE);
            contentLine.setVisibility(View.GONE);
            contentText.setVisibility(View.VISIBLE);
        } else {
            eduLayout.setVisibility(View.VISIBLE);
            contentLine.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(record.getInput_text())) {
                contentText.setVisibility(View.GONE);
                contentLine.setVisibility(View.GONE);
            } else {
                contentText.setVisibility(View.VISIBLE);
                contentLine.setVisibility(View.VISIBLE);
            }
        }

        // Runs whatever the visibility, so the view does not keep text from a previously bound
        // record.
        contentText.setText(record.getInput_text());
        holder.setText(R.id.tv_title, record.getHeader_name());
        // Turns a creation time such as "2023-05-04 09:30:00" into the month-day pattern and then
        // appends DateUtils.getDayTime of the same value. The source must be in the first pattern
        // for the conversion to work.
        holder.setText(R.id.tv_msg_date, DateUtils.formateDateAndTime(record.getCreat_time(), "yyyy-MM-dd HH:mm:ss", "MM月dd日") + " " + DateUtils.getDayTime(record.getCreat_time()));//时间显示格式
        // Center-crops the avatar, caches it on disk with DiskCacheStrategy.ALL, and falls back to
        // the default doctor drawable if loading fails.
        RequestOptions options = new RequestOptions().centerCrop().error(com.tencent.qcloud.ugckit.R.drawable.doctor_default).diskCacheStrategy(DiskCacheStrategy.ALL);
        GlideImageLoader.displayImage(context, headUrl, options, ((ImageView) holder.findView(R.id.item_head_portrait_icon)));

        RequestOptions errorOptions = new RequestOptions().centerCrop().error(com.netease.nim.uikit.R.drawable.ic_error);
        GlideImageLoader.displayImage(context, record.getImage_url(), errorOptions, ((ImageView) holder.findView(R.id.item_noti_image)));
        // Each bind replaces the listener, so a tap opens the record this item holds.
        holder.getTextView(R.id.tv_check_msg_detail).setOnClickListener(v -> {
            onOpenClick(v);
        });

        if (showBadge) {
            holder.setVisibility(R.id.iv_msg_notification_hint, View.VISIBLE);
        } else {
            holder.setVisibility(R.id.iv_msg_notification_hint, View.GONE);
        }
        // Send status 1, 2 and 3 each set their own text and icon. Any other value hides the whole
        // status area.
        switch (record.getSend_status()) {
            case 1:
                holder.setText(R.id.tv_msg_notification_state, context.getString(R.string.single_send_success));
                holder.setImageResource(R.id.iv_msg_notification_state, R.drawable.icon_pushing_msg);
                break;
            case 2://推送失败
                holder.setText(R.id.tv_msg_notification_state, context.getString(R.string.single_send_fail));
                holder.setImageResource(R.id.iv_msg_notification_state, R.drawable.icon_push_failed_msg);
                break;
            case 3:
                holder.setText(R.id.tv_msg_notification_state, context.getString(R.string.single_send_doing));
                holder.setImageResource(R.id.iv_msg_notification_state, R.drawable.icon_push_success_msg);
                break;
            default:
                holder.setVisibility(R.id.rl_msg_notification_state, View.GONE);
                break;
        }
    }

    @Override
    public void doAreaRefresh(BaseViewHolder2 holder, List<Object> objs) {

    }

    /**
     * Shared by every instance. It stays null until initJoinPoints runs in the static initializer.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory joinFactory = new Factory("PushChatItem.java", PushChatItem.class);
        // Describes the click lambda in convert as a method-execution join point that takes one
        // View named v and returns void.
        clickJoinPoint = joinFactory.makeSJP("method-execution", joinFactory.makeMethodSig("1002", "lambda$convert$0", "com.solsalor.yunque.activitys.pushrecord.PushChatItem", "android.view.View", "v", "", "void"), 77);
    }

    /**
     * 点击查看详情，打开健康漫画页面
     */
    static final void openEduPage(PushChatItem item, View v, JoinPoint jp) {
        // Passes CommonWebViewActivity the record's short URL, a fixed title, the show_bot flag,
        // and a PatientEduContentBody built from the record.
        Intent intent = new Intent(item.context, CommonWebViewActivity.class);
        intent.putExtra("url", item.record.getShort_url());
        intent.putExtra("title", "健康漫画");
        intent.putExtra("show_bot", true);
        intent.putExtra("patient_edu_info", new PatientEduContentBody(item.record));
        item.context.startActivity(intent);
    }

    private void onOpenClick(View v) {
        try {
            // Uses this item as both this and target and the view as argument. openEduPage runs
            // only when the clickAfter advice proceeds the linked join point.
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            BuriedAspect.aspectOf().clickAfter(new OpenEduWebClosure(new Object[]{
                    this, v, joinPoint
            }).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // With rethrow, any Throwable, checked ones included, leaves the lambda unchanged. The
            // throw keyword only tells the compiler that this path ends.
            throw rethrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown without wrapping. The
        // method never returns normally.
        throw (T) thrown;
    }
}
