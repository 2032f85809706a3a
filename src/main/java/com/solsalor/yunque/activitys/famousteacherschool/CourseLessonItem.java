/*
 * Shows one course as a row in a multi-type recycler list and handles taps on that row. convert
 * fills the row from the lessionBody: level badge, learning status, chapter count, duration and
 * price state. It then routes clicks through onItemClicked, which hands a JoinPoint to
 * BuriedAspect before handleItemClick runs. A tap notifies the optional listener first. It then
 * either opens the course page after an auth check, or, for courses that require a certificate
 * test, asks the server whether the placement test is done and shows a blocking dialog when it is
 * not.
 */
package com.solsalor.yunque.activitys.famousteacherschool;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.a.a_2;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.constants.Contant;
import com.solsalor.recycleview.BaseViewHolder;
import com.solsalor.recycleview.MultiItem;
import com.solsalor.view.TwoButtonDialog;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.certificationexam.DoctorCertificationTestActivity;
import com.solsalor.yunque.activitys.courseplaynew.CourseIntroduceActivity;
import com.solsalor.yunque.entity.transcode.request.PostRequest;
import com.solsalor.yunque.entity.transcode.yunquegetalllession.lessionBody;
import com.solsalor.yunque.entity.transcode.yunquegetbasetest.InPacketgetBaseTestEntity;
import com.solsalor.yunque.entity.transcode.yunquegetbasetest.OutPacketgetBaseTestEntity;
import com.solsalor.yunque.entity.transcode.yunquegetbasetest.getBaseTestContant;
import com.solsalor.yunque.global.AuthCode;
import com.solsalor.yunque.global.CheckAuthManager;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.utils.common.StringUtil;
import com.solsalor.yunque.weex.CircleImageN;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

public class CourseLessonItem implements MultiItem {

    /**
     * Static join-point description built once in the static initializer; every click creates its
     * JoinPoint from it.
     */
    private static JoinPoint.StaticPart itemClickStaticPart;

    /**
     * Row variant: 1 hides the status_father area and 2 shows it; convert changes nothing for any
     * other value.
     */
    private int status;

    private Context context;

    private lessionBody lesson;

    private OnLessonClickListener listener;

    static {
        initStaticParts();
    }

    /**
     * The context is used for colors, dialogs and starting activities, so it must be able to start
     * activities and show dialogs.
     */
    public CourseLessonItem(Context context, lessionBody lesson, int status) {
        this.context = context;
        this.lesson = lesson;
        this.status = status;
    }

    public interface OnLessonClickListener{
        void onLessonSelected(lessionBody entity);
    }


    /**
     * Returns this so the listener can be chained onto construction.
     */
    public CourseLessonItem setListener(OnLessonClickListener listener) {
        this.listener = listener;
        return this;
    }

    // 1入门，2中级，3-高级
    private int getLevelColor(int type) {
        switch (type) {
            case 1:
                return R.color.cl_6A9FE9;
            case 2:
                return R.color.cl_449284;
            default:
                return R.color.cl_CAA861;
        }
    }

    /**
     * Kept so that a second placement-test response dismisses the dialog already on screen instead
     * of stacking a new one over it.
     */
    private TwoButtonDialog dialog;

    @Override
    public int getLayoutRes() {
        return R.layout.lession_item_view2;
    }

    @Override
    public int getSpanSize() {
        // Returns 0 for every instance, whatever the row.
        return 0;
    }

    @Override
    public void doAreaRefresh(BaseViewHolder helper, List<Object> list) {
        //非做循环刷新的可以不写
    }


    @Override
    public void convert(BaseViewHolder helper) {

        // No else branch, so a status other than 1 or 2 keeps whatever visibility the recycled
        // view already had.
        if(status == 1){
            helper.setVisible(R.id.status_father,View.GONE);
        }else if(status == 2){
            helper.setVisible(R.id.status_father,View.VISIBLE);
        }

        CircleImageN courseIcon = ((CircleImageN)helper.getImageView(R.id.less_img));
        courseIcon.setRadius(10);
        courseIcon.setUrl(lesson.getCourseImageUrl());


        TextView tvLevel = (TextView) helper.getView(R.id.tv_level);
        String levelStr;
        switch (lesson.getType()) {
            case 1:
                levelStr = "入门";
                break;
            case 2:
                levelStr = "中级";
                break;
            default:
                levelStr = "高级";
        }
        tvLevel.setText(levelStr);
        tvLevel.setBackgroundColor(ContextCompat.getColor(context, getLevelColor(lesson.getType())));


        helper.setText(R.id.less_title, lesson.getCourseName());
        helper.setText(R.id.less_introduce, lesson.getShortcut());
        TextView statusTV = (TextView) helper.getView(R.id.less_status);
        ImageView getAuthImgIcon = helper.getImageView(R.id.get_auth);
        if ("学习中".equals(lesson.getStatusStr()) || "已学习".equals(lesson.getStatusStr())) {
            // Progress is a fraction and is truncated rather than rounded: 0.456 becomes 45, so
            // the text reads 已学习45%.
            statusTV.setText("已学习" + (int) (lesson.getCourseProgress() * 100) + "%");
            getAuthImgIcon.setVisibility(View.GONE);
        } else if ("已获证".equals(lesson.getStatusStr())) {
            statusTV.setText("已学习" + (int) (lesson.getCourseProgress() * 100) + "%");
            getAuthImgIcon.setVisibility(View.VISIBLE);
        } else {
            statusTV.setText("未学习");
            getAuthImgIcon.setVisibility(View.GONE);
        }
        helper.setText(R.id.less_doc, lesson.getDocName());
        helper.setText(R.id.less_charters, lesson.getChapterSum() + "章" + lesson.getLectureNum() + "节");
        helper.setText(R.id.less_times, StringUtil.secToMin(lesson.getTotalTime()));
        //课程金额显示
        if (lesson.getPersonGradeModel() != null) {
            // Checked first, so a zero cost shows 免费 even when purchased is 1 or 2.
            if (lesson.getPersonGradeModel().getCostValue() == 0 || lesson.getPersonGradeModel().getPurchased() == 0) {
                helper.getTextView(R.id.new_price).setText("免费");
                helper.getTextView(R.id.new_price).setTextColor(context.getResources().getColor(R.color.cl_gray_999999));
                helper.getImageView(R.id.price_icon).setVisibility(View.GONE);
                helper.getTextView(R.id.old_price).setVisibility(View.GONE);
            } else if (lesson.getPersonGradeModel().getPurchased() == 1) {
                helper.getTextView(R.id.new_price).setText("已兑换");
                helper.getTextView(R.id.new_price).setTextColor(context.getResources().getColor(R.color.cl_FF8230));
                helper.getImageView(R.id.price_icon).setVisibility(View.GONE);
                helper.getTextView(R.id.old_price).setVisibility(View.GONE);
            } else if (lesson.getPersonGradeModel().getPurchased() == 2) {
                // A sale price of 0 or more is shown with the original cost struck through beside
                // it; a negative sale price means no sale, so only the regular cost is shown and
                // the old price stays hidden.
                if (lesson.getPersonGradeModel().getCostValueOnSale() >= 0) {
                    // Prices are cast to int, so 12.9 is shown as 12.
                    helper.getTextView(R.id.new_price).setText("" + (int) lesson.getPersonGradeModel().getCostValueOnSale());
                    helper.getTextView(R.id.new_price).setTextColor(context.getResources().getColor(R.color.cl_FF8230));
                    helper.getTextView(R.id.old_price).setText("" + (int) lesson.getPersonGradeModel().getCostValue());
                    helper.getTextView(R.id.old_price).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    helper.getImageView(R.id.price_icon).setVisibility(View.VISIBLE);
                    helper.getTextView(R.id.old_price).setVisibility(View.VISIBLE);

                } else {
                    helper.getTextView(R.id.new_price).setText("" + (int) lesson.getPersonGradeModel().getCostValue());
                    helper.getTextView(R.id.new_price).setTextColor(context.getResources().getColor(R.color.cl_FF8230));
                    helper.getTextView(R.id.old_price).setText("" + (int) lesson.getPersonGradeModel().getCostValue());
                    helper.getTextView(R.id.old_price).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    helper.getImageView(R.id.price_icon).setVisibility(View.VISIBLE);
                    helper.getTextView(R.id.old_price).setVisibility(View.GONE);
                }
            }
        }

        // The listener is attached on each bind, replacing the one from the row this view held
        // before.
        helper.getView(R.id.less_item_layout).setOnClickListener(this::onItemClicked);
    }

    /**
     * 点击事件
     */
    private void onItemClicked(View v) {
        // the tracking aspect runs handleItemClick through the closure
        try {
            // The JoinPoint carries this item as both this and target, plus the clicked view as
            // its argument, matching the signature described by itemClickStaticPart.
            JoinPoint joinPoint = Factory.makeJP(itemClickStaticPart, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.clickAfter(new ItemClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Rethrows whatever the aspect chain throws without wrapping it or declaring it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Static, and takes the item explicitly, because it is invoked through the closure state array
     * rather than as an instance call.
     */
    static final void handleItemClick(CourseLessonItem item, View v, JoinPoint joinPoint) {
        if (item.listener != null) {
            // The listener is notified before navigation, whichever branch follows.
            item.listener.onLessonSelected(item.lesson);
        }
        if (item.lesson.getCertificateTestFlag() == 1) {
            item.requestBaseTest();
        } else {
            // Without the 015001 permission the tap does nothing beyond notifying the listener.
            boolean isEnable = CheckAuthManager.getInstance().checkAuth(item.context, AuthCode.AuthCode015001.getCode());
            if (isEnable) {
                item.context.startActivity(new Intent(item.context, CourseIntroduceActivity.class).putExtra("course_id", item.lesson.getCourseId()));
            }
        }
    }

    private void requestBaseTest() {
        final OutPacketgetBaseTestEntity outPacketgetBaseTestEntity = new OutPacketgetBaseTestEntity();
        final getBaseTestContant contant = new getBaseTestContant();
        // Requires a logged-in user, since the token is read from the current user information.
        outPacketgetBaseTestEntity.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        String pbody = PostRequest.getPostString(outPacketgetBaseTestEntity);
        // The response arrives asynchronously; onBaseTestResponse does all the follow-up work.
        a_2.getInstance().sendRequest(1, Contant.appApiUrl + contant.getFunctionUrl(), pbody,
                response -> onBaseTestResponse(contant, response));
    }

    private void onBaseTestResponse(getBaseTestContant contant, String response) {
        InPacketgetBaseTestEntity retGetBaseTest = (InPacketgetBaseTestEntity) a_2.getInstance().parseInPacket(contant.getFunctionName(), response.toString());
        // A null parse result or any code other than 200 is dropped silently, so the tap shows no
        // visible result.
        if (retGetBaseTest != null && retGetBaseTest.getRespCode() == 200) {
            // Status 1 means the placement test is done and the course opens; any other status
            // leads to the prompt.
            if (retGetBaseTest.getBaseTestStatus() == 1) {
                context.startActivity(new Intent(context, CourseIntroduceActivity.class).putExtra("course_id", lesson.getCourseId()));
            } else {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                dialog = new TwoButtonDialog(context, "提示", "参加摸底考试后才能开始该课程学习，请先参加摸底考试！", "取消", "确定") {
                    @Override
                    public void leftBtDo() {
                    }

                    @Override
                    public void rightBtDo() {
                        context.startActivity(new Intent(context, DoctorCertificationTestActivity.class));
                    }

                };
                // The dialog is made non-cancelable, so only one of its two buttons can close it.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        }
    }

    private static void initStaticParts() {
        // Factory records a source file name and this class; makeSJP then combines a
        // method-execution signature with a source line into the StaticPart.
        Factory factory = new Factory("LessionItem2.java", CourseLessonItem.class);
        itemClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$convert$0", "com.solsalor.yunque.activitys.famousteacherschool.LessionItem2",
                        "android.view.View", "v", "", "void"), 154);
    }

    /**
     * The generic T is erased at runtime, so the cast never fails and any Throwable escapes
     * unchecked; the RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


}
