/*
 * Builds an auto-advancing image carousel inside a supplied FrameLayout and reports taps on its
 * images to a listener. The constructor turns each body into a Glide-loaded ImageView, replaces
 * the container's content with a new ViewPager, overlays a column of indicator dots, then wires
 * the adapter and listeners and schedules the first advance. The pager reports Integer.MAX_VALUE
 * pages, and instantiateItem maps each virtual position onto the real views by modulo, so swiping
 * never reaches an end. A Handler posts the advance task. The task and the scroll-settle, touch
 * and page-selection callbacks share currentPosition, which drives both the next advance and the
 * focused dot.
 */
package com.solsalor.yunque.banner;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSONObject;
import com.torvoza.home.homeColumn.homeColumnBody2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solsalor.common.utils.DpAndPxUtils;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.mainpage.home.HomeModules.HomeItem;
import com.solsalor.yunque.global.logs.MenuCode;
import com.solsalor.yunque.utils.common.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as adapter, page-change listener and touch listener for the ViewPager it creates, so all
 * carousel state lives in these fields.
 */
public class HomeBannerAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener, View.OnTouchListener {
    /**
     * Static, so one value is shared by every banner instance; it is read each time
     * startAutoScroll posts, so a change applies from the next scheduled advance.
     */
    public static int scrollInterval = 3000;//轮播广告图片切换时间(millisecond毫秒)
    /**
     * Set from the bodies list size in loadImages and left at 0 when the list is null; it sizes
     * the dot list and bounds the loop in onPageSelected.
     */
    private int itemCount = 0; //类别数
    /**
     * A virtual page index, not a view index; it starts at views.size() * 100 and is overwritten
     * on each page selection.
     */
    private int currentPosition = 0; //当前位置
    private FrameLayout container;
    private Context context;
    private ViewPager viewPager;
    /**
     * Advances one virtual page and does not repost itself; onPageScrollStateChanged schedules the
     * next advance once the pager settles, which closes the loop.
     */
    private Runnable autoScrollTask = new Runnable() {
        @Override
        public void run() {
            if (views != null) {
                currentPosition = currentPosition + 1;
                viewPager.setCurrentItem(currentPosition);
            }
        }
    };
    /**
     * Starts at 0, so the first click always passes the two-second check in reportClick.
     */
    private long lastClickTime = 0;                                                                 //上次点击时间
    /**
     * Bound to the looper of the thread that builds the adapter, so the advance task runs on that
     * thread.
     */
    private Handler handler = new Handler();
    private HomeItem.homeItemListener itemListener;

    public HomeBannerAdapter(Context context, List<homeColumnBody2> bodies, FrameLayout container, HomeItem.homeItemListener itemListener) {
        this.itemListener = itemListener;
        this.context = context;
        this.container = container;
        // Order matters: loadImages fills views and itemCount, setupViewPager reads views.size()
        // for the start position, and setupIndicators builds one dot per itemCount. loadImages
        // also uses the container field assigned just above.
        loadImages(bodies);
        setupViewPager(container);
        setupIndicators(container);
        viewPager.setAdapter(this);
        viewPager.setOnPageChangeListener(this);
        viewPager.setOnTouchListener(this);
        // Set again here because the call inside setupViewPager happens before the adapter is
        // attached.
        viewPager.setCurrentItem(currentPosition);
        startAutoScroll();
    }

    private void startAutoScroll() {
        // Cancelling first keeps at most one advance pending, so repeated calls from touch-up and
        // scroll-idle do not stack into faster steps.
        stopAutoScroll();
        handler.postDelayed(autoScrollTask, scrollInterval); // 每间隔数秒调用一次
    }

    /**
     * ViewPager初始化
     */
    private void setupViewPager(FrameLayout container) {
        // Clears whatever the container held, so the pager and the dot column added later are its
        // only children.
        container.removeAllViews();
        viewPager = new ViewPager(container.getContext());
        viewPager.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.addView(viewPager); // 添加到布局
        // Starting far from zero leaves room to swipe backward; with 4 views the start is 400, and
        // 400 % 4 = 0 shows the first image. With no views the start is 0.
        currentPosition = views.size() * 100;
        viewPager.setCurrentItem(currentPosition); // 设置当前页
    }

    /**
     * Builds a JSON object from the tapped body's module code and parameter list and passes it to
     * the listener only if more than 2000 ms have passed since the last accepted click; faster
     * taps are dropped without updating lastClickTime.
     */
    private void reportClick(homeColumnBody2 body, View view) {
        JSONObject object = new JSONObject();
        object.fluentPut("modeCode", body.getAppModuleInfo().getCode());
        object.fluentPut("jsonString", body.getAppModuleInfo().getParamList());
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime > 2000) {
            lastClickTime = currentTime;
            itemListener.clickview(object);
        }
    }

    /**
     * 加载图片资源
     */
    private void loadImages(List<homeColumnBody2> bodies) {
        // A null list leaves itemCount at 0 and views empty, which makes getCount return 0.
        if (bodies != null) {
            itemCount = bodies.size();
        }
        views = new ArrayList<>();
        if (bodies != null) {
            for (homeColumnBody2 body : bodies) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // An exception thrown while starting the Glide load is swallowed, so the ImageView
                // is still added with its click handler, just without a bitmap.
                try {
                    RequestOptions options = new RequestOptions().placeholder(R.drawable.default_banner);
                    // The view joins the list at once and receives its bitmap later; the tag,
                    // joined with "#" from the menu code, the body's index and its shortened
                    // module name, is set only when the bitmap arrives.
                    Glide.with(context).asBitmap().load(body.getImageUrl()).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            imageView.setTag(MenuCode.MenuCode_001.getCode() + "#" + "018021" + "#" + bodies.indexOf(body) + "#" + StringUtil.get15String(body.getAppModuleInfo().getName()));
                            imageView.setImageBitmap(resource);
                        }
                    });
                } catch (Exception e) {
                }
                // Each view captures its own body, so a tap reports that image's body whichever
                // virtual page shows it.
                imageView.setOnClickListener(view -> {
                    reportClick(body, view);
                });
                imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                views.add(imageView);
            }
        }
    }

    private void stopAutoScroll() {
        handler.removeCallbacks(autoScrollTask);
    }

    /**
     * 添加指示器布局
     */
    private void setupIndicators(FrameLayout container) {
        // Dots are created in bodies order, so dotViews.get(i) matches views.get(i).
        dotViews = new ArrayList<>();
        // 指示器所在线性布局
        LinearLayout indicators = new LinearLayout(container.getContext());
        indicators.setOrientation(LinearLayout.VERTICAL);
        indicators.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicators.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);

        // 加载指示器布局
        for (int i = 0; i < itemCount; i++) {
            RelativeLayout relativeLayout = new RelativeLayout(container.getContext());
            // Each dot sits in a 10 dp square cell with 3 dp above and below; the dot itself is 2
            // dp wide by 8 dp tall.
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(DpAndPxUtils.dp2px(context, 10), DpAndPxUtils.dp2px(context, 10));
            params.setMargins(0, DpAndPxUtils.dp2px(context, 3), 0, DpAndPxUtils.dp2px(context, 3));
            relativeLayout.setLayoutParams(params);
            // 指示器布局
            ImageView dotView = new ImageView(container.getContext());
            dotView.setLayoutParams(new ViewGroup.LayoutParams(DpAndPxUtils.dp2px(context, 2), DpAndPxUtils.dp2px(context, 8)));
            dotViews.add(dotView);
            relativeLayout.addView(dotView);
            indicators.addView(relativeLayout);
            dotView.setBackgroundResource(R.drawable.dot_rcg_normal);
        }
        // Added after the pager, so the FrameLayout draws the dots over the images.
        container.addView(indicators);
        // The first dot starts focused because the start position, views.size() * 100, maps to
        // index 0.
        if (dotViews.size() > 0) {
            dotViews.get(0).setBackgroundResource(R.drawable.dot_rcg_focused);
        }
    }

    /**
     * Pages are never removed here; instantiateItem detaches a view from its old parent before
     * reusing it.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // nothing.
    }

    @Override
    public int getCount() {
        // Effectively unbounded, so the user can swipe in either direction without reaching an
        // end; no pages while there are no views, so instantiateItem always has one to return.
        return views.size() > 0 ? Integer.MAX_VALUE : 0;
    }

    /**
     * The default keeps every page where it is, so notifyDataSetChanged does not rebuild existing
     * pages.
     */
    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Maps a virtual page position to a real view index. Example: position 402 with 4 views
        // gives index 2.
        position = views.size() > 0 ? position % views.size() : position;
        // Java's % keeps the sign of the dividend, so a negative position stays negative; adding
        // the size maps -1 with 4 views to 3.
        if (position < 0) {
            position = position + views.size();
        }
        ImageView imageView = (ImageView) views.get(position);
        // A view can have only one parent, yet one view serves many virtual positions. With 2
        // views, positions 399, 400 and 401 use views 1, 0 and 1, so the view is detached first;
        // adding it while it still has a parent would throw.
        ViewParent vp = imageView.getParent();
        if (vp != null) {
            ViewGroup parent = (ViewGroup) vp;
            parent.removeView(imageView);
        }
        container.addView(imageView);
        return imageView;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // The page key returned by instantiateItem is the ImageView itself, so identity comparison
        // is enough.
        return arg0 == arg1;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Auto-scroll is rescheduled after every settle, which keeps
        // the carousel looping.
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            startAutoScroll();
        }
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
        // nothing.
    }

    @Override
    public void onPageSelected(int position) {
        // Focuses dot position % itemCount; for example, position 405 with 4 items lights dot 1
        // and dims the rest. With itemCount 0 the loop body never runs, so no division by zero
        // happens.
        for (int i = 0; i < itemCount; i++) {
            if (i == (position % itemCount)) {
                dotViews.get(i).setBackgroundResource(R.drawable.dot_rcg_focused);
            } else {
                dotViews.get(i).setBackgroundResource(R.drawable.dot_rcg_normal);
            }
        }
        // Stored so the next auto-scroll step continues from the page the user swiped to.
        currentPosition = position;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Down cancels the pending advance and up schedules a full new interval; other actions
        // leave the schedule as it is.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 手动触摸时，停止轮播
                stopAutoScroll();
                break;
            case MotionEvent.ACTION_UP:
                // 手指离开屏幕，开始轮播
                startAutoScroll();
                break;
        }
        // Returning false lets the ViewPager still handle the gesture and swipe.
        return false;
    }

    @Override
    public Parcelable saveState() {
        // The default PagerAdapter state is null, so the adapter itself restores no page position.
        return super.saveState();
    }

    /**
     * Built in loadImages in bodies order and shared by every virtual page through modulo
     * indexing.
     */
    private List<View> views;
    private List<ImageView> dotViews;
}
