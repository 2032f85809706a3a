/*
 * Draws one course card in a recycler list and handles taps on it. The constructor turns the
 * course progress into progressState, and convert uses that state to show exactly one of three
 * status views. A tap goes through BuriedAspect by way of CourseCardClickAction into
 * onItemClickBody. That method logs the tap, then either opens the video player or, for courses
 * flagged for a certificate test, posts a base-test request. When that response arrives, it opens
 * the player or shows a confirm dialog. The dialog path casts the context to Activity.
 */
package com.solsalor.yunque.activitys.mainpage.course;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.constants.Contant;
import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.recycleview.ItemEntity;
import com.solsalor.view.ConfirmDialog;
import com.solsalor.yunque.activitys.certificationexam.DoctorCertificationTestActivity;
import com.solsalor.yunque.activitys.courseplaynew.MyTcPlayVideoActivity;
import com.solsalor.yunque.entity.transcode.request.PostRequest;
import com.solsalor.yunque.entity.transcode.yunquegetbasetest.InPacketgetBaseTestEntity;
import com.solsalor.yunque.entity.transcode.yunquegetbasetest.OutPacketgetBaseTestEntity;
import com.solsalor.yunque.entity.transcode.yunquegetbasetest.getBaseTestContant;
import com.solsalor.yunque.entity.transcode.yunquegetmyquery.docBody;
import com.solsalor.yunque.entity.transcode.yunquegetmyquery.myQueryBody;
import com.solsalor.yunque.global.AuthCode;
import com.solsalor.yunque.global.CheckAuthManager;
import com.solsalor.yunque.global.business.BusinessFactory;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

public class CourseCardItem implements ItemEntity {
    /**
     * Built once in the static block; every tap's JoinPoint is made from this one static part.
     */
    private static JoinPoint.StaticPart clickStaticPart = null;
    private int spanSize = 1;
    /**
     * Always 1, 2 or 3 once the constructor has run, since its three branches cover every progress
     * value.
     */
    private int progressState = 1;
    private Context context;
    private myQueryBody course;
    /**
     * Kept between responses so a dialog still on screen can be dismissed before a new one
     * replaces it.
     */
    private ConfirmDialog dialog;

    static {
        initJoinPoints();
    }

    public CourseCardItem(Context context, int type, myQueryBody course) {
        this.context = context;
        this.course = course;
        // Example: a progress of 0 or less gives 1, 45 gives 2, and 100 or more gives 3. Progress
        // is read only here, so later changes to course don't change which status view is shown.
        if (course.getCourseProgress()<=0) {
            progressState = 1;
        }else if (course.getCourseProgress()>0 && course.getCourseProgress()<100) {
            progressState = 2;
        }else {
            progressState = 3;
        }
    }

    private static void initJoinPoints() {
        Factory factory;
        // The static part is handed to Factory.makeJP on each tap, so these file, signature and
        // kind strings are what BuriedAspect sees for the click.
        clickStaticPart = (factory = new Factory("lessItem.java", CourseCardItem.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$convert$0", "com.solsalor.yunque.activitys.mainpage.gaoxueya.lessItem",
                "android.view.View", "view", "", "void"), 72);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.cource_card_item;
    }

    @Override
    public void convert(BaseViewHolder2 holder) {
        final RelativeLayout body = holder.findView(R.id.body);
        // The listener is set again on every bind, so a recycled view always reaches the item now
        // bound to it.
        body.setOnClickListener(v -> onItemClick(v));
        ImageView img = holder.findView(R.id.img_corner);
        // ic_error is the fallback drawable passed to the image loader.
        GlideImageLoader.displayImage(context, course.getCourseImageUrl(), R.drawable.ic_error, img);

        holder.getTextView(R.id.tv_num).setText("共" + course.getChapterSum() + "章");
        holder.getTextView(R.id.tv_name).setText(course.getCourseName());
        TextView docName = holder.getTextView(R.id.tv_doc_name);

        StringBuffer sb = new StringBuffer();
        // Each name is followed by two spaces, so doctors A and B give "A  B  " with trailing
        // spaces. An empty doctor list leaves the text empty.
        for (docBody doc : course.getDoctorInfoList()) {
            sb.append(doc.getName());
            sb.append("  ");
        }
        docName.setText(sb);

        LinearLayout progress = holder.findView(R.id.course_survey_state);
        TextView study_count = holder.getTextView(R.id.tv_study_count);
        ProgressBar pb = holder.findView(R.id.pb);
        LinearLayout not_study = holder.findView(R.id.not_begin_study);
        LinearLayout not_open = holder.findView(R.id.not_open);
        // Only state 2 fills the chapter count and the bar. Example: 3 of 10 chapters at progress
        // 45 shows the count 3/10 and sets the bar to 45.
        switch(progressState) {
            case 1:
                progress.setVisibility(View.GONE);
                not_study.setVisibility(View.GONE);
                not_open.setVisibility(View.VISIBLE);
                break;
            case 2:
                progress.setVisibility(View.VISIBLE);
                not_study.setVisibility(View.GONE);
                not_open.setVisibility(View.GONE);
                study_count.setText("已学习" + course.getTudiedChapterSum() + "/" + course.getChapterSum() + "章");
                pb.setProgress((int) course.getCourseProgress());
                break;
            case 3:
                progress.setVisibility(View.GONE);
                not_study.setVisibility(View.VISIBLE);
                not_open.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public int getSpanSize() {
        return spanSize;
    }

    @Override
    public void doAreaRefresh(BaseViewHolder2 baseViewHolder2, List<Object> list) {

    }

    // runs onItemClickBody through BuriedAspect
    private void onItemClick(View v){
        try {
            // The item is passed as both the this and the target object, and the tapped view is
            // passed as the only argument.
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            // The order must be item, view, join point, because CourseCardClickAction.run casts
            // state[0], state[1] and state[2] in that order.
            Object[] state = {this, v, joinPoint};
            aspect.clickAfter(new CourseCardClickAction(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable, checked or not, is rethrown as is, without wrapping.
            throw sneakyThrow(throwable);
        }
    }

    static final void onItemClickBody(CourseCardItem item, View v, JoinPoint joinPoint){
        // Logs the tap under the context's simple class name, with a '#'-joined string that ends
        // in the course id and name.
        SaveLogUtil.saveLog(item.context.getClass().getSimpleName(), "ACTION_CLICK","","430#400121#" + item.course.getCourseId() + "#" + item.course.getCourseName());
        // A flag of 1 defers navigation to the base-test response. Any other value opens the
        // player at once with the course id.
        if (item.course.getCertificateTestFlag() == 1){
            item.requestBaseTest();
        } else {
            item.context.startActivity(new Intent(item.context, MyTcPlayVideoActivity.class).putExtra("course_id", item.course.getCourseId()));
        }
    }

    /**
     * Runs from the response callback of requestBaseTest with the same contant, so the parser is
     * chosen by the matching function name.
     */
    private void checkBaseTest(getBaseTestContant contant, String response){
        InPacketgetBaseTestEntity result = (InPacketgetBaseTestEntity) com.android.volley.p.c.getInstance().parsePacketByType(contant.getFunctionName(), response.toString());
        // A failed parse or any code other than 200 ends here, with no message and no navigation.
        if (result == null || result.getRespCode() != 200) {
            return;
        }
        if (result.getBaseTestStatus() == 1) {
            // Status 1 opens the player only when the check for AuthCode011002 passes. Otherwise
            // nothing happens in this branch.
            if (CheckAuthManager.getInstance().checkAuth(context, AuthCode.AuthCode011002.getCode())) {
                context.startActivity(new Intent(context, MyTcPlayVideoActivity.class).putExtra("course_id", course.getCourseId()));
            }
        } else {
            // Needs context to be an Activity. The early return keeps a dialog from being attached
            // to a destroyed activity's window.
            if (((Activity)context).isDestroyed()) return;
            // Closing the old dialog first leaves at most one of these dialogs on screen after
            // repeated responses.
            if (dialog != null && dialog.isShowing()){
                dialog.dismiss();
            }
            (dialog = new ConfirmDialog(context, "提示", "参加摸底考试后才能开始该课程学习，请先参加摸底考试！", "取消", "确定") {
                        @Override
                        public void rightBtDo() {
                            context.startActivity(new Intent(context, DoctorCertificationTestActivity.class));

                        }

                        @Override
                        public void leftBtDo() {
                        }
                    })
                    .setCancelable(false);
            // Together with setCancelable(false), neither the back key nor a touch outside closes
            // the dialog.
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

    private void requestBaseTest(){
        OutPacketgetBaseTestEntity packet = new OutPacketgetBaseTestEntity();
        getBaseTestContant contant = new getBaseTestContant();
        packet.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        String postString = PostRequest.getPostString(packet);
        // Sent silently to appApiUrl plus the function URL. The callback passes the raw response
        // string on to checkBaseTest.
        com.android.volley.p.c.getInstance().sendRequestSilently(1, Contant.appApiUrl + contant.getFunctionUrl(), postString,
                response -> {
                    checkBaseTest(contant, response);
                    return;
                });
    }

    /**
     * T is inferred at the call site, so a checked Throwable escapes undeclared. The
     * RuntimeException return type lets callers write throw sneakyThrow(...), even though the
     * method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
