/*
 * Binds one course into a RecyclerView row and routes a tap either straight to the course
 * introduction or through a base-test check first. convert fills the image, chapter count, title
 * and up to three doctor names, then attaches the click handler. onItemClick logs the tap; when
 * examRequired is set and the course's certificateTestFlag is 1, it calls requestBaseTestStatus,
 * whose callback hands the reply to handleBaseTestResponse. A passed test, or no test needed,
 * leads to the same permission check before CourseIntroduceActivity opens with the course id. An
 * unpassed test shows a prompt offering the test screen instead.
 */
package com.solsalor.yunque.activitys.gaoxueya;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.constants.Contant;
import com.solsalor.recycleview.ItemDelegate;
import com.solsalor.recycleview.RecyclerViewHolder;
import com.solsalor.view.TwoButtonDialog;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.certificationexam.DoctorCertificationTestActivity;
import com.solsalor.yunque.activitys.courseplaynew.CourseIntroduceActivity;
import com.solsalor.yunque.entity.transcode.request.PostRequest;
import com.solsalor.yunque.entity.transcode.yunquegetbasetest.InPacketgetBaseTestEntity;
import com.solsalor.yunque.entity.transcode.yunquegetbasetest.OutPacketgetBaseTestEntity;
import com.solsalor.yunque.entity.transcode.yunquegetbasetest.getBaseTestContant;
import com.solsalor.yunque.entity.transcode.yunquegetmyquery.docBody;
import com.solsalor.yunque.entity.transcode.yunquegetmyquery.myQueryBody;
import com.solsalor.yunque.global.AuthCode;
import com.solsalor.yunque.global.CheckAuthManager;
import com.solsalor.yunque.global.business.BusinessFactory;

import java.util.List;

public class CourseItemDelegate implements ItemDelegate {

    /**
     * When false, taps skip the base-test check whatever the course's certificateTestFlag is.
     */
    private boolean examRequired;
    private Context context;
    private myQueryBody course;
    /**
     * Keeps the latest prompt so a still-showing one can be dismissed before its replacement is
     * built; null until the first failed check.
     */
    private TwoButtonDialog dialog;

    public CourseItemDelegate(Context context, myQueryBody course, boolean examRequired) {
        this.context = context;
        this.course = course;
        this.examRequired = examRequired;
    }

    @Override
    public void convert(RecyclerViewHolder holder) {
        // Images are center-cropped, rounded with radius 10 by RoundedCornersTransform,
        // disk-cached by Glide in all forms, and replaced by ic_error when loading fails.
        RequestOptions options = new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new RoundedCornersTransform(context, 10.0F)).error(R.drawable.ic_error);
        GlideImageLoader.displayImage(context, course.getCourseImageUrl(), options, holder.getImageView(R.id.iv_img));
        holder.setText(R.id.tv_type, "共" + course.getChapterSum() + "章");
        holder.setText(R.id.tv_title, course.getCourseName());
        // With no doctors the tv_address text is cleared, so a reused holder shows no earlier
        // names.
        if (course.getDoctorInfoList() != null && course.getDoctorInfoList().size() > 0) {
            StringBuilder builder = new StringBuilder();
            // At most three doctors are named: with five doctors min is 3, the loop appends names
            // 0, 1 and 2, and the separator follows only 0 and 1, since i equals min - 1 on the
            // last pass.
            int min = course.getDoctorInfoList().size() > 3 ? 3 : course.getDoctorInfoList().size();
            for (int i = 0; i < min; i++) {
                builder.append(((docBody) course.getDoctorInfoList().get(i)).getName());
                if (i != min - 1)
                    builder.append("、 ");
            }
            holder.setText(R.id.tv_address, builder.toString());
        } else {
            holder.setText(R.id.tv_address, "");
        }

        holder.getView(R.id.rl_content_item).setOnClickListener(v -> onItemClick(holder, v));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_gxy_share;
    }

    @Override
    public int getSpanSize() {
        return 1;
    }

    private void onItemClick(RecyclerViewHolder holder, View v) {
        // Logged with event code 094009, the adapter position and the course name before any
        // branch, so taps are recorded even when the permission check later fails.
        SaveLogUtil.addLog(context, "094009", holder.getAdapterPosition(), course.getCourseName());
        //摸底考试检查
        if(examRequired && course.getCertificateTestFlag() == 1){
            requestBaseTestStatus();
        }else{
            if (CheckAuthManager.getInstance().checkAuth(context, AuthCode.AuthCode011002.getCode()))
                context.startActivity(new Intent(context, CourseIntroduceActivity.class).putExtra("course_id",course.getCourseId()));
        }

    }

    @Override
    public void doAreaRefresh(RecyclerViewHolder holder, List<Object> payloads) {

    }

    /**
     * 检查摸底考试是否完成
     */
    private void requestBaseTestStatus() {

        // The request carries only the current user's token, serialised by
        // PostRequest.getPostString; the URL joins Contant.appApiUrl with the function path, and
        // the same getBaseTestContant is handed on so the reply is parsed under its function name.
        OutPacketgetBaseTestEntity mEntity = new OutPacketgetBaseTestEntity();
        getBaseTestContant mContant = new getBaseTestContant();
        mEntity.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        String mRequest = PostRequest.getPostString(mEntity);
        com.android.volley.a.a_2.getInstance().sendRequest(1, Contant.appApiUrl + mContant.getFunctionUrl(), mRequest, response -> {
            handleBaseTestResponse(mContant, response);
        });
    }

    /**
     * 处理摸底考试响应
     */
    private void handleBaseTestResponse(getBaseTestContant mContant, String response) {
        // A reply that parses to null or has a respCode other than 200 does nothing, so the tap
        // ends with no visible result.
        InPacketgetBaseTestEntity mEntity = (InPacketgetBaseTestEntity) com.android.volley.a.a_2.getInstance().parseInPacket(mContant.getFunctionName(), response.toString());
        if(mEntity != null && mEntity.getRespCode() == 200){
            // Status 1 counts as the test done and takes the same permission-checked path as a
            // course needing no test; any other status shows the prompt.
            if(mEntity.getBaseTestStatus() == 1){
                if (CheckAuthManager.getInstance().checkAuth(context, AuthCode.AuthCode011002.getCode()))
                    context.startActivity(new Intent(context, CourseIntroduceActivity.class).putExtra("course_id",course.getCourseId()));
            }else{
                if(dialog != null && dialog.isShowing())
                    dialog.dismiss();
                dialog = new TwoButtonDialog(context,"提示","参加摸底考试后才能开始该课程学习，请先参加摸底考试！","取消","确定") {

                    @Override
                    public void leftBtDo() {
                    }

                    @Override
                    public void rightBtDo() {
                        context.startActivity(new Intent(context, DoctorCertificationTestActivity.class));
                    }
                };
                // Back and outside touches cannot close the prompt, so one of the two buttons must
                // be pressed; only the right one opens DoctorCertificationTestActivity.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        }
    }

}
