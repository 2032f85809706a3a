/*
 * Supplies the exam list's header and empty-state views with click handlers that open
 * TestSettingActivity. Each click builds an AspectJ join point from a static part prepared in the
 * class initializer. It packs the item, view and join point into an array and hands a closure over
 * that array to BuriedAspect.clickAfter. For the header icon that closure is
 * OpenSettingClickClosure, whose run calls openTestSettingFromHead with the stored values. The
 * stored context is the only instance state, and both open methods read it through the item passed
 * to them.
 */
package com.solsalor.yunque.activitys.mainpage.hubeitest;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.solsalor.autobi.BuriedAspect;
import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.recycleview.HomeLoadMoreView;
import com.solsalor.yunque.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ExamManageHeaderItem extends HomeLoadMoreView {

    private static JoinPoint.StaticPart emptyClickPart = null;
    private static JoinPoint.StaticPart headClickPart = null;

    /**
     * Used to build and start the Intent, so it must be a context that can start activities.
     */
    private Context context;

    static {
        ajc$preClinit();
    }

    public ExamManageHeaderItem(Context context) {
        this.context=context;
    }

    // Builds the static join point parts used for click tracking
    private static void ajc$preClinit() {
        Factory factory = new Factory("ExamManageAdapter.java", ExamManageHeaderItem.class);
        emptyClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$convertEmpty$1",
                "com.solsalor.yunque.activitys.mainpage.hubeitest.ExamManageAdapter", "android.view.View", "v", "",
                "void"), 40);
        headClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$convertHead$0",
                "com.solsalor.yunque.activitys.mainpage.hubeitest.ExamManageAdapter", "android.view.View", "v", "",
                "void"), 29);
    }

    @Override
    public void convertEmpty(BaseViewHolder2 helper) {
        super.convertEmpty(helper);
        // The findView result is cast to Button, so R.id.mBt in the empty layout must be a Button
        // or this throws ClassCastException.
        Button btRightNow=(Button) helper.findView(R.id.mBt);
        // setOnClickListener replaces any earlier listener, so rebinding the same holder does not
        // stack handlers.
        btRightNow.setOnClickListener(v -> {onEmptyButtonClick(v);});
    }

    // Passes the click through BuriedAspect, which then runs openTestSetting
    private void onEmptyButtonClick(View v) {
        try {
            // this is both the executing object and the target, and v is the single argument,
            // matching the one-parameter signature built in ajc$preClinit.
            JoinPoint joinPoint = Factory.makeJP(emptyClickPart, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            // The closure's run reads index 0 as the item, 1 as the view and 2 as the join point,
            // so this order must not change.
            Object[] state = {this, v, joinPoint};
            aspect.clickAfter(new DelegateClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Starts TestSettingActivity with no extras, unlike ExamManageItem, which adds the fetched
     * data under "test_data".
     */
    static final void openTestSetting(ExamManageHeaderItem item, View v, JoinPoint joinPoint){
        Intent intent=new Intent(item.context,TestSettingActivity.class);
        item.context.startActivity(intent);
    }

    @Override
    public void convertHead(BaseViewHolder2 helper, int mHeaderCount, int mEmptyCount) {
        super.convertHead(helper,mHeaderCount,mEmptyCount);
        ImageView ivSearch=(ImageView) helper.findView(R.id.iv_search);
        ivSearch.setOnClickListener(v -> {onHeadIconClick(v);});
    }

    // Passes the click through BuriedAspect, which then runs openTestSettingFromHead
    private void onHeadIconClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(headClickPart, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.clickAfter(new OpenSettingClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void openTestSettingFromHead(ExamManageHeaderItem item, View v, JoinPoint joinPoint){
        Intent intent=new Intent(item.context,TestSettingActivity.class);
        item.context.startActivity(intent);
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generics are erased, so the cast to T is unchecked and the original throwable leaves
        // unchanged. The RuntimeException return type only lets callers write throw rethrow(...)
        // so the compiler sees the branch end.
        throw (T) thrown;
    }
}
