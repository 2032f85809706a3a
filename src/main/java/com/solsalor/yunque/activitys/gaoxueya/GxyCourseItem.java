/*
 * Binds one course to a RecyclerView row and routes its click through BuriedAspect before acting
 * on it. convert fills the cover image, chapter count, title and up to three doctor names, and
 * sets a click listener that calls handleClick. handleClick builds a join point from the static
 * part made in the static initializer and passes a CourseClickClosure2 holding this item, the
 * holder, the view and the join point to BuriedAspect.clickAfter; that closure calls
 * onCourseClicked. onCourseClicked logs the click, then either asks the server for the baseline
 * test status through requestBaseTest or opens the video player after an auth check.
 */
package com.solsalor.yunque.activitys.gaoxueya;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.android.volley.request.RequestHelper;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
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

public class GxyCourseItem implements ItemEntity {

    /**
     * Shared by all instances and set once by the static initializer, before any handleClick call
     * can use it.
     */
    private static JoinPoint.StaticPart clickStaticPart;

    private myQueryBody course;
    private Context context;
    /**
     * When true, courses whose certificate test flag is 1 need the server's baseline test status
     * before they play.
     */
    private boolean needCertificateTest;
    /**
     * Kept so that a dialog still showing from an earlier response can be dismissed before a new
     * one replaces it.
     */
    private ConfirmDialog certificateDialog;

    static {
        initStaticParts();
    }

    public GxyCourseItem(Context context, myQueryBody course, boolean needCertificateTest) {
        this.context = context;
        this.course = course;
        this.needCertificateTest = needCertificateTest;
    }

    /**
     * 创建点击处理的埋点连接点信息
     */
    private static void initStaticParts() {
        Factory factory = new Factory("GxyCourseItem.java", GxyCourseItem.class);
        // The signature describes a void method taking a BaseViewHolder2 named holder and a View
        // named view, the same arguments handleClick passes to makeJP.
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$convert$0", "com.solsalor.yunque.activitys.gaoxueya.GxyCourseItem",
                        "com.solsalor.recycleview.BaseViewHolder2:android.view.View", "holder:view", "", "void"), 80);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_course_gxy_normal;
    }

    // 点击处理交给埋点切面执行
    private void handleClick(BaseViewHolder2 holder, View view){
        try {
            // The item is both this and the target of the join point, and holder and view are its
            // arguments.
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, holder, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            // The order must match the indices CourseClickClosure2.run reads: item, holder, view,
            // join point.
            Object[] state = {this, holder, view, joinPoint};
            aspect.clickAfter(new CourseClickClosure2(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow passes any throwable on unchanged, checked or not, without wrapping it.
            throw rethrow(throwable);
        }
    }

    /**
     * Static and given the item explicitly because it is called from the closure, which holds only
     * the state array.
     */
    static final void onCourseClicked(GxyCourseItem item, BaseViewHolder2 holder, View view, JoinPoint joinPoint) {
        SaveLogUtil.addLog(item.context, "094009", holder.getAdapterPosition(), item.course.getCourseName());
        // Both conditions must hold to require the server check; otherwise the course opens
        // directly once the auth check passes.
        if (item.needCertificateTest && item.course.getCertificateTestFlag() == 1) { // 显示限制学习
            item.requestBaseTest();
        } else {
            if (CheckAuthManager.getInstance().checkAuth(item.context, AuthCode.AuthCode011002.getCode())) {
                item.context.startActivity(new Intent(item.context, MyTcPlayVideoActivity.class)
                        .putExtra("course_id", item.course.getCourseId()));
            }
        }
    }

    @Override
    public void convert(BaseViewHolder2 baseViewHolder) {
        // Center crop, full disk caching and rounded corners, with an error drawable if the image
        // fails to load.
        RequestOptions options = new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).transform(new RoundedCornersTransformation(context, 10.0F)).error(R.drawable.ic_error);
        GlideImageLoader.displayImage(context, course.getCourseImageUrl(), options, baseViewHolder.getImageView(R.id.iv_image));
        baseViewHolder.setText(R.id.tv_chapter_count, "共" + course.getChapterSum() +"章");
        baseViewHolder.setText(com.tencent.liteav.demo.videorecord.R.id.tv_title, course.getCourseName());
        // When there are no doctors, the desc text is cleared, so a recycled holder does not
        // show the last item's names.
        if(course.getDoctorInfoList() != null && course.getDoctorInfoList().size() > 0){
            StringBuilder doctor = new StringBuilder();
            // Caps the names at three: four doctors A, B, C, D give "A、 B、 C", with no separator
            // after the last name shown.
            int size = course.getDoctorInfoList().size() > 3 ? 3 : course.getDoctorInfoList().size();
            for (int i = 0; i < size; i++) {
                docBody doc = course.getDoctorInfoList().get(i);
                doctor.append(doc.getName());
                if(i != size -1)
                    doctor.append("、 ");
            }
            baseViewHolder.setText(R.id.tv_doctors_desc,doctor.toString());
        } else {
            baseViewHolder.setText(R.id.tv_doctors_desc, "");
        }
        // Set again on every bind, replacing the previous listener, so a click on a recycled
        // holder goes to the item bound last.
        baseViewHolder.findView(R.id.cl_item_course).setOnClickListener(view -> {
            handleClick(baseViewHolder,view);
        });
    }

    @Override
    public void doAreaRefresh(BaseViewHolder2 baseViewHolder, List<Object> list) {

    }

    @Override
    public int getSpanSize() {
        return 1;
    }

    /**
     * 查询摸底考试状态，未参加时提示先去摸底考试
     */
    private void requestBaseTest() {
        OutPacketgetBaseTestEntity outPacketgetBaseTestEntity = new OutPacketgetBaseTestEntity();
        final getBaseTestContant contant = new getBaseTestContant();
        // Only the user's token is sent, so the status returned belongs to the user, not to this
        // course.
        outPacketgetBaseTestEntity.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        String sendText = PostRequest.getPostString(outPacketgetBaseTestEntity);
        RequestHelper.getInstance()
                .sendRequestSilently(1,
                        Contant.BASE_URL + contant.getFunctionUrl(), sendText,
                        response -> {
                            InPacketgetBaseTestEntity inPacketgetBaseTestEntity = (InPacketgetBaseTestEntity) RequestHelper.getInstance().parsePacketByType(contant.getFunctionName(), response.toString());
                            // An unparseable response is ignored, as is any response code other
                            // than 200.
                            if (inPacketgetBaseTestEntity == null) {
                                return;
                            }
                            if (inPacketgetBaseTestEntity.getRespCode() == 200) {
                                // Status 1 leads to the same auth check and player launch as the
                                // ungated path; any other status shows the prompt to take the
                                // baseline test.
                                if (inPacketgetBaseTestEntity.getBaseTestStatus() == 1) {
                                    if (CheckAuthManager.getInstance().checkAuth(context, AuthCode.AuthCode011002.getCode())) {
                                        context.startActivity(new Intent(context, MyTcPlayVideoActivity.class)
                                                .putExtra("course_id", course.getCourseId()));
                                    }
                                } else {
                                    // Dismissing a dialog that is still showing keeps repeated
                                    // clicks from stacking dialogs.
                                    if (certificateDialog != null && certificateDialog.isShowing()) {
                                        certificateDialog.dismiss();
                                    }
                                    certificateDialog = new ConfirmDialog(context, "提示", "参加摸底考试后才能开始该课程学习，请先参加摸底考试！", "取消", "确定") {
                                        @Override
                                        public void rightBtDo() {
                                            context.startActivity(new Intent(context, DoctorCertificationTestActivity.class));
                                        }

                                        @Override
                                        public void leftBtDo() {

                                        }
                                    };
                                    // Back and outside touches cannot close the dialog, so the
                                    // user must press a button; only the right one opens the test
                                    // screen.
                                    certificateDialog.setCancelable(false);
                                    certificateDialog.setCanceledOnTouchOutside(false);
                                    certificateDialog.show();
                                }
                            }
                        });
    }

    /**
     * The cast to T is unchecked, so the original throwable is thrown as it is; the
     * RuntimeException return type only lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
