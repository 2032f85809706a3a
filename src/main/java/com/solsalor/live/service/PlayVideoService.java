/*
 * Runs a floating video window over other apps so playback continues outside the live screen.
 * start() passes an OpenOtherEvent in the intent. onCreate adds the overlay, but only when drawing
 * overlays is allowed. onStartCommand then plays the event's target, using its code as the seek
 * time. Dragging moves the window within the screen, a tap reopens the live course activity at the
 * current seek, and the close button stops the service. onDestroy writes the current seek back
 * into the event, hands the event to the application and removes the window.
 */
package com.solsalor.live.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solsalor.base.MyApplication;
import com.solsalor.common.ui.base.BaseApplication;
import com.solsalor.common.utils.NumberUtilKt;
import com.solsalor.eventbus.OpenOtherEvent;
import com.solsalor.live.R;
import com.solsalor.widget.video.VideoPlayer;

import com.alibaba.android.arouter.facade.Postcard;

public class PlayVideoService extends Service {
    ConstraintLayout floatView;
    WindowManager windowManager;
    WindowManager.LayoutParams layoutParams;
    /**
     * Set only by the static start and stop helpers, before the service call is made; stopSelf
     * from the close button leaves it unchanged.
     */
    public static boolean running = false;

    private VideoPlayer videoPlayer;
    private OpenOtherEvent openEvent;


    private float downX, downY;    // 按下的点，判断是否是点击事件
    private float lastTouchX, lastTouchY; // 上一次触摸的位置

    @SuppressLint("ClickableViewAccessibility")
    private void addFloatWindow() {

        Context context = BaseApplication.getInstance().getApplicationContext();

        // Screen size is read once here and captured by the touch listener, so drag bounds use the
        // size at window creation.
        int height = context.getResources().getDisplayMetrics().heightPixels;
        int width = context.getResources().getDisplayMetrics().widthPixels;


        // 窗体的布局样式
        layoutParams = new WindowManager.LayoutParams();

        // 设置窗体显示类型——TYPE_SYSTEM_ALERT(系统提示)
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Overlay windows need TYPE_APPLICATION_OVERLAY from Android O on; older releases use
        // TYPE_SYSTEM_ALERT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        // 设置窗体焦点及触摸：
        // FLAG_NOT_FOCUSABLE(不能获得按键输入焦点)
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

        // 设置显示的模式
        layoutParams.format = PixelFormat.RGBA_8888;

        // 设置对齐方式
        layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;

        // 设置窗体Y轴位置（RIGHT|BOTTOM表示右下角）
        layoutParams.x = 0;
        // With BOTTOM|RIGHT gravity, x and y are offsets from the right and bottom edges, so the
        // window starts flush right and dp_120 above the bottom.
        layoutParams.y = context.getResources().getDimensionPixelSize(R.dimen.dp_120);

        // 设置悬浮窗口的长宽
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        floatView = (ConstraintLayout) LayoutInflater.from(context).inflate(R.layout.window_play_video, null);
        videoPlayer = floatView.findViewById(R.id.video_player);
        videoPlayer.getVideoController().setMTouchable(false);

        floatView.findViewById(R.id.close).setOnClickListener(this::onCloseClicked);
        floatView.setOnClickListener(this::onFloatClicked);
        // The touch listener runs before the click listener, and its return value decides whether
        // the click fires.
        floatView.setOnTouchListener((v, event) -> onFloatTouch(height, width, v, event));

        windowManager.addView(floatView, layoutParams);
    }

    private void onCloseClicked(View view) {
        stopSelf();
    }

    private void onFloatClicked(View v) {
        // Does nothing until onStartCommand has stored an event.
        if (openEvent == null) {
            return;
        }
        Postcard postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/module_app/activity/course_live_activity");
        postcard.withString("class_param", openEvent.getSource());
        postcard.withInt("seek", videoPlayer.getVideoController().getSeek());
        // Started from a service rather than an activity, so NEW_TASK is needed; SINGLE_TOP with
        // CLEAR_TOP reuses an existing instance of the activity instead of stacking a new one.
        postcard.withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        postcard.navigation();
    }

    private boolean onFloatTouch(int height, int width, View v, MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {

            // The down point serves tap detection and the last point serves incremental drag
            // deltas; both start at the raw screen position.
            lastTouchX = downX = e.getRawX();
            lastTouchY = downY = e.getRawY();

        } else if (e.getAction() == MotionEvent.ACTION_UP) {

            // 判断是否是点击事件
            return NumberUtilKt.diff(e.getRawX(), downX, 50)
                    || NumberUtilKt.diff(e.getRawY(), downY, 50);

        } else {
            // 移动距离
            layoutParams.y = (int) (layoutParams.y - (e.getRawY() - lastTouchY));
            // Deltas are subtracted because x and y count from the right and bottom edges:
            // dragging 30 px right (rawX 500 to 530) lowers x from 100 to 70, which moves the
            // window right.
            layoutParams.x = (int) (layoutParams.x - (e.getRawX() - lastTouchX));

            // Updated on each move so the next delta is measured from here, not from the down
            // point.
            lastTouchY = e.getRawY();
            lastTouchX = e.getRawX();

            // 检测边界，防止拖出屏幕
            if (layoutParams.y < 0) {
                layoutParams.y = 0;
            }

            // Keeps the window fully on screen: with height 1920 and a 400 px tall view, y stays
            // within 0..1520.
            if (layoutParams.y > height - floatView.getHeight()) {
                layoutParams.y = height - floatView.getHeight();
            }

            if (layoutParams.x < 0) {
                layoutParams.x = 0;
            }

            if (layoutParams.x > width - floatView.getWidth()) {
                layoutParams.x = width - floatView.getWidth();
            }

            // 更新窗口
            windowManager.updateViewLayout(floatView, layoutParams);
        }
        // Down and move return false so the view's own click handling keeps running; on up, a true
        // diff result with threshold 50 consumes the event and onFloatClicked is skipped.
        return false;
    }

    public static void start(Context context, OpenOtherEvent event) {
        Intent intent = new Intent(context, PlayVideoService.class);
        intent.putExtra("event", event);
        // Set before the start request, whether or not the service actually starts.
        PlayVideoService.running = true;
        Log.i("PlayVideoService", "startService: " + intent);
        context.startService(intent);
    }

    public static void stop(Context context) {
        Intent intent = new Intent(context, PlayVideoService.class);
        PlayVideoService.running = false;
        Log.i("PlayVideoService", "stopService: " + intent);
        context.stopService(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Without overlay permission the service stops before any view exists, leaving
            // videoPlayer and floatView null; onStartCommand and onDestroy test videoPlayer for
            // this case.
            if (!Settings.canDrawOverlays(BaseApplication.getInstance().getApplicationContext())) {
                stopSelf();
                return;
            }
        }
        addFloatWindow();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i("PlayVideoService", "onStartCommand: " + intent);
        // A system restart can deliver a null intent; the stored event and the current playback
        // are then left as they are.
        if (intent == null) {
            return super.onStartCommand(null, flags, startId);
        }

        // Each start replaces the event; its code serves as the seek time, the same field
        // onDestroy writes the position into.
        openEvent = intent.getParcelableExtra("event");
        if (videoPlayer != null) {
            videoPlayer.getVideoController().startPlayback(openEvent.getTarget());
            videoPlayer.getVideoController().setSeekTime(openEvent.getCode());
        }

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        Log.i("PlayVideoService", "onDestroy: ");
        // The window was added only when videoPlayer exists, so its removal is guarded by the same
        // check.
        if (videoPlayer != null) {
            // 关闭的时候保存当前位置
            if (openEvent != null) {
                // The saved position goes into the event, which is then kept on the application
                // object beyond this service's life.
                openEvent.setCode(videoPlayer.getVideoController().getSeek());
                ((MyApplication) BaseApplication.getInstance()).setEvent(openEvent);
            }

            if (videoPlayer != null) {
                videoPlayer.getVideoController().destroy();
            }
            windowManager.removeView(floatView);
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
