/*
 * A list row that opens the full cache screen for one course. Its click goes through
 * BuriedAspect.clickAfter as a closure, and openMore then starts CacheMoreActivity with the course
 * id. The join point description that the click uses is built once when the class loads.
 */
package com.solsalor.yunque.activitys.lession2;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.solsalor.autobi.BuriedAspect;
import com.solsalor.recycleview.BaseViewHolder;
import com.solsalor.recycleview.MultiItem;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.cache.CacheMoreActivity;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CacheMoreItem implements MultiItem {

    // Join point description used to report the click handler to BuriedAspect
    private static JoinPoint.StaticPart moreClickPart = null;

    private Context context;
    private int courseId;

    static {
        // This block must stay after the moreClickPart declaration, so that its null initializer
        // runs first and does not overwrite the part.
        initStaticParts();
    }

    public CacheMoreItem(Context context, int courseId) {
        this.context = context;
        this.courseId = courseId;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("cacheMoreItem.java", CacheMoreItem.class);
        moreClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$convert$0", "com.solsalor.yunque.activitys.lession2.cacheMoreItem",
                "android.view.View", "v", "", "void"), 33);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.cache_more;
    }

    @Override
    public int getSpanSize() {
        // Unlike the other row types, this one reports a span size of 0.
        return 0;
    }

    @Override
    public void convert(BaseViewHolder helper) {
        RelativeLayout moreLayout = (RelativeLayout) helper.getView(R.id.cache_more);
        moreLayout.setOnClickListener(v -> onMoreClick(v));
    }

    @Override
    public void doAreaRefresh(BaseViewHolder helper, List<Object> list) {

    }

    // Runs the click through BuriedAspect so it gets tracked
    private void onMoreClick(View clickView) {
        try {
            JoinPoint joinPoint = Factory.makeJP(moreClickPart, this, this, clickView);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, clickView, joinPoint};
            // The closure carries the item, view and join point, so the activity starts only when
            // the closure's run is invoked.
            aspect.clickAfter(new CacheMoreClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void openMore(CacheMoreItem item, View clickView, JoinPoint joinPoint) {
        // The course id is passed under the extra key "course_id", and the activity is started
        // without waiting for a result.
        item.context.startActivity(new Intent(item.context, CacheMoreActivity.class)
                .putExtra("course_id", item.courseId));
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets any throwable, including a checked one, propagate out of
        // the lambda without being wrapped.
        throw (T) thrown;
    }
}
