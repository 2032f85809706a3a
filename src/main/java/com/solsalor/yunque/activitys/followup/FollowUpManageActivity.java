/*
 * Follow-up management menu with two fixed entries shown in a RecyclerView. installViews fills the
 * entries, binds the adapter and may show a one-time tip. registerEvents then sends a tap on the
 * first row to appointment management and on the second to entering management, logging each tap
 * with the row title.
 */
package com.solsalor.yunque.activitys.followup;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solsalor.view.ConfirmDialog2;
import com.solsalor.yunque.R;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.global.logs.MenuCode;
import com.solsalor.yunque.utils.common.PreferenceManager;
import com.solsalor.yunque.view.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class FollowUpManageActivity extends AbsContentActivity {

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;

    private FollowUpManageAdapter adapter;
    /**
     * Built once in installViews; row order decides the target screen in the click listener.
     */
    private List<FuManageBean> manageItems = new ArrayList<>();

    private void addManageItems() {
        manageItems.add(new FuManageBean(R.mipmap.menu_appointment, "预约管理", "提前与居民预约时间让履约更高效"));
        manageItems.add(new FuManageBean(R.mipmap.menu_referral, "录入管理", "填写量表发送患教可轻松完成履约任务"));
    }

    private void showFollowUpTipOnce() {
        // The key joins a fixed prefix with the user's mobile number, so each user has their own
        // flag.
        if (PreferenceManager.getBoolean("followup_tip" + BusinessFactory.getUserInstance().getUserInformation().getMobile())) {
            // Both buttons do nothing beyond closing.
            new ConfirmDialog2(mContext, "提醒", mContext.getString(R.string.followup_tip), "我知道了") {
                @Override
                public void leftBtDo() {
                }

                @Override
                public void rightBtDo() {
                }
            }.show();

            // Writing false right after showing keeps the tip from appearing again for this user.
            PreferenceManager.saveBoolean("followup_tip" + BusinessFactory.getUserInstance().getUserInformation().getMobile(), false);
        }
    }

    public static void activityJump(Context context) {
        Intent intent = new Intent(context, FollowUpManageActivity.class);
        context.startActivity(intent);
    }

    @Override
    public String getMenuCode() {
        return MenuCode.MenuCode_156.getCode();
    }

    @Override
    protected void initTitleBar() {
        mTitleBar.setMidText(getString(R.string.follow_up_manage));
        mTitleBar.setLeftAreaClickListener(new FollowUpBackClickListener(this));
    }

    @Override
    protected void installViews() {
        // The views are bound before the adapter is created, and registerEvents relies on adapter
        // being set.
        setContentView(R.layout.activity_follow_up_manage);
        ButterKnife.bind(this);
        addManageItems();
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new FollowUpManageAdapter(R.layout.item_follow_up_manage, manageItems);
        mRvList.setAdapter(adapter);

        showFollowUpTipOnce();
    }

    @Override
    protected void registerEvents() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position 0 opens appointment management and position 1 opens entering
                // management; other positions are ignored, and only two rows exist.
                if (position == 0) {
                    AppointManageActivity.activityJump(mContext);
                    addLog("156001", position, ((FollowUpManageAdapter) adapter).getData().get(position).getTitle());
                } else if (position == 1) {
                    EnteringManageActivity.activityJump(mContext);
                    addLog("156002", position, ((FollowUpManageAdapter) adapter).getData().get(position).getTitle());
                }
            }
        });
    }
}
