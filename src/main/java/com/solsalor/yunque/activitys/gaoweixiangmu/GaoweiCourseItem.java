/*
 * Binds one HighRiskBody course into a list row showing its image, bold name and one of three
 * progress layouts. The constructor turns the course progress into progressState once, and convert
 * uses that state to pick which of three LinearLayouts is visible, filling the chapter label and
 * progress bar only for state 2. A tap on the row goes to clickCourse, which hands
 * BuriedAspect.clickAfter a GaoweiCourseItemClickClosure; its run calls handleCourseClick, which
 * passes the course id to the listener given through setListener.
 */
package com.solsalor.yunque.activitys.gaoweixiangmu;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.recycleview.RecyclerItem;
import com.solsalor.yunque.entity.transcode.yunquehighrisklist.HighRiskBody;
import com.solsalor.yunque.utils.common.SpannableBuilder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.ref.WeakReference;
import java.util.List;

public class GaoweiCourseItem implements RecyclerItem {
    private static JoinPoint.StaticPart courseClickPart = null;
    /**
     * Held weakly so a row kept by the adapter does not keep the Context alive; get() can return
     * null once it is collected, and convert passes whatever it returns straight on.
     */
    private WeakReference<Context> contextRef;
    private CourseClickListener listener;
    private HighRiskBody course;
    /**
     * 1 when progress is 0 or less, 2 when it is above 0 and below 100, 3 when it is 100 or more;
     * for example 45 gives 2 and 100 gives 3. Never recomputed after construction.
     */
    private int progressState = 1;

    static {
        ajc$preClinit();
    }

    public GaoweiCourseItem(Context context, HighRiskBody course) {
        this.contextRef = new WeakReference<>(context);
        this.course = course;
        if (course.getCourseProgress() <= 0) {
            progressState = 1;
        } else if (course.getCourseProgress() > 0 && course.getCourseProgress() < 100) {
            progressState = 2;
        } else {
            progressState = 3;
        }
        if (course.getAnnualType() == 1) {
        } else {
            if (course.getAnnualType() == 2) {
            } else {
                return;
            }
        }
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("GaoweiCourseItem.java", GaoweiCourseItem.class);
        courseClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$convert$0", "com.solsalor.yunque.activitys.gaoweixiangmu.GaoweiCourseItem",
                        "android.view.View", "v", "", "void"), 97);
    }

    @Override
    public void doAreaRefresh(BaseViewHolder2 holder, List<Object> payloads) {
    }

    // Hands the click to the buried-point aspect, which runs handleCourseClick through the closure
    private void clickCourse(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(courseClickPart, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            // handleCourseClick runs only through this closure, so the listener is called only if
            // clickAfter invokes it.
            aspect.clickAfter(new GaoweiCourseItemClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleCourseClick(GaoweiCourseItem item, View view, JoinPoint joinPoint) {
        // With no listener set the tap does nothing; otherwise the id comes from the course passed
        // at construction.
        CourseClickListener listener = item.listener;
        if (null != listener) {
            listener.onCourseClick(item.course.getCourseId());
        }
    }

    @Override
    public void convert(BaseViewHolder2 holder) {
        // 图
        ImageView imageView = (ImageView) holder.findView(2131297965);
        GlideImageLoader.displayImage(contextRef.get(), course.getCourseImageUrl(), R.drawable.ic_error, imageView);
        // 文字
        TextView title = holder.getTextView(2131297976);
        title.setText(
                SpannableBuilder.create(contextRef.get())
                        .append(course.getCourseName(), R.dimen.text_text_size_20, R.color.cl_gray_333333, Typeface.BOLD, 0)
                        .build());

        LinearLayout learningLayout = (LinearLayout) holder.findView(2131299221);
        TextView processText = holder.getTextView(2131297974);
        ProgressBar processBar = (ProgressBar) holder.findView(2131297969);
        LinearLayout learningLayout2 = (LinearLayout) holder.findView(2131299222);
        LinearLayout learningLayout3 = (LinearLayout) holder.findView(2131299223);
        // 课程开始与否
        switch (progressState) {
            case 1:
                learningLayout.setVisibility(View.GONE);
                learningLayout2.setVisibility(View.GONE);
                learningLayout3.setVisibility(View.VISIBLE);
                break;
            case 2:
                learningLayout.setVisibility(View.VISIBLE);
                learningLayout2.setVisibility(View.GONE);
                learningLayout3.setVisibility(View.GONE);
                // With 3 of 10 chapters studied, the label shows 3/10 between its fixed prefix and
                // suffix.
                processText.setText("已学习" + course.getStudiedChapterNum() + "/" + course.getChapterSum() + "章");
                processBar.setProgress((int) course.getCourseProgress());
                break;
            case 3:
                learningLayout.setVisibility(View.GONE);
                learningLayout2.setVisibility(View.VISIBLE);
                learningLayout3.setVisibility(View.GONE);
                break;
        }
        // A fresh listener is set on each bind, so a recycled view calls back into whichever item
        // was bound to it last.
        holder.findView(2131297964).setOnClickListener(view -> clickCourse(view));
    }

    @Override
    public int getLayoutRes() {
        return 2131493478;
    }

    public GaoweiCourseItem setListener(
            CourseClickListener listener) {
        // Returns this so the activity can chain the call onto the constructor.
        this.listener = listener;
        return this;
    }

    public interface CourseClickListener {
        void onCourseClick(int courseId);
    }

    @Override
    public int getSpanSize() {
        return 0;
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
