/*
 * Binds a clickable icon in the header and a button in the empty view, and both open
 * TestSettingActivity. Each click is routed through BuriedAspect first. The click builds a join
 * point from a static part prepared when the class loads. It packs the adapter, view and join
 * point into a closure and hands that closure to the aspect's clickAfter. The closure's run then
 * calls the matching static launch method. Checked exceptions from this path are rethrown
 * unchecked, so the listeners need no throws clause.
 */
package com.solsalor.yunque.activitys.mainpage.hubeitest;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.solsalor.autobi.BuriedAspect;
import com.solsalor.recycleview.BaseViewHolder;
import com.solsalor.recycleview.LoadMoreItem;
import com.solsalor.yunque.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ExamManageAdapter extends LoadMoreItem {
    /**
     * Filled once by the static initializer; makeJP needs these to be set before any click
     * happens.
     */
    private static JoinPoint.StaticPart emptyClickPart = null;
    private static JoinPoint.StaticPart setExamClickPart = null;

    private Context context;

    static {
        initStaticParts();
    }

    public ExamManageAdapter(Context context) {
        this.context = context;
    }


    @Override
    public void onBindHeaderItem(BaseViewHolder holder, int type, int pos) {
        super.onBindHeaderItem(holder, type, pos);
        ImageView ivSetExam = (ImageView) holder.getView(R.id.iv_set_exam);
        // The listener is attached each time the header is bound, so a rebound header replaces the
        // previous listener.
        ivSetExam.setOnClickListener(v -> onSetExamClick(v));
    }
//跳转到试卷设置界面
    private void onSetExamClick(View v) {
        //经 BuriedAspect 埋点后执行 launchTestSettingFromSet
        try {
            JoinPoint joinPoint = Factory.makeJP(setExamClickPart, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            // The order here (adapter, view, join point) must match the casts in
            // ExamAdapterSetClickClosure.run.
            Object[] state = {this, v, joinPoint};
            aspect.clickAfter(new ExamAdapterSetClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Starts the test-setting screen from the adapter's stored context; launchTestSettingFromEmpty
     * below opens the same screen.
     */
    static final void launchTestSettingFromSet(ExamManageAdapter adapter, View v, JoinPoint joinPoint) {
        Intent toTestSet = new Intent(adapter.context, TestSettingActivity.class);
        adapter.context.startActivity(toTestSet);
    }

    @Override
    public void onBindEmptyView(BaseViewHolder holder) {
        super.onBindEmptyView(holder);
        Button btnEmpty = (Button) holder.getView(R.id.btn_empty);
        btnEmpty.setOnClickListener(v -> onEmptyButtonClick(v));
    }

    //经 BuriedAspect 埋点后执行 launchTestSettingFromEmpty
    private void onEmptyButtonClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(emptyClickPart, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            // The state order must match the casts in ExamAdapterEmptyClickClosure.run.
            aspect.clickAfter(new ExamAdapterEmptyClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    static final void launchTestSettingFromEmpty(ExamManageAdapter adapter, View view, JoinPoint joinPoint) {
        Intent toTestSet = new Intent(adapter.context, TestSettingActivity.class);
        adapter.context.startActivity(toTestSet);
    }

    private static void initStaticParts() {
        Factory factory = new Factory("ExamManageAdapter.java", ExamManageAdapter.class);
        // Each static part records a method-execution signature taking one View named v and
        // returning void, plus a source line.
        emptyClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$convertEmpty$1",
                "com.solsalor.yunque.activitys.mainpage.hubeitest.ExamManageAdapter", "android.view.View", "v", "",
                "void"), 40);
        setExamClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$convertHead$0",
                "com.solsalor.yunque.activitys.mainpage.hubeitest.ExamManageAdapter", "android.view.View", "v", "",
                "void"), 29);
    }

    /**
     * T is inferred as an unchecked type at the call site, so any Throwable, checked or not,
     * leaves without a throws clause. The RuntimeException return type lets callers write throw,
     * so the compiler knows the catch block never completes normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
