/*
 * Binds one myQueryBody course to a less_item_view card showing its cover image, chapter count,
 * course name, doctor names and one of three progress layouts. The constructor picks the progress
 * layout once from getCourseProgress, and convert only reads progressStatus. A click goes through
 * BuriedAspect and LessonClickClosure to performClick. performClick either opens
 * MyTcPlayVideoActivity with the course id or, when the certificate-test flag is 1, first asks the
 * server for the base-test status. handleBaseTestResponse then opens the player after an auth
 * check or shows a dialog that leads to DoctorCertificationTestActivity.
 */
package com.solsalor.yunque.activitys.mainpage.a;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.a.a_2;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.constants.Contant;
import com.solsalor.recycleview.BaseViewHolder;
import com.solsalor.recycleview.MultiItem;
import com.solsalor.view.TwoButtonDialog;
import com.solsalor.yunque.R;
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

public class LessonItem implements MultiItem {

    private int spanSize = 1;
    private Context context;
    private myQueryBody course;
    private int progressStatus = 1;
    private int courseType = 1;
    private TwoButtonDialog dialog;  //基础测试二次确认弹框

    public LessonItem(Context context, int indexType, myQueryBody myQueryBody) {
        this.context = context;
        this.courseType = indexType;
        this.course = myQueryBody;
        // Example: progress 0 or below gives 1, 45 gives 2, and 100 or above gives 3. This runs
        // only here, so later changes to the course's progress are not picked up.
        if (course.getCourseProgress() <= 0) {
            progressStatus =  1;
        } else if (course.getCourseProgress() > 0 && course.getCourseProgress() < 100) {
            progressStatus =  2;
        } else {
            progressStatus =  3;
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.less_item_view;
    }

    @Override
    public int getSpanSize() {
        return spanSize;
    }

    @Override
    public void convert(BaseViewHolder viewHolder) {
        RelativeLayout lessFather = (RelativeLayout) viewHolder.getView(R.id.less_father);
        lessFather.setOnClickListener(v->{
            onItemClick(v);
        });
        ImageView img = (ImageView) viewHolder.getView(R.id.less_img);
        GlideImageLoader.displayImage(context, course.getCourseImageUrl(), R.drawable.ic_error, img);
        TextView lessText = viewHolder.getTextView(R.id.less_text);

        lessText.setText("共" + course.getChapterSum() + "章");
        TextView lessTitle = viewHolder.getTextView(R.id.less_title);
        lessTitle.setText(course.getCourseName());
        //这里是介绍的参数
        TextView lessIntroduce = viewHolder.getTextView(R.id.less_introduce);
        StringBuffer sb = new StringBuffer();
        // Each doctor name is followed by two spaces, the last one included; an empty list leaves
        // the text empty.
        for (docBody docBody : course.getDoctorInfoList()) {
            sb.append(docBody.getName());
            sb.append("  ");
        }
        lessIntroduce.setText(sb);
        LinearLayout type1Layout = (LinearLayout) viewHolder.getView(R.id.status_type1);

        TextView lessTextProgress = viewHolder.getTextView(R.id.less_text_progress);

        ProgressBar lessProgress = (ProgressBar) viewHolder.getView(R.id.less_progress);

        LinearLayout type2Layout = (LinearLayout) viewHolder.getView(R.id.status_type2);

        LinearLayout type3Layout = (LinearLayout) viewHolder.getView(R.id.status_type3);


        // Progress 0 or below (status 1) shows status_type3, and progress 100 or above (status 3)
        // shows status_type2. Only status 2 fills the progress text and bar.
        switch (progressStatus) {
            case 1:
                type1Layout.setVisibility(View.GONE);
                type2Layout.setVisibility(View.GONE);
                type3Layout.setVisibility(View.VISIBLE);
                break;

            case 2:
                type1Layout.setVisibility(View.VISIBLE);
                type2Layout.setVisibility(View.GONE);
                type3Layout.setVisibility(View.GONE);
                // Example: 3 of 8 chapters studied with progress 37.5 gives the text 已学习3/8章, and
                // the bar is set to 37 because the cast drops the fraction.
                lessTextProgress.setText("已学习" + course.getTudiedChapterSum() + "/" + course.getChapterSum() + "章");
                lessProgress.setProgress((int)course.getCourseProgress());
                break;

            case 3:
                type1Layout.setVisibility(View.GONE);

                type2Layout.setVisibility(View.VISIBLE);
                type3Layout.setVisibility(View.GONE);
                break;
        }


    }

    @Override
    public void doAreaRefresh(BaseViewHolder viewHolder, List<Object> payLoads) {

    }

    private void onItemClick(View view) {
        try {
            // LessonClickClosure.run casts the state array back by index as item, view, join
            // point, so this order and that method must change together.
            BuriedAspect.aspectOf().clickAfter(new LessonClickClosure(new Object[]{this, view, Factory.makeJP(joinPoint, this, this, view)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static JoinPoint.StaticPart joinPoint;

    static {
        // Runs once at class load, so joinPoint is set before any click reads it.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("lessItem.java", LessonItem.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$convert$0", "com.solsalor.yunque.activitys.mainpage.gaoxueya.lessItem", "android.view.View", "view", "", "void"), 70);
    }

    static final void performClick(LessonItem lessonItem, View view, JoinPoint joinPoint) {
        // Only a flag of exactly 1 makes the server request; any other value opens the player at
        // once, with no auth check.
        if (lessonItem.course.getCertificateTestFlag()==1)
        {
            //如果是基础测试
            lessonItem.requestBaseTestStatus();
        }
        else
            //这里调转到播放界面
            lessonItem.context.startActivity(new Intent(lessonItem.context, MyTcPlayVideoActivity.class).putExtra("course_id", lessonItem.course.getCourseId()));
    }
    private void requestBaseTestStatus() {
        OutPacketgetBaseTestEntity outpacket=new OutPacketgetBaseTestEntity();
        final getBaseTestContant baseTestContant = new getBaseTestContant();
        // The user's token is the only field set on the outgoing packet.
        outpacket.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        String params = PostRequest.getPostString(outpacket);
        // The URL is appApiUrl plus the base-test function path. The reply is handled in the
        // callback, so the player or dialog appears only after it arrives.
        a_2.getInstance().sendRequest(1, Contant.appApiUrl + baseTestContant.getFunctionUrl(), params, response -> {
            handleBaseTestResponse(baseTestContant,response);

        });
    }

    private void handleBaseTestResponse(getBaseTestContant baseTestContant, String response) {
        // The same getBaseTestContant supplies the function name used to parse the reply.
        InPacketgetBaseTestEntity inpacket = (InPacketgetBaseTestEntity) a_2.getInstance()
                .parseInPacket(baseTestContant.getFunctionName(), response.toString());
        // A null packet or any code other than 200 ends here, with nothing shown to the user.
        if (inpacket != null && inpacket.getRespCode() == 200) {
            if (inpacket.getBaseTestStatus() == 1) {
                // Even with status 1, the player opens only if the check for AuthCode011002
                // passes.
                if (CheckAuthManager.getInstance().checkAuth(context, AuthCode.AuthCode011002.getCode())) {
                    context.startActivity(new Intent(context, MyTcPlayVideoActivity.class).putExtra("course_id", course.getCourseId()));
                }
            } else {
                // Dismissing this item's earlier dialog first keeps at most one of its dialogs on
                // screen when the card is clicked again.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // The right button opens DoctorCertificationTestActivity; the left one runs no
                // code of its own.
                dialog = new TwoButtonDialog(context, "提示", "参加摸底考试后才能开始该课程学习，请先参加摸底考试！", "取消", "确定") {
                    @Override
                    public void rightBtDo() {
                        LessonItem.this.context.startActivity(new Intent(LessonItem.this.context, DoctorCertificationTestActivity.class));
                    }

                    @Override
                    public void leftBtDo() {
                    }
                };
                // Back presses and taps outside can't close it, so the user has to choose a
                // button.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        }
    }

    // rethrows the advice's checked Throwable unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
