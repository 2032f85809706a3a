/*
 * Handles clicks on the title bar's right area for AppointManageActivity, stepping through the
 * batch selection states held in the activity's shared selectMode. onClick wraps the listener, the
 * view and an AspectJ join point into a closure and passes it to BuriedAspect.clickAfter.
 * handleClick holds the state changes applied to the activity and to its current page.
 */
package com.solsalor.yunque.activitys.followup;

import android.view.View;

import com.solsalor.autobi.BuriedAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AppointManageClickListenerA implements View.OnClickListener {

    /**
     * Built once in the static initializer, before any click can happen, and reused for every join
     * point.
     */
    private static JoinPoint.StaticPart clickStaticPart = null;

    final AppointManageActivity activity;

    AppointManageClickListenerA(AppointManageActivity AppointManageActivity) {
        this.activity = AppointManageActivity;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, v);
            BuriedAspect aspectOf = BuriedAspect.aspectOf();
            Object[] objArr = new Object[]{this, v, joinPoint};
            aspectOf.clickAfter(new AppointManageClickClosureA(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Mode 1 enters batch selection: the app bar hides, pull-to-refresh and swiping stop, and the
     * current page switches to selecting. Mode 2 selects all unless the page has more than 100
     * items. Mode 3 clears all.
     */
    static final void handleClick(AppointManageClickListenerA clickListenerA, View v, JoinPoint buriedPoint) {
        final AppointListFragment fragment = (AppointListFragment) clickListenerA.activity.fragments.get(clickListenerA.activity.mViewPager.getCurrentItem());

        switch (clickListenerA.activity.selectMode) {
            case 1: // 选择状态正常
                // 进入批量选择状态
                clickListenerA.activity.selectMode = 2;
                clickListenerA.activity.mTitleBar.setLeftText("取消", View.GONE);
                clickListenerA.activity.mTitleBar.setRightText("全选");
                clickListenerA.activity.mAblTop.setVisibility(View.GONE);
                clickListenerA.activity.setAppBarScrollable(false);
                fragment.setRefreshEnabled(false);
                clickListenerA.activity.mViewPager.setNoScroll(true);
                fragment.setItemsSelecting(true);
                clickListenerA.activity.updateSendButton(1);
                break;


            case 2: // 批量选择状态(未全选)
                // -- 全选

                // 当前页当前列表不能超过100条
                if (fragment.getAdapter().getData().size() > 100) {
                    // A page over 100 items only gets the tip dialog, and selectMode stays 2.
                    // Example: 101 items are refused, while 100 are allowed.
                    new TipDialog(clickListenerA, clickListenerA.activity.context, "提醒", "单次最多选择100位居民", "我知道了").show();
                    break;
                }

                clickListenerA.activity.selectMode = 3;
                clickListenerA.activity.mTitleBar.setRightText("取消全选");
                fragment.selectAll(true);
                break;

            case 3: // 批量选择状态(已全选)
                // -- 取消全选
                clickListenerA.activity.selectMode = 2;
                clickListenerA.activity.mTitleBar.setRightText("全选");
                fragment.selectAll(false);
                break;
            default:
                break;

        }
    }

    /**
     * AOP 声明
     */
    private static void initJoinPoint() {
        Factory factory = new Factory("AppointManageActivity.java", AppointManageClickListenerA.class);
        clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solsalor.yunque.activitys.followup.AppointManageActivity$1", "android.view.View", "v", "", "void"), 197);
    }

    static {
        initJoinPoint();
    }

    /**
     * The generic cast lets any Throwable, checked ones included, leave onClick unwrapped without
     * a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
