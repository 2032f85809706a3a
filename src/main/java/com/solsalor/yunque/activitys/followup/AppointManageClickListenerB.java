/*
 * Handles clicks on the title bar's left area for AppointManageActivity. In normal mode it closes
 * the screen, and in either batch mode it restores normal mode. Clicks go through the same join
 * point and BuriedAspect.clickAfter closure arrangement as the right-area listener, with
 * handleClick holding the logic.
 */
package com.solsalor.yunque.activitys.followup;

import android.view.View;

import com.solsalor.autobi.BuriedAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AppointManageClickListenerB implements View.OnClickListener {

    private static JoinPoint.StaticPart clickStaticPart = null;

    final AppointManageActivity activity;

    AppointManageClickListenerB(AppointManageActivity AppointManageActivity) {
        this.activity = AppointManageActivity;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, v);
            BuriedAspect aspectOf = BuriedAspect.aspectOf();
            Object[] objArr = new Object[]{this, v, joinPoint};
            aspectOf.clickAfter(new AppointManageClickClosureB(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Leaving batch mode undoes, in the same order, each change the right listener made on entry.
     * It also hides the send button and drops the whole selection. onActivityResult repeats these
     * steps after a batch send.
     */
    static final void handleClick(AppointManageClickListenerB clickListenerB, View view, JoinPoint buriedPoint) {
        switch (clickListenerB.activity.selectMode) {

            case 1: // 选择状态正常
                // 返回
                clickListenerB.activity.finish();
                break;
            case 2: // 批量选择状态(未全选）
            case 3: // 批量选择状态(已全选)
                // 退出批量选择状态
                clickListenerB.activity.selectMode = 1;
                clickListenerB.activity.mTitleBar.setLeftImg(2131232017);
                clickListenerB.activity.mTitleBar.setRightText("选择");
                clickListenerB.activity.mAblTop.setVisibility(View.VISIBLE);
                clickListenerB.activity.setAppBarScrollable(true);
                AppointListFragment fragment = (AppointListFragment) clickListenerB.activity.fragments.get(clickListenerB.activity.mViewPager.getCurrentItem());
                fragment.setRefreshEnabled(true);
                clickListenerB.activity.mViewPager.setNoScroll(false);
                fragment.setItemsSelecting(false);
                clickListenerB.activity.updateSendButton(2);

                // The selection is cleared without a refresh, so the list is not reloaded here.
                clickListenerB.activity.selectedBeans.clear();
                break;
            default:
                break;
        }
    }

    /**
     * AOP 声明
     */
    private static void initJoinPoint() {
        Factory factory = new Factory("AppointManageActivity.java", AppointManageClickListenerB.class);
        // Runs once from the static block, so the static part exists before the first click.
        clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solsalor.yunque.activitys.followup.AppointManageActivity$2", "android.view.View", "view", "", "void"), 255);
    }

    static {
        initJoinPoint();
    }

    /**
     * Rethrows any Throwable unchanged through the generic cast, checked exceptions included.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
