/*
 * Renders one course card in a grid and opens the course player when the card is tapped. An item
 * holds either a lessionBody (mode 1) or a lessionBody2 (mode 2). convert picks the background and
 * texts from whichever one applies. A card click goes through onClick, which builds a join point
 * and hands a CHCCourseItemClickClosure to BuriedAspect.clickAfter. When that closure runs,
 * handleClick checks a permission code, sends a join-course request and starts
 * MyTcPlayVideoActivity.
 */
package com.solsalor.yunque.activitys.chc;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.torvoza.getchccourse.lessionBody2;
import com.torvoza.joinCourse.JoinCourseRequest;
import com.torvoza.joinCourse.JoinCourseService;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.constants.Contant;
import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.recycleview.RecyclerItem;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.courseplaynew.MyTcPlayVideoActivity;
import com.solsalor.yunque.entity.transcode.yunquegetalllession.lessionBody;
import com.solsalor.yunque.global.AuthCode;
import com.solsalor.yunque.global.CheckAuthManager;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.renladex.BaseService;
import com.renladex.HttpCallBack;
import com.renladex.HttpManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

public class CHCCourseItem implements RecyclerItem {

    /**
     * Static join point description for the click handler, filled once by the static initializer
     * and passed to every makeJP call in onClick.
     */
    private static JoinPoint.StaticPart clickStaticPart = null;

    private Context context;
    private lessionBody course;
    private lessionBody2 lessionBody2;
    private int position;

    /*
     * 1、lessionBody 课程
     * 2、lessionBody2 课程
     * */
    private int mode = 1;

    static {
        // Runs when the class loads, so clickStaticPart is set before any onClick builds a join
        // point from it.
        initJoinPoints();
    }

    /**
     * Mode-1 item; lessionBody2 stays null, so convert and handleClick read only course.
     */
    public CHCCourseItem(Context context, int position, lessionBody course) {
        this.context = context;
        this.course = course;
        this.position = position;
        mode = 1;
    }

    /**
     * Mode-2 item; course stays null, and handleClick also checks the item's auth flag.
     */
    public CHCCourseItem(Context context, int position, lessionBody2 lessionBody2) {
        this.context = context;
        this.lessionBody2 = lessionBody2;
        this.position = position;
        mode = 2;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("CHCCourseItem.java", CHCCourseItem.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$convert$0", "com.solsalor.yunque.activitys.chc.CHCCourseItem",
                        "android.view.View", "v", "", "void"), 88);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.chc_course_item;
    }

    @Override
    public int getSpanSize() {
        // Takes one span, so in the two-column grid of chcFragment2 two course cards share a row.
        return 1;
    }

    @Override
    public void convert(BaseViewHolder2 holder) {
        CardView layout = (CardView) holder.findView(R.id.card_background);
        if (mode == 1 && course != null) {
            // Backgrounds repeat every six positions in pairs: 0-1 get chc_course_1, 2-3 get
            // chc_course_3, 4-5 get chc_course_2; for example, position 7 gives 7 % 6 = 1, so it
            // uses chc_course_1.
            if (position % 6 == 0 || position % 6 == 1) {
                layout.setBackground(context.getResources().getDrawable(R.drawable.chc_course_1));
            } else if (position % 6 == 2 || position % 6 == 3) {
                layout.setBackground(context.getResources().getDrawable(R.drawable.chc_course_3));
            } else {
                layout.setBackground(context.getResources().getDrawable(R.drawable.chc_course_2));
            }
            holder.getTextView(R.id.tv_course_title).setText(course.getCourseName());
            holder.getTextView(R.id.tv_course_learn).setText("学习：" + course.getJoinNum() + "人");
            holder.getTextView(R.id.tv_course_collect).setText("收藏：" + course.getFavorNum() + "人");
        }
        // Same pairing for mode 2 with the chc_course_4/6/5 drawables; mode is fixed per item, so
        // at most one of the two blocks runs.
        if (mode == 2 && lessionBody2 != null) {
            if (position % 6 == 0 || position % 6 == 1) {
                layout.setBackground(context.getResources().getDrawable(R.drawable.chc_course_4));
            } else if (position % 6 == 2 || position % 6 == 3) {
                layout.setBackground(context.getResources().getDrawable(R.drawable.chc_course_6));
            } else {
                layout.setBackground(context.getResources().getDrawable(R.drawable.chc_course_5));
            }
            holder.getTextView(R.id.tv_course_title).setText(lessionBody2.getCourseName());
            holder.getTextView(R.id.tv_course_learn).setText("学习：" + lessionBody2.getJoinNum() + "人");
            holder.getTextView(R.id.tv_course_collect).setText("收藏：" + lessionBody2.getFavorNum() + "人");
        }

        // The listener is set even when the course object is null; handleClick then does nothing
        // for that item.
        layout.setOnClickListener(v -> {
            onClick(v);
        });
    }

    @Override
    public void doAreaRefresh(BaseViewHolder2 holder, List<Object> paylodas) {

    }

    // 点击交给埋点切面，由切面执行 handleClick
    private void onClick(View v) {
        try {
            // The join point records this item as both this and target, with the view as its
            // argument, matching the lambda signature built in initJoinPoints.
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            // The index order must match what CHCCourseItemClickClosure.run reads: item at 0, view
            // at 1, join point at 2.
            Object[] state = {this, v, joinPoint};
            aspect.clickAfter(new CHCCourseItemClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow lets any Throwable, checked or not, leave this method unchanged without a
            // throws clause.
            throw rethrow(throwable);
        }
    }

    /**
     * Called from CHCCourseItemClickClosure.run; the join point argument is not used here.
     */
    static final void handleClick(CHCCourseItem holder, View v, JoinPoint joinPoint) {
        if (holder.mode == 1) {
            if (holder.course != null) {
                // The join request is sent before the player starts, and the launch does not wait
                // for its result.
                if (CheckAuthManager.getInstance().checkAuth(holder.context, AuthCode.AuthCode015004.getCode())) {
                    holder.joinCourse(holder.course.getCourseId());
                    holder.context.startActivity(new Intent(holder.context, MyTcPlayVideoActivity.class).putExtra("course_id", holder.course.getCourseId()).putExtra("isCHCCourse", true));
                }
            }
        }
        if (holder.mode == 2) {
            if (holder.lessionBody2 != null) {
                // An auth flag other than 1 shows the server-provided toast instead of opening the
                // course.
                if (holder.lessionBody2.getAuthFlag() == 1) {
                    if (CheckAuthManager.getInstance().checkAuth(holder.context, AuthCode.AuthCode015004.getCode())) {
                        holder.joinCourse(holder.lessionBody2.getCourseId());
                        holder.context.startActivity(new Intent(holder.context, MyTcPlayVideoActivity.class).putExtra("course_id", holder.lessionBody2.getCourseId()).putExtra("isCHCCourse", true));
                    }
                } else {
                    CommonUtils.showToast(holder.lessionBody2.getToast());
                }
            }
        }
    }

    /**
     * The response callback is empty, so nothing on screen depends on how the join request ends.
     */
    private void joinCourse(int courseId) {
        JoinCourseRequest joinCourseRequest = new JoinCourseRequest();
        joinCourseRequest.setCourseId(courseId);
        BaseService baseService = new JoinCourseService(joinCourseRequest);
        baseService.setBaseUrl(Contant.mobileSearchUrl);
        baseService.setListener(new HttpCallBack() {
            @Override
            public void onResponse(Object data) {
            }
        });
        HttpManager.getInstance().doHttpDeal(baseService);
    }

    /**
     * The unchecked generic cast lets the original throwable propagate as is; the RuntimeException
     * return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
