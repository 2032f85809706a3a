package com.solsalor.yunque.activitys.living;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.b.d_2;

import com.flyco.tablayout.SlidingTabLayout;
import com.solsalor.yunque.view.GradeView;
import com.solsalor.yunque.view.MyViewPager;
import com.tencent.liteav.demo.videojoiner.R;
import com.youth.banner.Banner;

/**
 * Looks up views by id and assigns them to the activity's fields; ids come from several modules' R
 * classes, so each must exist in the inflated layout.
 */
public class CourseLivingActivity_ViewBinding implements Unbinder {
    @UiThread
    public CourseLivingActivity_ViewBinding(CourseLivingActivity target, View source) {
        // Each lookup throws if the view is missing or of another type; the quoted string names
        // the field in that message.
        target.mViewPager = d_2.c(source, R.id.view_pager, "field 'mViewPager'", MyViewPager.class);
        target.mTabLayout = d_2.c(source, R.id.tabLayout, "field 'mTabLayout'", SlidingTabLayout.class);

        target.mIvToGrade = d_2.c(source, R.id.iv_to_grade, "field 'mIvToGrade'", GradeView.class);

        // A literal resource id is used here; it must match the generated id of the view, or the
        // lookup fails.
        target.mLayoutDianzan = d_2.c(source, 2131297879, "field 'mLayoutDianzan'", LinearLayout.class);
        target.mIvBack = d_2.c(source, R.id.btn_back, "field 'mIvBack'", ImageView.class);
        target.mIvJubao = d_2.c(source, R.id.btn_jubao, "field 'mIvJubao'", ImageView.class);
        target.mIvShare = d_2.c(source, R.id.btn_share, "field 'mIvShare'", ImageView.class);
        target.mIvDotRed = d_2.c(source, R.id.iv_dot_red, "field 'mIvDotRed'", ImageView.class);
        target.mBtnOnlyme = d_2.c(source, R.id.btn_only_me, "field 'mBtnOnlyme'", LinearLayout.class);
        // Bound as a plain View with no type check.
        target.place = d_2.b(source, com.tencent.qcloud.ugckit.R.id.place, "field 'place'");

        target.mPlayerView = d_2.c(source, R.id.video_view, "field 'mPlayerView'", LiveVideoPlayer.class);
        target.mgFahter = d_2.c(source, R.id.rl_mg, "field 'mgFahter'", RelativeLayout.class);
        target.mgView = d_2.c(source, R.id.iv_mg, "field 'mgView'", ImageView.class);
        target.mgText = d_2.c(source, R.id.tv_mg, "field 'mgText'", TextView.class);

        target.videoBottom = d_2.c(source, R.id.liveControlLayout, "field 'videoBottom'", LinearLayout.class);
        target.liveInfoBefore = d_2.c(source, R.id.liveInfoBefore, "field 'liveInfoBefore'", LinearLayout.class);
        target.liveInfoEnd = d_2.c(source, R.id.liveInfoEnd, "field 'liveInfoEnd'", RelativeLayout.class);
        target.tvStartTime = d_2.c(source, R.id.time, "field 'tvStartTime'", TextView.class);
        target.liveInfoIng = d_2.c(source, R.id.liveInfoIng, "field 'liveInfoIng'", RelativeLayout.class);
        target.zhiboText = d_2.c(source, R.id.zhiboText, "field 'zhiboText'", TextView.class);
        target.zhiboEndText = d_2.c(source, R.id.zhiboEndText, "field 'zhiboEndText'", TextView.class);


        target.mTvClickPraise = d_2.c(source, R.id.tv_click_praise, "field 'mTvClickPraise'", TextView.class);
        target.mIvClickPraise = d_2.c(source, R.id.iv_click_praise, "field 'mIvClickPraise'", ImageView.class);
        target.livePlaying = d_2.c(source, R.id.livePlaying, "field 'livePlaying'", ImageView.class);
        target.day = d_2.c(source, com.netease.nim.uikit.R.id.day, "field 'day'", TextView.class);
        target.hour = d_2.c(source, com.netease.nim.uikit.R.id.hour, "field 'hour'", TextView.class);
        target.minute = d_2.c(source, R.id.minute, "field 'minute'", TextView.class);
        target.second = d_2.c(source, com.netease.nim.uikit.R.id.second, "field 'second'", TextView.class);


        target.mLoadFailView = d_2.c(source, R.id.fail_layout, "field 'mLoadFailView'", LinearLayout.class);
        target.mLoadingView = d_2.c(source, com.netease.nim.uikit.R.id.loading, "field 'mLoadingView'", ProgressBar.class);
        target.loadingLayout = d_2.c(source, R.id.loadingLayout, "field 'loadingLayout'", FrameLayout.class);


        // Bound from the AppCompat checkbox id but typed as ImageView, so the view with that id
        // must be an ImageView.
        target.cbOnlyMe = d_2.c(source, androidx.appcompat.R.id.checkbox, "field 'cbOnlyMe'", ImageView.class);



        target.adBanner = d_2.c(source, R.id.ad_banner, "field 'adBanner'", Banner.class);
    }

    @Override
    public void unbind() {
    }
}
