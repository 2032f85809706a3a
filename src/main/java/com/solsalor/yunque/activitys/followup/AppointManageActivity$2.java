/*
 * Handles the leaving action: in mode 1 it closes the activity, and in modes 2 and 3 it returns to
 * mode 1, undoing each change that entering selection made.
 */
package com.solsalor.yunque.activitys.followup;

import android.view.View;

import com.solsalor.yunque.R;

class AppointManageActivity$2 implements View.OnClickListener {
    final AppointManageActivity activity;

    AppointManageActivity$2(AppointManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        switch (activity.selectMode) {
            case 1:
                activity.finish();
                break;
            case 2: //取消全选
            case 3: //取消全选
                activity.selectMode = 1;
                activity.mTitleBar.setLeftImg(R.drawable.ic_return2);
                activity.mTitleBar.setRightText("选择");
                activity.mAblTop.setVisibility(View.VISIBLE);
                activity.setViewPagerBehavior(true);

                AppointListFragment cur = (AppointListFragment) activity.fragments.get(activity.mViewPager.getCurrentItem());
                cur.setRefreshEnabled(true);
                activity.mViewPager.setNoScroll(false);
                cur.setItemsSelecting(false);
                activity.updateSendButton(2);
                // Clearing selectedAppointments drops the picks from this session, so the next
                // selection starts empty.
                activity.selectedAppointments.clear();
                break;
        }
    }
}
