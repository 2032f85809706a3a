/*
 * Shows a draggable floating overlay window that holds an arc menu and a hidden, scrollable log
 * panel. It keeps a static reference to the running instance so other code can call log().
 * onCreate publishes that reference and builds the overlay, and the menu's callbacks switch
 * accounts, stop the service, toggle the log panel and drag the window up and down. onDestroy
 * clears the reference and removes the overlay, so log() is only usable between the two. Logged
 * lines collect in one buffer, which is copied to the clipboard when the log text is tapped.
 */
package com.solsalor.base.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solsalor.R;
import com.solsalor.common.utils.ClipBoardUtil;
import com.solsalor.log.RouteNavigator;
import com.solsalor.view.ArcMenu;

import java.util.Date;

public class SwitchBaseUrlService extends Service {

    private static final String TAG = "SwitchBaseUrlService";
    /**
     * Set in onCreate and cleared in onDestroy, so getInstance returns null whenever the service
     * is not running.
     */
    private static SwitchBaseUrlService mInstance;
    WindowManager mWindowManager;
    WindowManager.LayoutParams mParams;
    ConstraintLayout mParentView;
    private TextView mLogView;
    private View mLogParent;

    /**
     * Collects every logged line for the life of the service and is not cleared in this class, so
     * the log view and the clipboard copy both show the full history. StringBuffer is
     * synchronized, which lets log() append from threads other than the main one.
     */
    private StringBuffer sb = new StringBuffer();
    private ArcMenu mArcMenu;
    private float mTouchX;
    /**
     * Last raw Y of the finger, used to turn each move event into a step-by-step offset.
     */
    private float mTouchY;

    public static SwitchBaseUrlService getInstance() {
        return mInstance;
    }

    public static void startService(Context context) {
        Intent intent = new Intent(context, SwitchBaseUrlService.class);
        context.startService(intent);
    }

    private void copyLog(View v) {
        ClipBoardUtil.copy(sb.toString());
    }

    /**
     * Each entry is the current Date's toString, then the message, then a newline. The view update
     * is posted to the view's thread because setText must run on the main thread.
     */
    public void log(String s) {
        sb.append(new Date().toString()).append(s).append("\n");
        mLogView.post(this::refreshLogView);
    }

    private void refreshLogView() {
        mLogView.setText(sb.toString());
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        createToucher();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void createToucher() {
        // Screen height sets the upper limit for dragging in onTouchEvent.
        final int maxy = getResources().getDisplayMetrics().heightPixels;
        final int maxx = getResources().getDisplayMetrics().widthPixels;
        //赋值WindowManager&LayoutParam.
        mParams = new WindowManager.LayoutParams();
        mWindowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        //设置type.系统提示型窗口，一般都在应用程序窗口之上.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {//8.0新特性
            // From API 26 an overlay window must use TYPE_APPLICATION_OVERLAY, and older releases
            // use TYPE_SYSTEM_ALERT. Both need the draw-over-other-apps permission.
            mParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            mParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        //设置flags.不可聚焦及不可使用按钮对悬浮窗进行操控.
        mParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        mParams.format = 1;
        mParams.gravity = Gravity.RIGHT | Gravity.BOTTOM;
        //设置窗口初始停靠位置.
        mParams.x = 0;
        // With BOTTOM gravity, y is the distance from the bottom edge, so the window starts 1050
        // px above the bottom and flush right, since x is 0.
        mParams.y = 1050;

        //设置悬浮窗口长宽数据.
        mParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        mParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mParentView = (ConstraintLayout) LayoutInflater.from(getApplication()).inflate(R.layout.switch_baseurl, null);
        mArcMenu = mParentView.findViewById(R.id.menu);
        mLogView = mParentView.findViewById(R.id.log);
        mLogParent = mParentView.findViewById(R.id.logScroll);
        mLogView.setOnClickListener(this::copyLog);
        mArcMenu.setSwitchClick(new ArcMenu.OnSwitchClickListener() {
            @Override
            public void click(int item) {
                // Item 4 opens the account switcher. Item -1 stops the service, which runs
                // onDestroy and removes the overlay. Other items do nothing here.
                switch (item) {
                    case 4:
                        RouteNavigator.openSwitchAccount();
                        break;
                    case -1:
                        stopSelf();
                        break;
                }
            }

            @Override
            public void longClick( int item) {
                // A long press on any menu item toggles the log panel between visible and gone.
                if (mLogParent.getVisibility()==View.VISIBLE){
                    mLogParent.setVisibility(View.GONE);
                }else {
                    mLogParent.setVisibility(View.VISIBLE);
                }

            }

            //关键代码，处理触摸时移动
            @Override
            public void onTouchEvent(MotionEvent event) {
                // Because y counts up from the bottom, moving the finger down must lower y. A move
                // from raw Y 500 to 540 changes y from 1050 to 1010. Every action other than DOWN,
                // UP included, applies the remaining delta and lays the window out again.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    //获取初始位置
                    mTouchY = event.getRawY();
                } else {
                    //计算并设置移动偏移量
                    mParams.y -= (event.getRawY() - mTouchY);
                    //刷新初始位置
                    mTouchY = event.getRawY();

                    //对其吸附到边缘
                    if (mParams.y<0) mParams.y=0;
                    // Keeps the whole window on screen by clamping y between 0 and screen height
                    // minus the window's current height. For example, 2000 - 300 gives at most
                    // 1700.
                    if (mParams.y>maxy-mParentView.getHeight()) mParams.y=maxy-mParentView.getHeight();
                    //更新视图
                    mWindowManager.updateViewLayout(mParentView, mParams);
                }
            }
        });



        // Adding the view is what makes the overlay appear and needs the overlay permission. The
        // view is removed again only in onDestroy.
        mWindowManager.addView(mParentView, mParams);
        mLogParent.setOnTouchListener(null);
    }

    @Override
    public void onDestroy() {
        mInstance = null;
        // Without this removal the overlay window would stay on screen after the service ends.
        mWindowManager.removeView(mParentView);
        super.onDestroy();
    }
}
