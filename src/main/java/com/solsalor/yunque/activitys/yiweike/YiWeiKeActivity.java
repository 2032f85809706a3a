/*
 * Shows a vertical list of course videos and plays one at a time. The list is fetched over HTTP
 * with ids from the intent, and each entry becomes a RecyclerItem that sends requests to the
 * shared messageHandler: stop playback, mark a new playing index, share, or scroll to an item and
 * play it. When a drag ends, the scroll offset is polled every 200 ms until it stops changing, and
 * then the item nearest the top auto-plays. The orientation sensor drives fullscreen by moving the
 * playing item's video layout between the item and videoHolder.
 */
package com.solsalor.yunque.activitys.yiweike;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.request.RequestHelper;
import com.torvoza.yiweike.GetYwkCourseService;
import com.torvoza.yiweike.YiWeiKeBean;
import com.torvoza.yiweike.YiWeiKeBody;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.common.utils.StringUtilKt;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.scanpdf.shareBody;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.courseshare.CourseShareBean;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.solsalor.yunque.widget.dialog.SharePopupWindow;
import com.renladex.BaseService;
import com.renladex.HttpCallBack;
import com.renladex.HttpManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;

public class YiWeiKeActivity extends AbsContentActivity implements View.OnClickListener {
    /**
     * Static join point parts are built once by the static initializer and combined with each
     * click's arguments in onClick and onTitleLeftClicked.
     */
    private static JoinPoint.StaticPart onClickJoinPointPart = null;
    private static JoinPoint.StaticPart titleBackJoinPointPart = null;
    /**
     * Set to this in installViews, and later cast back to YiWeiKeActivity or AbsContentActivity.
     */
    private Context context;
    private RelativeLayout backLayout;
    private TitleBar titleBar;
    private YWKScrollView scrollView;
    private LinearLayout itemContainer;
    /**
     * The last settled scroll offset, written by onScrollSettled before it picks an item to play.
     */
    int scrollY = 0;
    /**
     * Set to true on ACTION_MOVE and to false on ACTION_UP by the scroll touch listener.
     */
    boolean scrolling;
    /**
     * Points at the settle handler after the first touch, so onPause can cancel pending settle
     * checks; it is null until then.
     */
    Handler pauseHandler;
    /**
     * fullscreenLayout is the overlay shown while in fullscreen, and videoHolder holds the player
     * layout that is moved into it.
     */
    private RelativeLayout fullscreenLayout;
    private RelativeLayout videoHolder;
    /**
     * Set to the size of the last fetched list; the loops that stop players run from 0 to this
     * bound.
     */
    public int itemCount = 0;
    public int itemHeight = 0;
    /**
     * Child index in itemContainer of the item treated as playing, or -1 for none; message 2 sets
     * it, stopPlayingItem and stopAllVideos reset it.
     */
    public int playingIndex = -1;
    public boolean pendingStop = false;
    /**
     * Together with lastOrientation, this lets the sensor callback switch fullscreen only when the
     * bucket changes, not on every angle reading.
     */
    private int currentOrientation = 0; // 0-portrait, 1-landscape
    private int lastOrientation = 0; // 0-portrait, 1-landscape
    private SharePopupWindow sharePopup;
    private OrientationEventListener orientationEventListener;

    /**
     * True only if part of the view is on screen with a non-zero visible height.
     */
    private boolean isViewVisible(View view) {
        Rect rect = new Rect();
        return view.getGlobalVisibleRect(rect) && rect.height() > 0;
    }

    /**
     * Items post messages here: what 1 stops the current item, 2 records arg1 as playing and stops
     * the others, 3 shares course arg1, and 4 scrolls item arg1 into view and plays it.
     */
    Handler messageHandler = new Handler() {
        public void handleMessage(Message msg) {
            Log.i("[YiWeiKeActivity]", "handleMessage() : msg.what = " + msg.what + ", msg.arg1 = " + msg.arg1);
            int i = msg.what;
            if (i == 1) {
                // A stop is issued only when an index is recorded and that item reports a player.
                if (playingIndex != -1 && ((RecyclerItem)itemContainer.getChildAt(playingIndex)).getPlayer() != null)
                    stopPlayingItem();
            } else if (i == 2) {
                // stopItemAt is used in the loop instead of stopPlayingItem, so the index just
                // recorded is not reset to -1.
                playingIndex = msg.arg1;
                for (int i2 = 0; i2 < itemCount; i2++) {
                    if (i2 != playingIndex && ((RecyclerItem) itemContainer.getChildAt(playingIndex)).getPlayer() != null) {
                        stopItemAt(i2);
                    }
                }
            } else if (i == 3) {
                // arg1 is used as the course id in the share URL.
                requestShare(msg.arg1);
            } else if (i == 4) {
                int index = msg.arg1;
                RecyclerItem item = (RecyclerItem)itemContainer.getChildAt(msg.arg1);
                if (isViewVisible(item)) {
                    // Current item is visible
                    int off_set = getViewOffset(item);
                    // For a partly visible item, scroll by its hidden part: height 600 with 450
                    // visible scrolls 150.
                    if (off_set > 0) {
                        scrollView.smoothScrollBy(0, off_set);
                    }
                } else {
                    // Current item is not visible
                    if (index >= 1) {
                        RecyclerItem prevItem = (RecyclerItem) itemContainer.getChildAt(index - 1);
                        int off_set = getViewOffset(prevItem);
                        off_set = item.getMeasuredHeight() + off_set;
                        scrollView.smoothScrollBy(0, off_set);
                    }
                }
                // Playback starts right away; smoothScrollBy animates and does not wait.
                startItemPlayback(index);
                // In fullscreen, the layout in videoHolder goes back to its item, and then the
                // next item's layout is placed into videoHolder.
                if (fullscreenLayout.isShown()) {
                    moveVideoToItem();
                    prepareNextVideo();
                }
            }
        }
    };

    /**
     * Returns the number of pixels of the view clipped off screen, computed as measured height
     * minus visible height; a view with no visible part returns 0.
     */
    private int getViewOffset(View item) {
        int offset = 0;
        Rect rect = new Rect();
        boolean isVisible = item.getGlobalVisibleRect(rect);
        if (isVisible) {
            offset = item.getMeasuredHeight() - rect.height();
        }
        return offset;
    }

    /**
     * True once more than half the view is hidden: height 600 with offset 301 gives 602 > 600.
     */
    private boolean isViewTooSmall(View subView, int offset) {
        return subView.getMeasuredHeight() < offset * 2;
    }

    /**
     * Playing means an index is recorded and that child reports a non-null player.
     */
    private boolean isVideoPlaying() {
        if (playingIndex == -1)
            return false;
        return ((RecyclerItem)itemContainer.getChildAt(playingIndex)).getPlayer() != null;
    }

    /**
     * Returns the layout held by videoHolder to the playing item's video parent; an index of -1 is
     * clamped to 0 first.
     */
    private void moveVideoToItem() {
        RelativeLayout playerLayout = (RelativeLayout) videoHolder.getChildAt(0);
        playingIndex = Math.max(0, playingIndex);
        // The holder is emptied before the add because a View can have only one parent, and
        // addView throws if it already has one.
        videoHolder.removeAllViews();
        ((RecyclerItem)itemContainer.getChildAt(playingIndex)).getVideoParent().addView(playerLayout);
    }

    /**
     * Requires a valid playingIndex. Hides the system bars, requests sensor landscape, shows the
     * overlay, and moves the playing item's video layout into videoHolder.
     */
    public void enterFullscreen() {
        RelativeLayout playerLayout = ((RecyclerItem)itemContainer.getChildAt(playingIndex)).getVideoLayout();
        YiWeiKeActivity.hideBottomUIMenu((YiWeiKeActivity) context);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        fullscreenLayout.setVisibility(View.VISIBLE);
        videoHolder.removeAllViews();
        ViewGroup parentGroup = (ViewGroup)playerLayout.getParent();
        // The layout is detached from its item first, since a View can have only one parent.
        if (parentGroup != null)
            parentGroup.removeView(playerLayout);
        videoHolder.addView(playerLayout);
        ((RecyclerItem)itemContainer.getChildAt(playingIndex)).updateScreenIcon(true);
    }

    /**
     * Does nothing unless the overlay is showing; otherwise it reverses enterFullscreen and puts
     * the held layout back under the playing item.
     */
    public void exitFullscreen() {
        if (!fullscreenLayout.isShown())
            return;
        YiWeiKeActivity.showBottomUIMenu((YiWeiKeActivity) context);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The child is read before removeAllViews, which would otherwise drop the only reference
        // to it.
        RelativeLayout playerLayout = (RelativeLayout)videoHolder.getChildAt(0);
        videoHolder.removeAllViews();
        fullscreenLayout.setVisibility(View.GONE);
        ((RecyclerItem)itemContainer.getChildAt(playingIndex)).getVideoParent().addView(playerLayout);
        ((RecyclerItem)itemContainer.getChildAt(playingIndex)).updateScreenIcon(false);
    }

    /**
     * Moves the video layout of the item after playingIndex into videoHolder, replacing what it
     * held.
     */
    public void prepareNextVideo() {
        RelativeLayout playerLayout = ((RecyclerItem)itemContainer.getChildAt(playingIndex + 1)).getVideoLayout();
        videoHolder.removeAllViews();
        ViewGroup parentGroup = (ViewGroup)playerLayout.getParent();
        if (parentGroup != null)
            parentGroup.removeView(playerLayout);
        videoHolder.addView(playerLayout);
    }

    private void setupScrollTouchListener() {
        this.scrollView.setOnTouchListener(new ScrollSettleTouchListener(this));
    }

    /**
     * Builds a join point for this click and wraps finishActivity in a FinishActivityClosure for
     * BuriedAspect.clickAfter; the finish happens in the closure's run. Any throwable is rethrown
     * unchecked.
     */
    private void onTitleLeftClicked(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(titleBackJoinPointPart, (Object) this, (Object) this, (Object) view);
            BuriedAspect.aspectOf().clickAfter(new FinishActivityClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Handles the end of a scroll. On finger lift it schedules checks 200 ms apart until two
     * readings of scrollY match, which covers a fling that keeps moving after the touch ends.
     */
    private class ScrollSettleTouchListener implements View.OnTouchListener {
        /**
         * Message code that marks a settle check; the handler ignores other codes.
         */
        int settleWhat = -9983761;
        /**
         * The scroll offset seen at the previous check; it starts at 0 and carries over between
         * gestures.
         */
        int lastScrollY = 0;
        Handler settleHandler = new ScrollSettleHandler(this);

        /**
         * Records the settled offset and lets dealScrollStop2 choose the item to auto-play.
         */
        private final void onScrollSettled(Object obj) {
            YWKScrollView yWKScrollView = (YWKScrollView) obj;
            scrollY = yWKScrollView.getScrollY();
            dealScrollStop2(scrollY);
        }

        /**
         * The argument is not stored; as an inner class, the listener already reaches the
         * activity's fields.
         */
        ScrollSettleTouchListener(YiWeiKeActivity yiWeiKeActivity) {
            super();
        }

        public boolean onTouch(View view, MotionEvent motionEvent) {
            // The handler is exposed so onPause can remove messages still queued.
            pauseHandler = this.settleHandler;
            if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                scrolling = true;
            } else {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    scrolling = false;
                    this.settleHandler.sendMessageDelayed(this.settleHandler.obtainMessage(this.settleWhat, view), 200);
                }
            }
            // Returning false leaves the touch to the scroll view, so scrolling itself is
            // unaffected.
            return false;
        }
    }

    /**
     * Runs the settle checks queued by ScrollSettleTouchListener and shares its state through
     * touchListener.
     */
    private class ScrollSettleHandler extends Handler {
        final ScrollSettleTouchListener touchListener;

        ScrollSettleHandler(ScrollSettleTouchListener touchListener2) {
            this.touchListener = touchListener2;
        }

        public void handleMessage(Message message) {
            super.handleMessage(message);
            View view = (View) message.obj;
            if (message.what == this.touchListener.settleWhat) {
                // With readings of 900, then 1200, then 1200, the third check matches the second
                // and reports the scroll as settled.
                if (this.touchListener.lastScrollY == view.getScrollY()) {
                    this.touchListener.onScrollSettled(view);
                } else {
                    // The next check is queued before lastScrollY is updated, so the later
                    // comparison is against this reading.
                    this.touchListener.settleHandler.sendMessageDelayed(this.touchListener.settleHandler.obtainMessage(this.touchListener.settleWhat, view), 200);
                    this.touchListener.lastScrollY = view.getScrollY();
                }
            }
        }
    }

    /**
     * Skips when itemHeight is 0, which also avoids dividing by zero, or when something is already
     * playing.
     */
    final void dealScrollStop2(int scrollY) {
        Log.i("[YiWeiKeActivity]", "dealScrollStop() : mItemHeight = " + itemHeight);
        if (itemHeight == 0|| isVideoPlaying()) {
            return;
        }
        // This assumes every item has the same height and rounds to the nearest item: itemHeight
        // 600 with scrollY 1500 gives index 2 and 300 over, and 300 ≥ 300 plays item 3, while
        // scrollY 1400 plays item 2.
        int subViewIndex = scrollY / itemHeight;
        int overHeadPx = scrollY % itemHeight;
        Log.i("[YiWeiKeActivity]", "dealScrollStop() : subViewIndex = " + subViewIndex + ", overHeadPx = " + overHeadPx);
        if (overHeadPx >= itemHeight / 2) {
            startItemPlayback(++subViewIndex);
        } else {
            startItemPlayback(subViewIndex);
        }
    }

    /**
     * Starts playback by calling the item's onPlayClick.
     */
    private void startItemPlayback(int itemIndex) {
        ((RecyclerItem)itemContainer.getChildAt(itemIndex)).onPlayClick();
    }

    /**
     * Requires a valid playingIndex; stops the player, shows the paused UI, then clears the index.
     */
    private void stopPlayingItem() {
        ((RecyclerItem)itemContainer.getChildAt(playingIndex)).stopVodPlayer();
        ((RecyclerItem)itemContainer.getChildAt(playingIndex)).showPauseUI();
        playingIndex = -1;
    }

    /**
     * Stops one item without touching playingIndex.
     */
    private void stopItemAt(int index) {
        ((RecyclerItem)itemContainer.getChildAt(index)).stopVodPlayer();
        ((RecyclerItem)itemContainer.getChildAt(index)).showPauseUI();
    }

    /**
     * Fetches the course list for id and floorId without a progress dialog; the callback fills the
     * container and HttpManager dispatches the request.
     */
    private void getCourseList2(int id, int floorId) {
        Log.i("[YiWeiKeActivity]", "getCourseList() : id = " + id + ", floorId = " + floorId);
        BaseService ywk = new GetYwkCourseService(id, floorId);
        ywk.setBaseUrl(Contant.homepageUrl);
        ywk.setShowProgress(false);
        ywk.setListener(new HttpCallBack<YiWeiKeBody>() {

            public void onResponse(YiWeiKeBody response) {
                if (response != null) {
                    ArrayList arrayList = response.getList();
                    Log.i("[YiWeiKeActivity]", "getCourseList() : arrayList.size() = " + arrayList.size());
                    // An empty title from the server keeps the title already set.
                    if (!StringUtilKt.INSTANCE.isEmptyStr(response.getTitle())) {
                        titleBar.setMidText(response.getTitle());
                    }
                    itemCount = arrayList.size();
                    // Serializing the list and parsing it back gives generic JSON objects, so the
                    // fields can be read by key whatever element type the list holds.
                    JSONArray jSONArray = JSON.parseArray(JSON.toJSONString(arrayList));
                    try {
                        for (int i = 0; i < jSONArray.size(); i++) {
                            com.alibaba.fastjson.JSONObject jSONObject2 = (com.alibaba.fastjson.JSONObject) jSONArray.get(i);
                            YiWeiKeBean bean = new YiWeiKeBean();

                            bean.setId(jSONObject2.getInteger("id"));
                            bean.setFloorId(jSONObject2.getInteger("floorId"));
                            bean.setFloorType(jSONObject2.getInteger("floorType"));
                            bean.setSeqNo(jSONObject2.getInteger("seqNo"));
                            bean.setTitle(jSONObject2.getString("title"));
                            bean.setImageUrl(jSONObject2.getString("imageUrl"));
                            bean.setPlayUrl(jSONObject2.getString("playUrl"));
                            bean.setUserNum(jSONObject2.getString("userNum"));
                            bean.setIsFav(jSONObject2.getBoolean("fav"));
                            bean.setContentId(jSONObject2.getInteger("contentId"));
                            bean.setChapterId(jSONObject2.getInteger("chapterId"));
                            bean.setLectureId(jSONObject2.getInteger("lectureId"));

                            // Each item gets its position i, which matches its child index because
                            // items are appended in order; all items share messageHandler and
                            // fullscreenLayout.
                            RecyclerItem item = new RecyclerItem(context, bean, messageHandler, i, fullscreenLayout);
                            addItemView(item);
                        }
                        hideEmptyView();
                        // After loading, the first item auto-plays when at least one item was
                        // added.
                        if (itemContainer.getChildCount() > 0) {
                            startItemPlayback(0);
                        }
                    } catch (Exception e) {
                        // An error stops the remaining entries and is only logged; items already
                        // added stay, and the empty view stays visible because hideEmptyView was
                        // skipped.
                        Log.e("[YiWeiKeActivity]", "getCourseList() : Exception = " + e);
                    }
                }
            }
            
            @Override
            public void onError(Throwable th) {
                // Both failure callbacks log the error and hide the empty view.
                super.onFailure(th);
                Log.i("[YiWeiKeActivity]", "getCourseList() : onError = " + th.toString());
                hideEmptyView();
            }

            @Override
            public void onFailure(Throwable th) {
                super.onFailure(th);
                Log.i("[YiWeiKeActivity]", "getCourseList() : onFailure = " + th.toString());
                hideEmptyView();
            }
        });
        HttpManager.getInstance().doHttpDeal(ywk);
    }

    private void addItemView(RecyclerItem recyclerItem) {
        itemContainer.addView(recyclerItem);
    }

    /**
     * Stops every item that reports a player; playingIndex is reset only if the loop finishes,
     * since an exception skips that line.
     */
    private void stopAllVideos() {
        try {
            for (int i = 0; i < itemCount; i++) {
                if (((RecyclerItem)itemContainer.getChildAt(i)).getPlayer() != null)
                    stopItemAt(i);
            }
            playingIndex = -1;
        } catch (Exception e) {
            Log.e("[YiWeiKeActivity]", "checkVideoStop() : Exception = " + e);
        }
    }

    /**
     * Returns true only when the device has neither a permanent menu key nor a hardware back key.
     */
    public static boolean checkDeviceHasNavigationBar(Context context) {
        boolean hasNavigation = false;
        if (ViewConfiguration.get(context).hasPermanentMenuKey() || android.view.KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK)) {
            hasNavigation = true;
        } else
            hasNavigation = false;
        return !hasNavigation;
    }

    /**
     * setSystemUiVisibility replaces the whole flag set: true asks for dark status-bar icons over
     * a fullscreen layout, and false asks for a stable fullscreen layout.
     */
    private static void setAndroidNativeLightStatusBar(AppCompatActivity activity, boolean dark) {
        android.view.View decor = activity.getWindow().getDecorView();
        if (dark) {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    /**
     * Only acts when checkDeviceHasNavigationBar returns true. On API 19 and up it lays out behind
     * the bars without hiding them; the later setAndroidNativeLightStatusBar call replaces these
     * flags with its own.
     */
    public static void showBottomUIMenu(YiWeiKeActivity context) {
        if (!checkDeviceHasNavigationBar(context))
            return;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) { //低版本sdk
            View v = context.getWindow().getDecorView();
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) { //4.4版本以上
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            View decorView = context.getWindow().getDecorView();
            decorView.setSystemUiVisibility(uiOptions);
        }

        setAndroidNativeLightStatusBar( context, true );
    }
    /**
     * Only acts when checkDeviceHasNavigationBar returns true. On API 19 and up it hides the
     * navigation and status bars, and the immersive flag keeps them hidden until the user swipes
     * from an edge.
     */
    public static void hideBottomUIMenu(YiWeiKeActivity context) {
        if (!checkDeviceHasNavigationBar(context))
            return;
        //隐藏虚拟按键，并且全屏
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) { // lower api
            View v = context.getWindow().getDecorView();
            v.setSystemUiVisibility(View.GONE);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //for new api versions.
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_IMMERSIVE;
            View decorView = context.getWindow().getDecorView();
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    /**
     * While idle, any angle within 45 degrees of 0 locks portrait. While playing, angles from 46
     * to 314 count as landscape and enter fullscreen once, and a return to portrait exits: 90
     * enters, 100 does nothing more, and 10 exits.
     */
    private void initOrientationListener() {
        orientationEventListener = new OrientationEventListener(this, SensorManager.SENSOR_DELAY_NORMAL) {
            public void onOrientationChanged(int i) {
                if (!isVideoPlaying()) {
                    if (i <= 45 || i >= 315) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    }
                } else {
                    if (i > 45 && i < 315) {
                        currentOrientation = 1;
                        if (currentOrientation != lastOrientation) {
                            hideCustomerView();
                            enterFullscreen();
                        }
                    } else {
                        currentOrientation = 0;
                        if (currentOrientation != lastOrientation) {
                            showCustomerView();
                            exitFullscreen();
                        }
                    }
                    // lastOrientation is updated only while a video plays, so an orientation
                    // change made while idle is not remembered.
                    lastOrientation = currentOrientation;
                }
            }
        };
        // The listener is enabled only when the device can report orientation.
        if (orientationEventListener.canDetectOrientation()) {
            Log.i("[YiWeiKeActivity]", "Can detect orientation");
            orientationEventListener.enable();
        } else {
            Log.i("[YiWeiKeActivity]", "Cannot detect orientation");
            orientationEventListener.disable();
        }
    }

    private void hideEmptyView() {
        backLayout.setVisibility(View.GONE);
    }

    /**
     * Loads the layout and binds the views, then wires the scroll callbacks, starts the list
     * request from the intent, and finally starts the orientation listener.
     */
    @Override
    protected void installViews() {
        setContentView(R.layout.layout_youwekeactivity);
        context = this;
        titleBar = findViewById(R.id.ywk_titlebar);
        backLayout = findViewById(R.id.empty_layout);
        backLayout.setOnClickListener(this);
        ProgressBar progressBar = findViewById(R.id.pb);

        scrollView = findViewById(R.id.mScrollParent);


        scrollView.setScrollListener(new YWKScrollView.ScrollListener() {
            public void onStateChanged(YWKScrollView.ScrollState scrollState) {
            }

            public void onScrolled(int i, int i2, int i3, int i4) {
                // Ignored unless itemHeight is set and an item is playing.
                if (itemHeight == 0 || !isVideoPlaying() || playingIndex <= -1)
                    return;

                int off_set = getViewOffset(itemContainer.getChildAt(playingIndex));

                // Playback stops once more than half of the playing item has scrolled out of view.
                if (isViewTooSmall(itemContainer.getChildAt(playingIndex), off_set))
                    stopPlayingItem();
            }
        });

        itemContainer = findViewById(R.id.scroll_container);
        fullscreenLayout = findViewById(R.id.fullscreen_layout);
        videoHolder = findViewById(R.id.video_holder);
        setupScrollTouchListener();

        if (getIntent() != null && getIntent().hasExtra("id") && getIntent().hasExtra("floorId"))
            getCourseList2(getIntent().getIntExtra("id", 0), getIntent().getIntExtra("floorId", 0));
        // A JSON array string is the second accepted form; a parse error is swallowed, which
        // leaves the list empty.
        if (getIntent().hasExtra("class_param_web")) {
            try {
                JSONArray jsonArray = JSON.parseArray(getIntent().getStringExtra("class_param_web"));
                // Element 0 carries floorId and element 1 carries id, each as a numeric string.
                int floorId = Integer.parseInt(jsonArray.getJSONObject(0).getString("value"));
                int id = Integer.parseInt(jsonArray.getJSONObject(1).getString("value"));
                getCourseList2( id, floorId);
            } catch (Exception e) {
            }
        }
        initOrientationListener();
    }

    @Override
    protected void initTitleBar() {
        titleBar.setMidText( "医微课");
        titleBar.setTitleBackgroundBg(R.color.cl_white);
        // The back area's click goes through onTitleLeftClicked, which finishes the activity by
        // way of the aspect closure.
        titleBar.setLeftAreaClickListener(v -> onTitleLeftClicked(v));
    }

    @Override
    protected void registerEvents() {

    }

    /**
     * Requests share data for a course. A reply with code "000000" fills a shareBody and shows the
     * popup at the bottom, any other code opens the base dialog with message, code and URL, and an
     * unparsable reply is ignored.
     */
    private void requestShare(int id) {
        final String url = Contant.scContentsUrl + "courses/" + id + "/share";
        Log.i("[YiWeiKeActivity]", "share() : url = " + url);
        RequestHelper.getInstance().sendJsonRequest(0, url, null, response -> {
            CourseShareBean courseList = resolveResponse(response, CourseShareBean.class);
            if (courseList != null) {
                if (courseList.getCode().equals("000000")) {
                    shareBody body = new shareBody();
                    body.setShareUrl( courseList.getData().getShareCourseUrl());
                    body.setTitle1( courseList.getData().getCourseModel().getCourseName() );
                    body.setTitle2( courseList.getData().getCourseModel().getIntro() );
                    body.setShareImageUrl( courseList.getData().getCourseModel().getImageUrl() );
                    Log.i("[YiWeiKeActivity]", "share() : ShareUrl = " + body.getShareUrl()  + ", Title1 = " + body.getTitle1() + ", Title2 = " + body.getTitle2() + ", ImageUrl = " + body.getShareImageUrl());
                    body.setType(5);
                    sharePopup =  new SharePopupWindow(context, body);
                    try {
                        sharePopup.showAtLocation(scrollView, Gravity.BOTTOM, 0, 0);
                    } catch (WindowManager.BadTokenException e) {
                        // ignored if the activity window is no longer valid
                    }
                } else {
                    ((AbsContentActivity) context).showBaseDialog(courseList.getMessage(), courseList.getCode(), url);
                }
            }
        });
    }


    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Queued item messages and settle checks are removed first so that nothing restarts
        // playback after the stop below.
        messageHandler.removeCallbacksAndMessages(null);
        if (pauseHandler != null)
            pauseHandler.removeCallbacksAndMessages(null);
        stopAllVideos();
    }

    @Override
    protected void onDestroy() {
        // The sensor listener is released here; it was enabled in installViews.
        if (orientationEventListener != null)
            orientationEventListener.disable();
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onClick(View v) {
        try {
            // Same aspect pattern as onTitleLeftClicked, with ViewClickLogClosure running
            // logViewClick.
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPointPart, (Object) this, (Object) this, (Object) v);
            BuriedAspect.aspectOf().clickAfter(new ViewClickLogClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Body run by FinishActivityClosure; the join point is not used.
     */
    static final void finishActivity(YiWeiKeActivity me, View v, JoinPoint joinPoint) {
        me.finish();
    }

    /**
     * Body run by ViewClickLogClosure for clicks delivered to onClick.
     */
    static final void logViewClick(YiWeiKeActivity yiWeiKeActivity, View view, JoinPoint joinPoint) {
        if (view.getId() != R.id.empty_layout) {
            return;
        }
    }

    /**
     * Describes onClick and the title-bar lambda as method-execution join points; this runs once,
     * from the static initializer, before any click can use the parts.
     */
    private static void initJoinPointParts() {
        Factory factory = new Factory("YiWeiKeActivity.java", YiWeiKeActivity.class);
        onClickJoinPointPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solsalor.yunque.activitys.yiweike.YiWeiKeActivity", "android.view.View", "v", "", "void"), 388);
        titleBackJoinPointPart = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$initTitleBar$0", "com.solsalor.yunque.activitys.yiweike.YiWeiKeActivity", "android.view.View", "v", "", "void"), 99);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because the cast to T is erased, no check happens, so a checked throwable passes
        // through; callers write throw rethrow(th) to satisfy the compiler.
        throw (T) thrown;
    }

    static {
        // Class loading builds the join point parts, so they are set before onClick or
        // onTitleLeftClicked run.
        initJoinPointParts();
    }
}
