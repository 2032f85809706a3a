/*
 * Handles a click that steps the activity's selectMode through three states: 1 normal, 2
 * selecting, 3 all selected. Going from 1 to 2 switches the title bar to cancel and select-all,
 * hides the top area and locks paging and refresh, so selection stays on the current page's
 * fragment. Clicks in modes 2 and 3 toggle every item's check, but select-all is refused when the
 * list holds more than 100 entries.
 */
package com.solsalor.yunque.activitys.followup;

import android.content.Context;
import android.view.View;

class AppointManageActivity$1 implements View.OnClickListener {
    final AppointManageActivity activity;

    AppointManageActivity$1(AppointManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The fragment is looked up by the pager's current index, so fragments must be stored in
        // page order.
        AppointListFragment cur = (AppointListFragment) activity.fragments.get(activity.mViewPager.getCurrentItem());
        final Context context = activity.context;
        switch (activity.selectMode) {
            case 1: //未选择状态，进入选择
                activity.selectMode = 2;
                activity.mTitleBar.setLeftText("取消", View.GONE);
                activity.mTitleBar.setRightText("全选");
                activity.mAblTop.setVisibility(View.GONE);
                activity.setViewPagerBehavior(false);

                cur.setRefreshEnabled(false);
                activity.mViewPager.setNoScroll(true);
                cur.setItemsSelecting(true);
                activity.updateSendButton(1);
                break;
            case 2: //全选 点击全选
                // For example, 101 items shows the notice and stays in mode 2, while exactly 100
                // passes to mode 3.
                if (cur.getAdapter().getData().size() > 100) {
                    new AppointManageActivity$1$1(this, context, "提醒", "单次最多选择100位居民", "我知道了").show();
                } else {
                    activity.selectMode = 3;
                    activity.mTitleBar.setRightText("取消全选");
                    cur.setAllChecked(true);
                }
                break;
            case 3: //全选 点击取消全选
                activity.selectMode = 2;
                activity.mTitleBar.setRightText("全选");
                cur.setAllChecked(false);
                break;
        }
    }
}
