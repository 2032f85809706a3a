/*
 * Renders one course row and handles taps on it. convert fills the row from the myCourseBody and
 * routes the click listener through onCourseClick. onCourseClick builds an AspectJ join point from
 * the static part prepared in the class initializer and hands BuriedAspect.clickAfter a
 * LessionClickClosure. The closure's run calls startCoursePlay with the item, view and join point.
 * startCoursePlay checks two auth codes, writes a click log whose tag depends on the tab, and
 * opens the video player for the course.
 */
package com.solsalor.yunque.activitys.mainpage.lession;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import com.netease.nim.uikit.R;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.recycleview.RecyclerItem;
import com.solsalor.yunque.activitys.courseplaynew.MyTcPlayVideoActivity;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.yunquegetmycourse.myCourseBody;
import com.solsalor.yunque.global.AuthCode;
import com.solsalor.yunque.global.CheckAuthManager;
import com.solsalor.yunque.utils.common.StringUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

/**
 * One instance per course; the list fragments build these in their showCourses methods.
 */
public class LessionItem implements RecyclerItem {
    private Context context;
    private myCourseBody course;
    /**
     * Selects the click-log prefix in startCoursePlay: the shown fragments pass 2, 3 or 4.
     */
    private int tab;

    public LessionItem(Context context, myCourseBody course, int tab) {
        this.context = context;
        this.course = course;
        this.tab = tab;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.course_list_item_new;
    }

    @Override
    public int getSpanSize() {
        return 0;
    }

    @SuppressLint("StringFormatMatches")
    @Override
    public void convert(BaseViewHolder2 holder) {
        GlideImageLoader.displayImage(context, course.getCourseImageUrl(), R.drawable.ic_error, holder.getImageView(R.id.course_item_head_iv));
        holder.setText(R.id.course_item_title_tv,course.getCourseName());
        holder.setText(R.id.course_item_intro_tv,course.getCourseIntro());
        holder.setText(R.id.tv_schedule,StringUtil.accuracy(course.getCourseProgress(),1,1));
        holder.setText(R.id.course_item_chapters_num_tv,String.format(context.getString(R.string.str_num_of_group),course.getChapterSum()+""));
        ProgressBar progress = (ProgressBar) holder.findView(R.id.progress);
        // Progress is scaled by 100 and truncated, so a course progress of 0.456 gives 45.6 and
        // sets the bar to 45.
        progress.setProgress((int) (course.getCourseProgress() *100f));

        // The lambda only forwards to onCourseClick, so every tap goes through the aspect path and
        // not straight to startCoursePlay.
        holder.findView(R.id.course_click_rl).setOnClickListener(v -> onCourseClick(v));
    }

    /**
     * Built once in the static block, so every click reuses the same static part and only the
     * runtime join point is rebuilt per tap.
     */
    private static JoinPoint.StaticPart joinPoint;
    static {
        initStaticJoinPoints();
    }

    private static void initStaticJoinPoints() {
        Factory factory = new Factory("LessionItem.java", LessionItem.class);
        // Describes the void handler lambda$convert$0 that takes a View named v, so the advice
        // sees each tap as the execution of that method.
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$convert$0", "com.solsalor.yunque.activitys.mainpage.lession.LessionItem", "android.view.View", "v", "", "void"), 59);
    }

    private void onCourseClick(View v) {
        try {
            // This item serves as both the executing object and the target, and the clicked View
            // is the only argument.
            JoinPoint point = Factory.makeJP(joinPoint, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] closureState = {this, v, point};
            // The closure state array must stay in the item, view, join point order that
            // LessionClickClosure.run casts.
            aspect.clickAfter(new LessionClickClosure(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the advice, checked ones included, leaves this method as it was,
            // not wrapped.
            throw rethrow(throwable);
        }
    }

    static final void startCoursePlay(LessionItem lessionItem, View v, JoinPoint joinPoint1) {
         // Playback starts only when both auth checks pass and the context is an
         // AbsContentActivity; since && short-circuits, the second check runs only after the first
         // succeeds. If any condition fails, the tap logs nothing and opens nothing.
         if (CheckAuthManager.getInstance().checkAuth(lessionItem.context, AuthCode.AuthCode011001.getCode()) && CheckAuthManager.getInstance().checkAuth(lessionItem.context, AuthCode.AuthCode011002.getCode()) && (lessionItem.context instanceof AbsContentActivity)) {
                    String spm = "091#091002#0#" + lessionItem.course.getCourseName();
                    // Tab 4 and tab 3 swap the prefix; tab 2 and any other value keep the default
                    // set just above, so a tab of 7 logs the same prefix as tab 2.
                    switch (lessionItem.tab) {
                        case 4:
                            spm = "091#091004#0#" + lessionItem.course.getCourseName();
                            break;
                        case 3:
                            spm = "091#091003#0#" + lessionItem.course.getCourseName();
                            break;
                        case 2:
                            spm = "091#091002#0#" + lessionItem.course.getCourseName();
                            break;
                    }
                    // The log is written before the player is started, so a failure to launch
                    // still leaves a click entry.
                    SaveLogUtil.saveLog(lessionItem.getClass().getSimpleName(), "ACTION_CLICK", "", spm);
                    ((AbsContentActivity)lessionItem.context).startActivityForResult(new Intent(lessionItem.context,
                            MyTcPlayVideoActivity.class).
                            putExtra("course_id", lessionItem.course.getCourseId()), 1013);
        }
    }

    @Override
    public void doAreaRefresh(BaseViewHolder2 helper, List<Object> payloads) {

    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable passes through unchanged; the
        // RuntimeException return type is never produced and only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
