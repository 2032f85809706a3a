/*
 * Represents one course row with a selection toggle. convert shows the course name and the icon
 * for the current selected flag, then wires the row click. A click goes through onLayoutClick,
 * which builds a join point and hands a CacheCourseClickClosure to BuriedAspect.clickAfter; when
 * run, the closure calls courseClick, which flips selected, swaps the icon and reports the new
 * state to the CourseCheckedListener. setSelected changes only the flag, so the icon catches up on
 * the next convert.
 */
package com.solsalor.yunque.cache.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.recycleview.ItemEntity;
import com.solsalor.yunque.entity.transcode.yunquegetcachelist.courseBody;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

public class CacheCourseItem implements ItemEntity {
    /**
     * Set once by the static initializer; every click join point is built from it.
     */
    private static JoinPoint.StaticPart courseClickPart = null;

    private courseBody  course;

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    private boolean selected ;

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public CacheCourseItem setListener(CourseCheckedListener listener) {
        this.listener = listener;
        return this;
    }

    private CourseCheckedListener listener;

    static {
        initJoinPoints();
    }

    public CacheCourseItem(Context context, courseBody course) {
        this.course = course;
    }

    // Join point of the click handler that BuriedAspect is woven around
    private static void initJoinPoints() {
        // The signature built here becomes the static part of every course click join point.
        Factory factory = new Factory("cacheCourseItem.java", CacheCourseItem.class);
        courseClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$convert$0", "com.solsalor.yunque.activitys.lession2.cacheCourseItem",
                "android.widget.ImageView:android.view.View", "img:v", "", "void"), 59);
    }

    @Override
    public int getLayoutRes() {
        return 2131493119;
    }

    @Override
    public int getSpanSize() {
        return 1;
    }

    /**
     * Packs the item, image, view and join point in the order CacheCourseClickClosure.run reads
     * them. Any throwable from the aspect is rethrown unchanged.
     */
    private void onLayoutClick(ImageView img, View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(courseClickPart, this, this, img, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, img, view, joinPoint};
            aspect.clickAfter(new CacheCourseClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * There is no guard here, so every run toggles. The listener gets only the new state, with no
     * course id.
     */
    static final void courseClick(CacheCourseItem item, ImageView img ,View view, JoinPoint joinPoint) {

        if (item.selected) {
            item.selected = false;
            img.setBackgroundResource(2131232231);
        } else {
            item.selected = true;
            img.setBackgroundResource(R.drawable.icon_selected);
        }
        if (item.listener != null){
        item.listener.onCourseChecked(item.selected);}

    }


    @Override
    public void convert(BaseViewHolder2 holder) {
        LinearLayout layout = (LinearLayout) holder.findView(R.id.layout_item);
        TextView title = holder.getTextView(R.id.tv_course_title);
        title.setText(course.getCourseName());

        ImageView img = holder .getImageView(R.id.img_select);
        if (selected){
            img.setBackgroundResource(R.drawable.icon_selected);
        }else{
            img.setBackgroundResource(2131232231);
        }
        // The lambda captures this bind's img, so a click changes the icon of the row it was bound
        // to.
        layout.setOnClickListener(v -> onLayoutClick(img, v));

    }

    @Override
    public void doAreaRefresh(BaseViewHolder2 holder, List<Object> selectionList) {

    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    /**
     * Called with the new selected state after each click, when a listener is set.
     */
    public interface CourseCheckedListener {
        void onCourseChecked(boolean checked);
    }
}
