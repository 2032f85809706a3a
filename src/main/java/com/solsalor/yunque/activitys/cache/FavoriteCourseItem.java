/*
 * Binds one favorited course (a ShoucangBody) into a recycler row: convert fills the image, level
 * label and color, title, progress, certificate badge, teacher, chapter and lecture count and
 * duration. Clicks on the collect button and on the row go through onFavoriteClick and
 * onItemClick, which build a join point from the static parts prepared at class load and hand a
 * closure to BuriedAspect.clickAfter. That closure then calls handleFavoriteClick or
 * handleItemClick. The favorite path notifies the listener and sends a collection request through
 * HttpManager; the item path logs the click and opens MyTcPlayVideoActivity with the course id.
 */
package com.solsalor.yunque.activitys.cache;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.torvoza.shoucang.ShouCangRequest;
import com.torvoza.shoucang.ShouCangService;
import com.netease.nim.uikit.R;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.constants.Contant;
import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.recycleview.ItemEntity;
import com.solsalor.yunque.activitys.courseplaynew.MyTcPlayVideoActivity;
import com.solsalor.yunque.entity.transcode.yunquegetshoucang.ShoucangBody;
import com.solsalor.yunque.utils.common.StringUtil;
import com.solsalor.yunque.weex.CircleImageN;
import com.renladex.BaseService;
import com.renladex.HttpCallBack;
import com.renladex.HttpManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

public class FavoriteCourseItem implements ItemEntity {
    /**
     * Receives the course id once when the collect button is handled and again when the collection
     * request returns a response.
     */
    public interface OnFavoriteChangeListener {
        void onFavoriteChanged(int courseId);
    }

    // Static join point data for the click handlers routed through BuriedAspect
    private static JoinPoint.StaticPart itemClickStaticPart;
    private static JoinPoint.StaticPart favoriteClickStaticPart;

    /**
     * Set once in the constructor and read by convert and by both click handlers.
     */
    private ShoucangBody course;
    private OnFavoriteChangeListener listener;
    private Context context;

    static {
        // Runs once when the class loads, so both static parts exist before any click calls
        // Factory.makeJP; without it makeJP would receive null.
        initStaticParts();
    }

    public FavoriteCourseItem(Context context, ShoucangBody courseBody) {
        this.context = context;
        this.course = courseBody;
    }

    private static void initStaticParts() {
        // Each makeSJP builds a method-execution signature from the given modifiers, name,
        // declaring type, parameter type and name, and void return; the strings and trailing
        // numbers are passed through as written.
        Factory factory = new Factory("shouCangItem.java", FavoriteCourseItem.class);
        itemClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$convert$1", "com.solsalor.yunque.activitys.cache.shouCangItem",
                        "android.view.View", "v", "", "void"), 102);
        favoriteClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$convert$0", "com.solsalor.yunque.activitys.cache.shouCangItem",
                        "android.view.View", "v", "", "void"), 95);
    }

    public ShoucangBody getCourseBody() {
        return course;
    }

    /**
     * Returns this, so it chains after construction, as in new FavoriteCourseItem(ctx,
     * body).setOnFavoriteChangeListener(l).
     */
    public FavoriteCourseItem setOnFavoriteChangeListener(OnFavoriteChangeListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void convert(BaseViewHolder2 holder) {
        LinearLayout linearLayout = holder.findView(R.id.course_item_ln);
        int id = R.id.course_img;
        CircleImageN imageView = (CircleImageN) holder.getImageView(id);
        imageView.setRadius(10);
        imageView.setUrl(course.getCourseImageUrl());
        TextView level = holder.findView(R.id.level);
        // Type 1 and 2 get their own labels and any other value, such as 0 or 3, falls to the
        // default; getLevelColor uses the same mapping, so label and background match.
        switch (course.getType()) {
            case 1:
                level.setText("入门");
                break;
            case 2:
                level.setText("中级");
                break;
            default:
                level.setText("高级");
                break;
        }
        // getLevelColor returns a resource id, which ContextCompat.getColor resolves to the color
        // int setBackgroundColor needs.
        level.setBackgroundColor(ContextCompat.getColor(context, getLevelColor(course.getType())));
        holder.setText(R.id.cd_course_title, course.getCourseName());
        holder.setText(R.id.descriptor, course.getShortcut());
        int textId = R.id.course_learntcount;
        TextView textView = holder.findView(textId);
        // Progress is a fraction: 0.456 becomes 45.6 and the int cast truncates it to "已学习45%"; a
        // negative value matches neither branch and leaves the view's earlier text.
        if (course.getCourseProgress() == 0f) {
            textView.setText("未学习");
        } else if (course.getCourseProgress() > 0f) {
            textView.setText("已学习" + ((int) (course.getCourseProgress() * 100f)) + "%");
        }
        int cerId = R.id.docter_certificate_iv;
        // Only flag 2 shows the badge; every other value hides it explicitly, which resets a
        // recycled view.
        if (course.getCertificateFlag() == 2) {
            holder.getImageView(cerId).setVisibility(View.VISIBLE);
        } else {
            holder.getImageView(cerId).setVisibility(View.GONE);
        }

        holder.setText(R.id.course_teacher_tv, course.getDoctorName());
        // For example, 3 chapters and 12 lectures give "3章12节".
        holder.setText(R.id.course_param, course.getChapterNum() + "章" + course.getLectureNum() + "节");
        holder.setText(R.id.course_clock_tv, StringUtil.secToMin(course.getTotalTime()));
        // Listeners are set again on every bind, so a recycled view always points at the item
        // bound last.
        holder.getTextView(R.id.expand_item_collect).setOnClickListener(this::onFavoriteClick);

        linearLayout.setOnClickListener(this::onItemClick);
    }

    private int getLevelColor(int level) {
        switch (level) {
            case 1:
                return R.color.cl_6A9FE9;
            case 2:
                return R.color.cl_449284;
            default:
                return R.color.cl_CAA861;
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.course_cycle_hori_item_my_layout;
    }

    @Override
    public int getSpanSize() {
        return 1;
    }

    /**
     * Partial refreshes do nothing; only convert updates the row.
     */
    @Override
    public void doAreaRefresh(BaseViewHolder2 holder, List<Object> list) {
    }

    //===========================以下是点击事件=============================
    private void onFavoriteClick(View view) {
        // Packs {item, view, joinPoint} in the order the closure's run reads them; the handling
        // itself runs only when the aspect calls that closure.
        try {
            JoinPoint joinPoint = Factory.makeJP(favoriteClickStaticPart, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.clickAfter(new FavoriteClickAction(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow never returns; the throw lets the method end, and checked throwables pass
            // out unwrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * Static and given the item explicitly because the closure calls it from outside any instance;
     * the listener is told first, then the request is sent.
     */
    static final void handleFavoriteClick(FavoriteCourseItem item, View view, JoinPoint joinPoint) {
        OnFavoriteChangeListener listener = item.listener;
        if (listener != null) {
            listener.onFavoriteChanged(item.course.getCourseId());
        }
        item.requestFavorite(item.course.getCourseId());
    }

    private void requestFavorite(final int courseId) {
        ShouCangRequest request = new ShouCangRequest();
        request.setCourseId(courseId);
        request.setType(2);
        BaseService baseService = new ShouCangService(request);
        baseService.setBaseUrl(Contant.scContentsUrl);
        baseService.setListener(new HttpCallBack() {
            @Override
            public void onResponse(Object response) {
                // The listener field is read when the response arrives, so one replaced after the
                // click is the one notified.
                if (listener != null) {
                    listener.onFavoriteChanged(courseId);
                }
            }
        });
        HttpManager.getInstance().doHttpDeal(baseService);
    }


    private void onItemClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(itemClickStaticPart, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.clickAfter(new CourseOpenClickAction(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleItemClick(FavoriteCourseItem item, View view, JoinPoint joinPoint) {
        // The log uses the context's class name as its source and a '#'-joined detail, e.g. course
        // 57 "Intro" gives "418#400110#57#Intro".
        SaveLogUtil.saveLog(item.context.getClass().getSimpleName(), "ACTION_CLICK", "",
                "418#400110#" + item.course.getCourseId() + "#" + item.course.getCourseName());
        // The player receives the course id as the int extra "course_id".
        item.context.startActivity(new Intent(item.context, MyTcPlayVideoActivity.class).putExtra("course_id", item.course.getCourseId()));
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable passes through unwrapped.
        throw (T) thrown;
    }

}
