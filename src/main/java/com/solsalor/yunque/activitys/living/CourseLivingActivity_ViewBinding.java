/*
 * Binds the live-course screen's views into CourseLivingActivity's fields by finding each id under
 * the given source view and casting it to the field's type.
 */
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
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.solsalor.yunque.view.GradeView;
import com.solsalor.yunque.view.MyViewPager;
import com.tencent.liteav.demo.videojoiner.R;
import com.youth.banner.Banner;

public class CourseLivingActivity_ViewBinding implements Unbinder {
    /**
     * Every lookup is required: ButterKnife throws IllegalStateException, naming the quoted field,
     * when an id is missing from source or the view has another type. The layout passed in must
     * therefore contain every id below.
     */
    @UiThread
    public CourseLivingActivity_ViewBinding(CourseLivingActivity target, View source) {
        // Ids come from the imported com.tencent.liteav.demo.videojoiner R class unless another
        // module's R is written out in full.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", MyViewPager.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);

        target.mIvToGrade = Utils.findRequiredViewAsType(source, R.id.iv_selectview, "field 'mIvToGrade'", GradeView.class);

        target.mLayoutDianzan = Utils.findRequiredViewAsType(source, R.id.tv_clickpraise_layout, "field 'mLayoutDianzan'", LinearLayout.class);
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'mIvBack'", ImageView.class);
        target.mIvJubao = Utils.findRequiredViewAsType(source, R.id.iv_report, "field 'mIvJubao'", ImageView.class);
        target.mIvShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mIvShare'", ImageView.class);
        target.mIvDotRed = Utils.findRequiredViewAsType(source, R.id.iv_dot_red, "field 'mIvDotRed'", ImageView.class);
        target.mBtnOnlyme = Utils.findRequiredViewAsType(source, R.id.ll_only_me, "field 'mBtnOnlyme'", LinearLayout.class);
        // place is bound as a plain View with no cast, and its id comes from the
        // com.tencent.qcloud.ugckit R class.
        target.place = Utils.findRequiredView(source, com.tencent.qcloud.ugckit.R.id.place, "field 'place'");

        // LiveVideoPlayer is resolved from this package, since it has no import.
        target.mPlayerView = Utils.findRequiredViewAsType(source, R.id.live_video_player, "field 'mPlayerView'", LiveVideoPlayer.class);
        target.mgFahter = Utils.findRequiredViewAsType(source, R.id.mg_father, "field 'mgFahter'", RelativeLayout.class);
        target.mgView = Utils.findRequiredViewAsType(source, R.id.mg_view, "field 'mgView'", ImageView.class);
        target.mgText = Utils.findRequiredViewAsType(source, R.id.mg_text, "field 'mgText'", TextView.class);

        target.videoBottom = Utils.findRequiredViewAsType(source, R.id.video_bottom, "field 'videoBottom'", LinearLayout.class);
        target.liveInfoBefore = Utils.findRequiredViewAsType(source, R.id.live_info_before, "field 'liveInfoBefore'", LinearLayout.class);
        target.liveInfoEnd = Utils.findRequiredViewAsType(source, R.id.live_info_end, "field 'liveInfoEnd'", RelativeLayout.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        target.liveInfoIng = Utils.findRequiredViewAsType(source, R.id.live_info_ing, "field 'liveInfoIng'", RelativeLayout.class);
        target.zhiboText = Utils.findRequiredViewAsType(source, R.id.zhibo_text, "field 'zhiboText'", TextView.class);
        target.zhiboEndText = Utils.findRequiredViewAsType(source, R.id.zhibo_end_text, "field 'zhiboEndText'", TextView.class);


        target.mTvClickPraise = Utils.findRequiredViewAsType(source, R.id.tv_click_praise, "field 'mTvClickPraise'", TextView.class);
        target.mIvClickPraise = Utils.findRequiredViewAsType(source, R.id.iv_click_praise, "field 'mIvClickPraise'", ImageView.class);
        target.livePlaying = Utils.findRequiredViewAsType(source, R.id.live_play_ing, "field 'livePlaying'", ImageView.class);
        // day, hour and second take their ids from the com.netease.nim.uikit R class, while minute
        // uses the imported R; each id only has to resolve to a view inside source.
        target.day = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.day, "field 'day'", TextView.class);
        target.hour = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.hour, "field 'hour'", TextView.class);
        target.minute = Utils.findRequiredViewAsType(source, R.id.minute, "field 'minute'", TextView.class);
        target.second = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.second, "field 'second'", TextView.class);


        target.mLoadFailView = Utils.findRequiredViewAsType(source, R.id.load_fail_view, "field 'mLoadFailView'", LinearLayout.class);
        target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'mLoadingView'", ProgressBar.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", FrameLayout.class);


        target.cbOnlyMe = Utils.findRequiredViewAsType(source, R.id.cb_onlyme, "field 'cbOnlyMe'", ImageView.class);



        target.adBanner = Utils.findRequiredViewAsType(source, R.id.ad_banner, "field 'adBanner'", Banner.class);
    }

    /**
     * unbind clears none of the fields, so the target keeps its view references after this is
     * called.
     */
    @Override
    public void unbind() {
    }
}
