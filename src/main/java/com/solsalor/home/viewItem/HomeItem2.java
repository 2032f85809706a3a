/*
 * Base for home-floor list items that supply click-tracking data and open a floor's app module.
 * bindTitle fills a title row from the floor bean and wires the more link. A tap on that link goes
 * through onMoreClicked, which hands a HomeItemClickClosure to BuriedAspect.clickAfter. That
 * closure's run is the only caller of handleMoreClick shown here. Listeners set through the
 * chaining setters are read by subclasses such as HomeItemFiveSub.
 */
package com.solsalor.home.viewItem;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solsalor.autobi.BuriedAspect;
import com.solsalor.autobi.IBuriedPointData;
import com.solsalor.bean.music.Music;
import com.solsalor.common.utils.StringUtilKt;
import com.solsalor.common.bean.AppModuleInfoBean;
import com.solsalor.home.data.HomeFloorBean;
import com.solsalor.recycleview.BaseViewHolder;
import com.solsalor.recycleview.MultiItem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

public abstract class HomeItem2 implements IBuriedPointData, MultiItem {
    public HomeFloorBean floorBean;
    public MusicSelectListener musicListener;
    public AppModuleSelectListener appModuleListener;
    public TextView moreView;
    /**
     * Describes the more-link click for tracking; the static block sets it once and every instance
     * reuses it.
     */
    private static
    JoinPoint.StaticPart joinPointStaticPart;

    public HomeItem2(Context context) {
    }

    public HomeItem2(Context context, HomeFloorBean floorBean) {
        this.floorBean = floorBean;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("HomeItem.java", HomeItem2.class);
        joinPointStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$initTitle$0", "com.solsalor.home.viewItem.HomeItem", "android.view.View", "view", "", "void"), 108);

    }

    private void onMoreClicked(View view) {
        try {
            // Builds a join point for each click, with this item as both this and target and the
            // view as the argument.
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            // The order item, view, join point matters because HomeItemClickClosure reads them by
            // index.
            Object[] args = {this, view, joinPoint};
            aspect.clickAfter(new HomeItemClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable from the advice, checked ones included, is rethrown unchanged.
            throw rethrow(throwable);
        }

    }

    /**
     * Needs floorBean, which only the two-argument constructor sets. It does nothing unless both
     * the app module model and the listener are present.
     */
    static final void handleMoreClick(HomeItem2 item, View view, JoinPoint joinPoint) {
        if (null != item.floorBean.getAppModuleModel() && item.appModuleListener != null) {
            item.appModuleListener.onAppModuleSelected(item.floorBean.getAppModuleModel());
        }
    }

    @Override
    public String getBuriedActionCode() {
        // Falls back to an empty string when no floor bean was given.
        return floorBean != null ? floorBean.getBuriedActionCode() : "";
    }

    @Override
    public String getBuriedTitle() {
        return floorBean != null ? floorBean.getBuriedTitle() : "";
    }

    @Override
    public int getBuriedPosition() {
        // Returns -1 without a floor bean, e.g. for subclasses built with the one-argument
        // constructor.
        return floorBean != null ? floorBean.getBuriedPosition() : -1;
    }

    @Override
    public int getLayoutRes() {
        // Base defaults: no layout resource and one span; subclasses override what they render.
        return 0;
    }

    @Override
    public int getSpanSize() {
        return 1;
    }

    @Override
    public void convert(BaseViewHolder holder) {

    }

    @Override
    public void doAreaRefresh(BaseViewHolder holder, List<Object> payload) {

    }

    public HomeFloorBean getBody() {
        return floorBean;
    }

    /**
     * Returns this so the listener setters can be chained.
     */
    public HomeItem2 setMusicListener(MusicSelectListener listener) {
        this.musicListener = listener;
        return this;
    }

    public HomeItem2 setAppModuleListener(AppModuleSelectListener appModuleListener) {
        this.appModuleListener = appModuleListener;
        return this;
    }

    /**
     * Dereferences floorBean, so call it only on items built with a floor bean. An empty title
     * hides both the row and the name.
     */
    public void bindTitle(RelativeLayout titleLayout, TextView nameView, TextView moreView) {
        if (!StringUtilKt.INSTANCE.isEmpty(floorBean.getTitle())) {
            titleLayout.setVisibility(View.VISIBLE);
            nameView.setVisibility(View.VISIBLE);
            nameView.setText(floorBean.getTitle());
        } else {
            titleLayout.setVisibility(View.GONE);
            nameView.setVisibility(View.GONE);
        }
        // The more link is shown, and given a click listener, only when getMoreTests is non-empty.
        if (!StringUtilKt.INSTANCE.isEmpty(this.floorBean.getMoreTests())) {
            moreView.setVisibility(View.VISIBLE);
            moreView.setText(floorBean.getMoreTests());
            moreView.setOnClickListener(v -> onMoreClicked(v));
        } else {
            moreView.setVisibility(View.GONE);
        }
    }

    // Rethrows a throwable from the tracking advice without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Runs at class load so joinPointStaticPart exists before any click reaches onMoreClicked.
        initJoinPoints();
    }

    public interface MusicSelectListener {
        void onMusicSelected(Music music);
    }

    public interface AppModuleSelectListener {
        void onAppModuleSelected(AppModuleInfoBean bean);
    }
}
