/*
 * Binds the views of the course video screen to fields of MyTcPlayVideoActivity by looking up each
 * one by resource id inside the given source view. The constructor does all the work in one pass
 * and assigns the fields in order. A view that is absent, or of the wrong class, throws: fields
 * before it stay assigned and the rest stay unset. No click listeners are attached in this class.
 */
package com.solsalor.yunque.activitys.courseplaynew;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.netease.nim.uikit.R;
import com.solsalor.common.widget.CircleProgressBar;
import com.solsalor.yunque.view.NoScrollViewPager;
import com.solsalor.yunque.view.videoview.TCVideoPlayer;
import com.youth.banner.Banner;
import com.zhy.view.flowlayout.TagFlowLayout;

public class MyTcPlayVideoActivity_ViewBinding implements Unbinder {
    /**
     * source must be the inflated content that holds every id below. The third argument of each
     * lookup is only the field description that ButterKnife puts into the exception message when a
     * lookup fails.
     */
    @UiThread
    public MyTcPlayVideoActivity_ViewBinding(MyTcPlayVideoActivity target, View source) {
        // rootView, place, imageGapLine, gapLine and layoutPaoPao use the untyped lookup, so they
        // stay plain View fields and get no class check.
        target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
        // findRequiredViewAsType also checks that the view found is a TCVideoPlayer, and throws
        // instead of assigning a view of the wrong type.
        target.mTcVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mTcVideoView'", TCVideoPlayer.class);
        // Tab strip and pager are bound as their concrete library classes, so a layout that swaps
        // either one for another widget fails at bind time.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_viewPager, "field 'mViewPager'", NoScrollViewPager.class);
        // Coordinator and app bar layouts are bound as their exact classes, so changing either tag
        // in the layout XML makes this constructor throw.
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);

        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        target.layoutMenuBar = Utils.findRequiredViewAsType(source, R.id.layout_menu_bar, "field 'layoutMenuBar'", LinearLayout.class);
        // The id for place comes from a different module's R class than the rest, as does the id
        // for layout_title below. Both must still be present in the layout inflated into source.
        target.place = Utils.findRequiredView(source, com.tencent.qcloud.ugckit.R.id.place, "field 'place'");
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.ctFrameLayout, "field 'frameLayout'", FrameLayout.class);
        target.layoutTitle = Utils.findRequiredViewAsType(source, com.tencent.liteav.demo.videojoiner.R.id.layout_title, "field 'layoutTitle'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // Title bar buttons are bound as ImageView, so replacing any of them with a non-ImageView
        // widget fails the class check.
        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btnBack, "field 'btnBack'", ImageView.class);
        target.btnCollect = Utils.findRequiredViewAsType(source, R.id.btn_collect, "field 'btnCollect'", ImageView.class);
        target.btnDownload = Utils.findRequiredViewAsType(source, R.id.btn_download, "field 'btnDownload'", ImageView.class);
        target.btnShare = Utils.findRequiredViewAsType(source, R.id.btnShare, "field 'btnShare'", ImageView.class);
        // Course texts are typed TextView, and AppCompatTextView subclasses TextView, so either
        // tag in the layout passes.
        target.tvCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tvCourseTitle'", TextView.class);
        target.tvCourseInfo = Utils.findRequiredViewAsType(source, R.id.tv_course_info, "field 'tvCourseInfo'", TextView.class);
        target.ivCertificate = Utils.findRequiredViewAsType(source, R.id.iv_certificate, "field 'ivCertificate'", ImageView.class);
        target.tvExchanged = Utils.findRequiredViewAsType(source, R.id.tv_exchanged, "field 'tvExchanged'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tvOriginPrice'", TextView.class);
        target.tvExchageNote = Utils.findRequiredViewAsType(source, R.id.tvExchageNote, "field 'tvExchageNote'", TextView.class);
        // btnExchange is typed ConstraintLayout, not a button, so its layout tag must be
        // ConstraintLayout or a subclass of it.
        target.btnExchange = Utils.findRequiredViewAsType(source, R.id.btn_exchange, "field 'btnExchange'", ConstraintLayout.class);
        target.flCover = Utils.findRequiredViewAsType(source, R.id.fl_cover, "field 'flCover'", ConstraintLayout.class);
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
        target.ivStart = Utils.findRequiredViewAsType(source, R.id.btn_start, "field 'ivStart'", ImageView.class);
        // lockGroup is a ConstraintLayout Group, so changing its visibility shows or hides every
        // view it references together.
        target.lockGroup = Utils.findRequiredViewAsType(source, R.id.lock_group, "field 'lockGroup'", Group.class);
        // Locked-state copies of the back, collect, download and share buttons, bound separately
        // from the title bar buttons above.
        target.ivLockedBack = Utils.findRequiredViewAsType(source, R.id.iv_locked_back, "field 'ivLockedBack'", ImageView.class);
        target.ivLockedCollect = Utils.findRequiredViewAsType(source, R.id.iv_locked_collect, "field 'ivLockedCollect'", ImageView.class);
        target.ivLockedDownload = Utils.findRequiredViewAsType(source, R.id.iv_locked_download, "field 'ivLockedDownload'", ImageView.class);
        target.ivLockedShare = Utils.findRequiredViewAsType(source, R.id.iv_locked_share, "field 'ivLockedShare'", ImageView.class);
        // Each menu bar entry pairs a LinearLayout container with its icon, and the download entry
        // also has a text label.
        target.layoutCollect = Utils.findRequiredViewAsType(source, R.id.layout_collect, "field 'layoutCollect'", LinearLayout.class);
        target.imgCollect = Utils.findRequiredViewAsType(source, R.id.img_collect, "field 'imgCollect'", ImageView.class);
        target.layoutDownload = Utils.findRequiredViewAsType(source, R.id.layout_download, "field 'layoutDownload'", LinearLayout.class);
        target.imgDownload = Utils.findRequiredViewAsType(source, R.id.img_download, "field 'imgDownload'", ImageView.class);
        target.txtDownload = Utils.findRequiredViewAsType(source, R.id.txtDownload, "field 'txtDownload'", TextView.class);
        target.layoutShare = Utils.findRequiredViewAsType(source, R.id.layout_share, "field 'layoutShare'", LinearLayout.class);
        target.exchangeLayout = Utils.findRequiredViewAsType(source, R.id.exchange_layout, "field 'exchangeLayout'", ConstraintLayout.class);
        target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
        target.infoHeader = Utils.findRequiredViewAsType(source, R.id.view_info_header, "field 'infoHeader'", ConstraintLayout.class);
        target.tvMemberDiscount = Utils.findRequiredViewAsType(source, R.id.tv_member_discount, "field 'tvMemberDiscount'", TextView.class);
        // adBanner, the keyword TagFlowLayout and the bubble views come next. layoutPaoPao is a
        // plain View, while its close and image children are typed ImageView.
        target.adBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'adBanner'", Banner.class);
        target.imageGapLine = Utils.findRequiredView(source, R.id.imgGapLine, "field 'imageGapLine'");
        target.gapLine = Utils.findRequiredView(source, R.id.gapLine, "field 'gapLine'");
        target.tfKeyWords = Utils.findRequiredViewAsType(source, R.id.tfKeyWords, "field 'tfKeyWords'", TagFlowLayout.class);
        target.layoutPaoPao = Utils.findRequiredView(source, R.id.layout_pao_pao, "field 'layoutPaoPao'");
        target.ivClosePaoPao = Utils.findRequiredViewAsType(source, R.id.ivClosePaoPao, "field 'ivClosePaoPao'", ImageView.class);
        target.ivPaoview = Utils.findRequiredViewAsType(source, R.id.iv_paoview, "field 'ivPaoview'", ImageView.class);
        target.ivMedal = Utils.findRequiredViewAsType(source, R.id.iv_medal, "field 'ivMedal'", ImageView.class);
        // Typed as AppCompatTextView, so a plain TextView tag in the layout would fail this check.
        target.actvLearningRights = Utils.findRequiredViewAsType(source, R.id.actv_learning_rights, "field 'actvLearningRights'", AppCompatTextView.class);
        // slLock is bound as a ShapeLinearLayout, while its two labels are bound only as TextView.
        target.slLock = Utils.findRequiredViewAsType(source, R.id.slLock, "field 'slLock'", ShapeLinearLayout.class);
        target.slLockLabel = Utils.findRequiredViewAsType(source, R.id.slLockLabel, "field 'slLockLabel'", TextView.class);
        target.slLockOldPrice = Utils.findRequiredViewAsType(source, R.id.slLockOldPrice, "field 'slLockOldPrice'", TextView.class);
        target.ctContent = Utils.findRequiredViewAsType(source, R.id.ctContent, "field 'ctContent'", ConstraintLayout.class);
        // ViewSwitcher holds two children and displays one of them at a time.
        target.ctViewSwitcher = Utils.findRequiredViewAsType(source, R.id.ctViewSwitcher, "field 'ctViewSwitcher'", ViewSwitcher.class);
        // Day, hour, minute and second cells, each of which must be a ShapeTextView or a subclass
        // of it.
        target.mDay = Utils.findRequiredViewAsType(source, R.id.mDay, "field 'mDay'", ShapeTextView.class);
        target.mHour = Utils.findRequiredViewAsType(source, R.id.mHour, "field 'mHour'", ShapeTextView.class);
        target.mMinute = Utils.findRequiredViewAsType(source, R.id.mMinute, "field 'mMinute'", ShapeTextView.class);
        target.mSecond = Utils.findRequiredViewAsType(source, R.id.mSecond, "field 'mSecond'", ShapeTextView.class);
        target.moreCourseAction = Utils.findRequiredViewAsType(source, R.id.more_course_action, "field 'moreCourseAction'", AppCompatTextView.class);
        // Container, circular progress bar, close icon and text of the learning countdown. These
        // are the last lookups, so a missing one throws only after every other field is set.
        target.mLearnCountDownView = Utils.findRequiredViewAsType(source, R.id.learn_count_down_view, "field 'mLearnCountDownView'", LinearLayout.class);
        target.mLearnProgressBar = Utils.findRequiredViewAsType(source, R.id.learn_progress_bar, "field 'mLearnProgressBar'", CircleProgressBar.class);
        target.mLearnCloseIcon = Utils.findRequiredViewAsType(source, R.id.learn_close_icon, "field 'mLearnCloseIcon'", AppCompatImageView.class);
        target.mLearnText = Utils.findRequiredViewAsType(source, R.id.learn_text, "field 'mLearnText'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
    }
}
