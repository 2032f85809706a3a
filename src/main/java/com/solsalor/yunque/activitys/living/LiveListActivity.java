/*
 * Shows a screen listing live sessions, with a list header holding a banner and a session count,
 * plus a column introduction panel that is revealed by sliding the list away. Each resume calls
 * loadLiveList, whose response goes to bindPageData; the list is refreshed every time, while the
 * introduction rows, cover, title, count and banner are bound from the first response only. Taps
 * on list rows and banner slides both end in dispatchModuleEvent. showPanel and hidePanel animate
 * the list and crossfade two layouts, then call applyTitleBarState, whose fixedTitleBar flag
 * switches the scroll-driven title fade in onAppBarOffsetChanged on or off.
 */
package com.solsalor.yunque.activitys.living;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.torvoza.activity.AllLiveListInfoBean;
import com.torvoza.activity.ColumnInformationModelsBean;
import com.torvoza.activity.LiveColumnConfigModelBean;
import com.torvoza.activity.LiveColumnConfigShowModelsBean;
import com.torvoza.activity.LiveListPageBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.solsalor.common.bean.AppModuleInfoBean;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.common.widget.RoundImageView;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.mainpage.home.DispatchEventByModuleCode;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.ext.BannerExtKt;
import com.solsalor.yunque.global.logs.MenuCode;
import com.solsalor.yunque.utils.RxUtils;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.yunque.utils.common.PhoneUtil;
import com.renladex.BaseObserver;
import com.renladex.HttpManager;
import com.youth.banner.Banner;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class LiveListActivity extends AbsContentActivity {

    private RecyclerView liveRecyclerView;
    private RecyclerView introduceRecyclerView;
    private AppBarLayout appBarLayout;
    private TextView titleView;
    private ImageView backButton;

    private ConstraintLayout expandLayout;
    private TextView closeButton;

    private Banner banner;
    private TextView countText;

    private TextView columnTitle;
    private TextView columnContent;
    private RoundImageView coverImage;

    private LiveListAdapter liveListAdapter;
    private List<AllLiveListInfoBean> liveList;

    private LiveIntroduceDtailAdapter introduceAdapter;
    private List<LiveColumnConfigShowModelsBean> introduceList;


    private ConstraintLayout collapseLayout;

    /**
     * Cleared by the first successful response, so the introduction, count and banner are bound
     * once while the list itself is replaced on every load.
     */
    private boolean firstLoad = true;
    /**
     * True while the panel is open; onAppBarOffsetChanged then returns early so the scroll-driven
     * fade cannot change the fully shown title.
     */
    private boolean fixedTitleBar;

    /**
     * Holds the banner entries in the same order as the banner images, so a banner index maps
     * straight to its entry in onBannerClick.
     */
    private List<ColumnInformationModelsBean> columnInfoList;


    /**
     * With wantPinned true the header scrolls and collapses, the title starts hidden and
     * fixedTitleBar is cleared so scrolling fades it in; with false the scroll flags are cleared,
     * the title is fully shown and the panel back icon is used. showPanel ends with false,
     * hidePanel ends with true.
     */
    private void applyTitleBarState(boolean wantPinned) {
        fixedTitleBar = !wantPinned;
        View hdr = appBarLayout.getChildAt(0);
        AppBarLayout.LayoutParams lp = (AppBarLayout.LayoutParams) hdr.getLayoutParams();
        if (wantPinned) {
            lp.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
            titleView.setAlpha(0f);
            backButton.setImageResource(R.drawable.ic_back);
        } else {
            lp.setScrollFlags(0);
            titleView.setAlpha(1f);
            backButton.setImageResource(R.drawable.back_panel);
        }

        // Setting the params back on the header is what applies the changed scroll flags.
        hdr.setLayoutParams(lp);
    }

    @Override
    public String getMenuCode() {
        return MenuCode.MenuCode_080.getCode();
    }

    @Override
    protected void initTitleBar() {
        // Uses views found in installViews, so that method must have run first; the three lists
        // start empty and are filled later by bindPageData.
        liveList = new ArrayList<>();
        introduceList = new ArrayList<>();
        columnInfoList = new ArrayList<>();

        liveListAdapter = new LiveListAdapter(this, liveList);
        liveRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        liveListAdapter.bindToRecyclerView(liveRecyclerView);
        liveListAdapter.setEmptyView(getEmptyView("还没有直播", R.drawable.default_no_live));


        // The banner and count text live in this adapter header rather than the activity layout,
        // so bindPageData reaches them through these fields and they scroll with the list.
        View header = LayoutInflater.from(this).inflate(R.layout.view_live_header, null);
        banner = header.findViewById(R.id.banner);
        countText = header.findViewById(R.id.tv_count_text);
        liveListAdapter.addHeaderView(header);

        introduceAdapter = new LiveIntroduceDtailAdapter(this, introduceList);
        introduceRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        introduceRecyclerView.setAdapter(introduceAdapter);
    }

    @Override
    protected void installViews() {
        setContentView(R.layout.fragment_living_room);

        liveRecyclerView = findViewById(R.id.rl_live_list);
        introduceRecyclerView = findViewById(R.id.rl_live_introduce);
        appBarLayout = findViewById(R.id.app_bar_layout);
        titleView = findViewById(R.id.tv_title);
        backButton = findViewById(R.id.btn_back);

        expandLayout = findViewById(R.id.cl_column_introduce_expand);
        closeButton = findViewById(R.id.tv_close);

        columnTitle = findViewById(R.id.column_title);
        columnContent = findViewById(R.id.column_content);
        coverImage = findViewById(R.id.image_cover);

        collapseLayout = findViewById(R.id.cl_column_introduce_collapse);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than once means coming back to the screen refreshes statuses and
        // viewer counts.
        loadLiveList();
    }


    private void loadLiveList() {
        HttpManager.getInstance().getApiService(Contant.splitterUrl)
                .getLiveList(PhoneUtil.getVersionCode())
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribe(new BaseObserver<LiveListPageBean>(this, true) {
                    @Override
                    public void onSuccess(LiveListPageBean liveListPageBean) {
                        bindPageData(liveListPageBean);
                    }


                });
    }

    private void onLiveItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Logs code "080027" with the row position and live name, then hands the row's module code
        // and parameters to dispatchModuleEvent.
        addLog("080027",position,liveListAdapter.getData().get(position).getLiveName());
        dispatchModuleEvent(liveListAdapter.getData().get(position).getAppModuleModel().getCode(),
                liveListAdapter.getData().get(position).getAppModuleModel().getParamList());
    }

    void onBackButtonClick(final View onClick) {
        finish();
    }

    void onCloseButtonClick(final View onClick) {
        hidePanel();
    }

    void onPanelClick(final View onClick) {
        showPanel();
    }

    @Override
    protected void registerEvents() {
        // Attaches code "080028", position 0 and the text "展开" to the view that opens the panel,
        // the same fields addLog receives for taps.
        addTag(expandLayout,"080028",0,"展开");

        appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset)
                -> LiveListActivity.this.onAppBarOffsetChanged(appBarLayout, verticalOffset));
        expandLayout.setOnClickListener((onClick) -> onPanelClick(onClick));
        closeButton.setOnClickListener((onClick) -> onCloseButtonClick(onClick));
        backButton.setOnClickListener((onClick) -> onBackButtonClick(onClick));
        liveListAdapter.setOnItemClickListener((adapter, view, position) -> onLiveItemClick(adapter, view, position));
    }

    private void bindPageData(LiveListPageBean liveListPageBean) {
        // The list is replaced on each load; everything past the firstLoad check runs for the
        // first response only, so later loads never rebind the panel or banner.
        liveListAdapter.setNewData(liveListPageBean.getAllLiveListInfo());
        if (!firstLoad) {
            return;
        }

        firstLoad = false;
        if (liveListPageBean.getLiveColumnConfigModel() == null
                || liveListPageBean.getLiveColumnConfigModel().size() <= 0) {
            return;
        }

        // Only the first column config is shown; any further entries are ignored.
        LiveColumnConfigModelBean item = liveListPageBean.getLiveColumnConfigModel().get(0);
        introduceAdapter.setNewData(item.getLiveColumnConfigShowModels());
        GlideImageLoader.displayImage(mContext, item.getImgUrl(), coverImage);
        columnTitle.setText(item.getTitle());
        columnContent.setText(item.getContent1());
        // The count is the size of this first response's list, for example 7 sessions fills the
        // cell_number format with 7, and it is not updated on later loads.
        countText.setText(String.format(getString(R.string.cell_number), liveListPageBean.getAllLiveListInfo().size()));
        introduceAdapter.setOnItemChildClickListener((adapter, view, position) -> onIntroduceChildClick(adapter, view, position));

        // doOnNext runs even for an empty list, storing it and hiding the banner; the filter then
        // stops an empty list, so initBanner is only called with at least one image. Example: 0
        // entries leaves the banner GONE, 3 entries shows it and loads 3 images.
        Observable.just(item.getColumnInformationModels())
                .doOnNext((columnInfoList) -> onColumnInfosLoaded(columnInfoList))
                .filter((list) -> list.size() > 0)
                .subscribe((list) -> loadBannerImages(list));

    }

    private void onIntroduceChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the close view in the first introduction row hides the panel; other rows and other
        // child views do nothing here.
        switch (view.getId()) {
            case R.id.tv_close:
                if (position == 0) {
                    hidePanel();
                }
                break;
        }
    }

    private void onColumnInfosLoaded(List<ColumnInformationModelsBean> columnInfoList) {
        this.columnInfoList = columnInfoList;
        banner.setVisibility(columnInfoList.size() > 0 ? View.VISIBLE : View.GONE);
    }

    private void loadBannerImages(List<ColumnInformationModelsBean> columnInfo) {
        // Each entry maps to exactly one URL synchronously, so the collected list keeps
        // columnInfoList order and banner index i matches entry i.
        Observable.fromIterable(columnInfo)
                .flatMap((item) -> Observable.just(item.getImageUrl()))
                .toList()
                .subscribe((bannerUrls) -> this.bindBanners(bannerUrls));
    }

    private void bindBanners(List<String> bannerUrls) {
        BannerExtKt.initBanner(banner, bannerUrls);
        banner.setOnBannerListener((index) -> {
            onBannerClick(index);
        });
    }

    private void onBannerClick(int index) {
        // index comes from the banner and points into columnInfoList as stored by
        // onColumnInfosLoaded; the tap is logged under "080029" with the entry name, then
        // dispatched.
        addLog("080029",index,columnInfoList.get(index).getName());
     //调用Event事件;
         ColumnInformationModelsBean item = columnInfoList.get(index);
         dispatchModuleEvent(item.getAppModuleInfo().getCode(), item.getAppModuleInfo().getParamList());
    }

    private void dispatchModuleEvent(String modeCode, List<AppModuleInfoBean.ParamListBean> paramList) {

    // The receiver reads the module code under "modeCode" and the parameter list under
    // "jsonString".
    JSONObject apObject = new JSONObject();
    apObject.put("modeCode", modeCode);
    apObject.put("jsonString",paramList);

        new DispatchEventByModuleCode(mContext, true).dispathcEvent(apObject);
    }

    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

        if (fixedTitleBar) {
            return;
        }

        // verticalOffset runs from 0 down to minus the total scroll range, so progress goes from 0
        // when expanded to 1 when collapsed; with a range of 300 and an offset of -150 the title
        // is at alpha 0.5.
        float progress = Math.abs(verticalOffset / (float) appBarLayout.getTotalScrollRange());
        titleView.setAlpha(progress);

        // The back icon is tinted by the same progress between white and dark gray, keeping it
        // readable as the header changes.
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_back);
        Drawable tintDrawable = CommonUtils.tintDrawable(drawable, progress,
                ContextCompat.getColor(mContext, R.color.cl_white),
                ContextCompat.getColor(mContext, R.color.cl_gray_333333));
        backButton.setImageDrawable(tintDrawable);
    }

    public void showPanel() {
        // Slides the list down by its own height over 600 ms, moving it out of view to uncover the
        // introduction, while the update listener crossfades the two layouts.
        ObjectAnimator animator = ObjectAnimator.ofFloat(liveRecyclerView, "translationY",
                0, liveRecyclerView.getHeight());
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(600);
        animator.addUpdateListener((progress) -> onFadeOutUpdate(progress));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Done at the end so the header stops scrolling only once the list is out of view;
                // expandLayout is then removed from layout.
                applyTitleBarState(false);
                expandLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // Disabled at the start so a second tap cannot start another slide while this one
                // runs.
                expandLayout.setEnabled(false);
            }
        });
        animator.start();
    }

    private void onFadeOutUpdate(ValueAnimator progress) {
        // The fraction already has the interpolator applied, so the fade follows the slide; at
        // 0.25 expandLayout is at alpha 0.75 and collapseLayout at 0.25.
        float value = progress.getAnimatedFraction();
        expandLayout.setAlpha(1 - value);
        collapseLayout.setAlpha(value);
    }

    public void hidePanel() {

        // Reverses showPanel: the list slides back from its own height to 0 over 600 ms while the
        // layouts crossfade the other way.
        ObjectAnimator animator = ObjectAnimator.ofFloat(liveRecyclerView, "translationY",
                liveRecyclerView.getHeight(), 0);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(600);
        animator.addUpdateListener((progress) -> onFadeInUpdate(progress));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                expandLayout.setEnabled(true);
                // Re-pins the header only after the list is back, restoring the scroll-driven
                // title fade.
                applyTitleBarState(true);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // Made visible at the start so its fade-in from alpha 0 can be seen.
                expandLayout.setVisibility(View.VISIBLE);
            }
        });
        animator.start();
    }

    private void onFadeInUpdate(ValueAnimator progress) {
        float value = progress.getAnimatedFraction();
        expandLayout.setAlpha(value);
        collapseLayout.setAlpha(1 - value);
    }

}
