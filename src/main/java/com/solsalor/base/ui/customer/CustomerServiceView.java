/*
 * A floating button, drawn in its own window over the screen, that shows an image whose URL comes
 * from a stored customer-service config. showFloatView adds the view to the WindowManager at a
 * remembered or default position, and dismissFloatView removes it. A touch moves the window once
 * the finger passes a small threshold, and on release welt animates it to the nearest top, bottom
 * or side edge. Every position change goes through updateWindowManager, which also stores it in
 * static fields so a later instance reopens at the same place.
 */
package com.solsalor.base.ui.customer;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PixelFormat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.solsalor.R;
import com.solsalor.common.bean.KFConfig;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.common.utils.LogUtils;
import com.solsalor.common.utils.PreferenceProxy;

public class CustomerServiceView extends RelativeLayout {
    private static final String TAG = CustomerServiceView.class.getSimpleName();
    private static final String KEY_X = "key_x";
    private static final String KEY_Y = "key_y";
    private int inputStartX = 0;
    private int inputStartY = 0;
    private int viewStartX = 0;
    private int viewStartY = 0;
    private int inMovingX = 0;
    private int inMovingY = 0;
    private int mScreenWidth;
    private int mScreenHeight;
    private int mDp167;
    private int mDp48;
    /**
     * Smallest movement in pixels, on each axis, before a touch counts as a drag. welt also uses
     * it as the side margin in its edge tests.
     */
    private int slop;
    private boolean isDrag;
    /**
     * When false, welt returns at once and the view stays where it was dropped. It is set through
     * autoWelt.
     */
    private boolean isAutoWelt = true;
    private boolean moveVertical;
    private boolean mIsShow;
    private boolean mLoading;
    private WindowManager mWindowManager;
    private WindowManager.LayoutParams mFloatBallParams;
    /**
     * 用来记录悬浮球的移动坐标
     */
    private static int mFloatBallParamsX;
    /**
     * Shared by all instances and written on every layout update. Both being zero means no
     * position has been saved yet.
     */
    private static int mFloatBallParamsY;
    private ImageView mImageView;
    private Context mContext;
    private ValueAnimator mValueAnimator;
    private KFConfig configData;


    private SharedPreferenceUtil spUtil;

    public CustomerServiceView(Context context) {
        this(context, null);
    }

    public CustomerServiceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The config and the layout params are set up first. The screen size and dp sizes read
     * afterwards feed the default position in showFloatView and the drag and edge calculations.
     */
    public CustomerServiceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        spUtil = new SharedPreferenceUtil(context, "sp_customer_view_location");
        LayoutInflater.from(context).inflate(R.layout.view_customer_service, this);
        mImageView = (ImageView) findViewById(R.id.image);
        initStyleFromRemoteData();
        initFloatBallParams(mContext);
        mScreenWidth = ScreenUtils.getScreenWidth(mContext);
        mScreenHeight = ScreenUtils.getScreenHeight(mContext);
        mDp167 = ScreenUtils.dp2px(mContext, 167);
        mDp48 = ScreenUtils.dp2px(mContext, 48);
        slop = 3;
    }

    private void initFloatBallParams(Context context) {
        mFloatBallParams = new WindowManager.LayoutParams();
        int flag = mFloatBallParams.flags;
        flag |= WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        flag |= WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        flag |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        flag |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        mFloatBallParams.flags = flag;
        mFloatBallParams.dimAmount = 0.2f;
        mFloatBallParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mFloatBallParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        // LEFT|TOP gravity makes x and y plain offsets from the top-left corner of the screen,
        // which the drag and edge maths rely on.
        mFloatBallParams.gravity = Gravity.LEFT | Gravity.TOP;
        mFloatBallParams.format = PixelFormat.RGBA_8888;
        mFloatBallParams.alpha = 1f;
        mFloatBallParams.x = 0;
        mFloatBallParams.y = 0;
        mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

    }

    /**
     * 通过远程数据，初始化 ImageView 占位背景及图片 URI
     */
    private void initStyleFromRemoteData() {
        // 客服基础数据
        PreferenceProxy<KFConfig> kfConfig = new PreferenceProxy<>("kf_config_data", new KFConfig());
        configData = kfConfig.getData();
        // With no config or an empty image URL, the layout's own image stays and canShow returns
        // false.
        if (configData == null || TextUtils.isEmpty(configData.getImgUrl())) return;
        // The last argument tells the loader whether the URL ends in ".gif".
        GlideImageLoader.displayImage(mContext, configData.getImgUrl(), mImageView, null,  R.drawable.kefu,configData.getImgUrl().endsWith(".gif"));
    }

    private void touchDown(MotionEvent event) {
        // A running edge animation is stopped first, or its updates would keep moving the window
        // while the finger drags it.
        if (mValueAnimator != null && mValueAnimator.isRunning()) {
            mValueAnimator.cancel();
        }
        setPressed(true);
        isDrag = false;
        inputStartX = (int) event.getRawX();
        inputStartY = (int) event.getRawY();

        // Window position at the start of the touch. The move handler adds the finger's total
        // displacement to it instead of adding up each event's delta.
        viewStartX = mFloatBallParams.x;
        viewStartY = mFloatBallParams.y;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDown(event);
                break;
            case MotionEvent.ACTION_MOVE:
                inMovingX = (int) event.getRawX();
                inMovingY = (int) event.getRawY();

                int newX = viewStartX + inMovingX - inputStartX;
                int newY = viewStartY + inMovingY - inputStartY;

                // Without a known screen size nothing moves. Otherwise both axes must pass slop: a
                // move of 10 px across and 2 px down is not a drag, so the window stays put and
                // the touch can still end as a click.
                if ((mScreenHeight <= 0) || (mScreenWidth <= 0)) {
                    isDrag = false;
                } else if (Math.abs(inMovingX - inputStartX) > slop
                        && Math.abs(inMovingY - inputStartY) > slop) {
                    //当滑动距离大于最小拖动距离时 设置当前状态为拖动状态
                    isDrag = true;
                    mFloatBallParams.x = newX;
                    mFloatBallParams.y = newY;
                    updateWindowManager(true);
                } else {
                    //当滑动距离小于最小拖动距离时 设置当前状态为点击
                    isDrag = false;
                }
                break;
            case MotionEvent.ACTION_UP:
                // The pressed state is cleared here only after a drag. After a tap it is left to
                // super.onTouchEvent.
                if (isDrag) {
                    setPressed(false);
                }
                welt();
                break;
        }
        // During a drag the event is consumed, so the base view does not turn it into a click.
        if (isDrag || super.onTouchEvent(event)) {
            return true;
        }
        return false;
    }

    private void welt() {
        if (!isAutoWelt) {
            return;
        }
        int x = mFloatBallParams.x;
        int y = mFloatBallParams.y;

        moveVertical = false;
        // If the view is within one view height of the top and at least slop away from both sides,
        // it snaps to y = 0. If it is within two heights of the bottom under the same side test,
        // it snaps to the bottom edge. Any other position snaps sideways.
        if (mFloatBallParams.y < getHeight() && mFloatBallParams.x >= slop && mFloatBallParams.x <= mScreenWidth - getWidth() - slop) {
            y = 0;
        } else if (mFloatBallParams.y > mScreenHeight - getHeight() * 2 && mFloatBallParams.x >= slop && mFloatBallParams.x <= mScreenWidth - getWidth() - slop) {
            y = mScreenHeight-getHeight();
        } else {
            moveVertical = true;
            // For example, a screen width of 1080 and a view width of 144 put the split at 468, so
            // x = 300 snaps to 0 and x = 600 snaps to 936.
            if (mFloatBallParams.x < mScreenWidth / 2 - getWidth() / 2) {
                x = 0;
            } else {
                x = mScreenWidth - getWidth();
            }
        }
        if(moveVertical){
            mValueAnimator = ValueAnimator.ofInt(this.mFloatBallParams.x,x);
        }else {
            mValueAnimator = ValueAnimator.ofInt(this.mFloatBallParams.y, y);
        }
        int target = moveVertical? x - this.mFloatBallParams.x : y -this.mFloatBallParams.y;
        // The duration in milliseconds equals the distance in pixels, so the 300 px move above
        // takes 300 ms, and a distance of zero gives a zero-length animation.
        mValueAnimator.setDuration(Math.abs(target));
        mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Integer ivalue = (Integer) animation.getAnimatedValue();
                if(moveVertical){
                    mFloatBallParams.x = ivalue;
                }else {
                    mFloatBallParams.y = ivalue;
                }
                // Each frame goes through updateWindowManager, which also records the position in
                // the static fields.
                updateWindowManager(false);
            }
        });
        mValueAnimator.setInterpolator(new AccelerateInterpolator());
        mValueAnimator.start();
    }

    public void autoWelt(boolean autoWelt){
        isAutoWelt = autoWelt;
    }

    public int getStatusBarHeight() {
        int result = 0;
        // Looks up the framework's status_bar_height dimension by name and returns 0 when the
        // resource is not found.
        int resourceId = mContext.getResources().getIdentifier(
                "status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = mContext.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public ImageView floatView() {
        return mImageView;
    }

    public void showFloatView() {
        // The flag stops the view from being added twice, and dismissFloatView clears it.
        if (mIsShow) return;
        mIsShow = true;
        // On a 1080x1920 screen at density 3, 48 dp is 144 px and 167 dp is 501 px, which gives x
        // = 936 and y = 1275. A saved position of exactly (0,0) is also treated as no saved
        // position.
        if (mFloatBallParamsX == 0 && mFloatBallParamsY == 0) {
            //如果是第一次 确定坐标
            int x = mFloatBallParams.x = mScreenWidth - mDp48;
            int y = mFloatBallParams.y = mScreenHeight - mDp167 - mDp48;
            mFloatBallParamsX = x;
            mFloatBallParamsY = y;
        } else {
            mFloatBallParams.x = mFloatBallParamsX;
            mFloatBallParams.y = mFloatBallParamsY;
        }
        mWindowManager.addView(this, mFloatBallParams);
    }

    public void dismissFloatView() {
        if (mIsShow) {
            mIsShow = false;
            // removeViewImmediate detaches the view at once, which runs onDetachedFromWindow and
            // cancels any running animation.
            mWindowManager.removeViewImmediate(this);
        }
    }
    @Override
    protected void onDetachedFromWindow() {
        // Stops the edge animation so it does not keep calling updateViewLayout on a view that is
        // no longer attached.
        if(mValueAnimator!=null&&mValueAnimator.isRunning()){
            mValueAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    public boolean isShow() {
        return this.mIsShow;
    }

    public KFConfig getConfigData() {
        return configData;
    }


    public void updateWindowManager(boolean isMove) {

        // The view must already be added to the window manager. This call moves the live window
        // and saves the position for later showFloatView calls.
        mWindowManager.updateViewLayout(this, mFloatBallParams);
        mFloatBallParamsX = mFloatBallParams.x;
        mFloatBallParamsY = mFloatBallParams.y;
        LogUtils.e("CustomerService after", "x:" + mFloatBallParamsX + " y:" + mFloatBallParamsY);
    }

    /**
     * Uses the same test as initStyleFromRemoteData uses to decide whether to load an image.
     */
    public boolean canShow() {
        return configData != null &&
                !TextUtils.isEmpty(configData.getImgUrl());
    }

    private boolean isLeftSide() {
        return getX() == 0;
    }

    private boolean isRightSide() {
        return getX() == mScreenWidth - getWidth();
    }
}
