/*
 * Runs a draggable floating overlay that shows the tracking codes of the currently inspected
 * screen and view and lets a tester type replacement menu and action codes. It starts only when
 * Contant.isTestEnv is set. Other code reaches it through the static instance and feeds each new
 * selection to updateData; each call first commits the codes entered for the previous selection
 * into BuriedCodeMap, then displays the new one. Save and close commit pending edits and call the
 * map's save, and send also shares a cached text file. The window ignores key focus until an edit
 * field is tapped.
 */
package com.solsalor.autobi;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.FileProvider;
import androidx.appcompat.widget.SwitchCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.solsalor.R;
import com.solsalor.common.utils.FileCacheUtils;
import com.solsalor.common.utils.StringUtilKt;
import com.solsalor.constants.Contant;

import java.io.File;

public class BuriedService extends Service {

    private static final String           TAG = "BuriedService";

    WindowManager                   mWindowManager;
    ConstraintLayout                mParentView;
    WindowManager.LayoutParams      mParams;
    /**
     * Raw screen coordinates of the previous touch event during a drag; each move adds only the
     * difference since the last event to the window position.
     */
    private float                   mTouchX;
    private float                   mTouchY;

    private Button                  mSaveButton;
    private Button                  mSendButton;
    private Button                  mCloseButton;

    private TextView                mMenuCodeTv;
    private TextView                mPositionTv;
    private TextView                mTitleTv;
    private TextView                mActionCodeTv;

    private EditText                mNewMenuCodeEv;
    private EditText                mNewActionCodeEv;

    private SwitchCompat            mCompatibleOldSwitch;

    private SwitchCompat            mDetailSwitch;
    private Group                   mDetailGroup;
    private TextView                mClassNameTv;
    private TextView                mViewIdTv;
    private TextView                mEquelsValuesTv;
    private TextView                mEquelsValues2Tv;

    /**
     * Selection currently on display, kept so the next updateData or save can store the typed
     * codes under it. Both are null before the first update and after a save.
     */
    private String                  mClassName;
    private String                  mViewId;

    /**
     * Set in onCreate and cleared in onDestroy, so getInstance returns null whenever the service
     * is not running and callers must check for that.
     */
    private static BuriedService mInstance = null;

    public BuriedService() {
    }

    @SuppressLint("ClickableViewAccessibility")
    private void createToucher(){
        // Screen size is read once and captured by the touch listener to keep the window on screen
        // while it is dragged.
        final int screenHeight = getResources().getDisplayMetrics().heightPixels;
        final int screenWidth = getResources().getDisplayMetrics().widthPixels;
        //赋值WindowManager&LayoutParam.
        mParams = new WindowManager.LayoutParams();
        mWindowManager =(WindowManager)getApplicationContext().getSystemService(WINDOW_SERVICE);
        //设置type.系统提示型窗口，一般都在应用程序窗口之上.
        //这里Android8.0做了修改
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){//8.0新特性
            mParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        }else{
            mParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        // With this flag, keyboard input goes to the app underneath and the edit fields cannot
        // receive typing. setFlag(true) switches the window to a focusable mode.
        mParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;//不获取焦点
        mParams.gravity = Gravity.LEFT | Gravity.TOP;   //调整悬浮窗口至左上角

        //以屏幕左上角为原点，设置x、y初始值
        mParams.x = 0;
        mParams.y = 0;

        mParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        mParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // Inflated without a parent, so the window size and position come only from mParams when
        // it is added.
        mParentView = (ConstraintLayout) LayoutInflater.from(getApplication()).inflate(R.layout.buried_info, null);

        mMenuCodeTv = (TextView) mParentView.findViewById(R.id.menu_code);
        mActionCodeTv = (TextView) mParentView.findViewById(R.id.action_code);
        mPositionTv = mParentView.findViewById(R.id.position);
        mTitleTv = mParentView.findViewById(R.id.title);

        mNewMenuCodeEv = (EditText) mParentView.findViewById(R.id.new_menu_code);
        mNewActionCodeEv = (EditText) mParentView.findViewById(R.id.new_action_code);

        mSaveButton = (Button) mParentView.findViewById(R.id.save);
        mSendButton = (Button) mParentView.findViewById(R.id.send);
        mCloseButton = (Button) mParentView.findViewById(R.id.close);

        mDetailSwitch = mParentView.findViewById(R.id.detail_switch);

        mCompatibleOldSwitch = (SwitchCompat) mParentView.findViewById(R.id.compatible_old);

        mClassNameTv = mParentView.findViewById(R.id.class_name);
        mViewIdTv = mParentView.findViewById(R.id.view_id);
        mEquelsValuesTv = mParentView.findViewById(R.id.id_equal_values);
        mEquelsValues2Tv = mParentView.findViewById(R.id.id_equal_values2);
        mDetailGroup = mParentView.findViewById(R.id.detail_group);


        mDetailSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mDetailGroup.setVisibility(isChecked? View.VISIBLE : View.GONE);
            }
        });

        mSaveButton.setOnClickListener(mSaveOnclickListener);
        mSendButton.setOnClickListener(v -> send());
        mCloseButton.setOnClickListener(v -> stopSelf());
        // Tapping either edit field makes the window focusable so the field can take keyboard
        // input.
        mNewActionCodeEv.setOnClickListener(v -> setFlag(true));
        mNewMenuCodeEv.setOnClickListener(v -> setFlag(true));

        //添加View到窗体
        mWindowManager.addView(mParentView, mParams);

        mParentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        //设置监听浮动窗口的触摸移动
        mParentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //获取相对屏幕的坐标，即以屏幕左上角为原点
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    setFlag(false);
                    return false;
                }
                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    mTouchX = event.getRawX();
                    mTouchY = event.getRawY();
                } else {
                    // Example: window x is 100, previous raw x is 500 and the finger moves to 530,
                    // so x becomes 130. It is then clamped to the range 0 to screenWidth minus
                    // view width, which is 680 for a 1080 px screen and a 400 px view.
                    mParams.x += event.getRawX() - mTouchX;
                    mParams.y += event.getRawY() - mTouchY;
                    mTouchX = event.getRawX();
                    mTouchY = event.getRawY();
                    if (mParams.x < 0) {
                        mParams.x = 0;
                    }
                    if (mParams.x > screenWidth - mParentView.getWidth()) {
                        mParams.x = screenWidth - mParentView.getWidth();
                    }
                    if (mParams.y < 0) {
                        mParams.y = 0;
                    }
                    if (mParams.y > screenHeight - mParentView.getHeight()) {
                        mParams.y = screenHeight - mParentView.getHeight();
                    }
                    mWindowManager.updateViewLayout(mParentView, mParams);
                }
                return false;//此处必须返回false，否则OnClickListener获取不到监听
            }
        });

    }

    public static BuriedService getInstance() {
        return mInstance;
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

    @Override
    public void onDestroy() {
        //销毁
        save();
        mWindowManager.removeView(mParentView);
        mInstance = null;
        super.onDestroy();
    }

    private View.OnClickListener mSaveOnclickListener = view -> save();

    /**
     * Passing nulls commits the pending edits for the current selection, then clears mClassName
     * and mViewId, so a second save commits nothing twice. It also blanks the display, and with
     * zero and an empty position the background becomes green.
     */
    private void save() {
        updateData(null,null, null,
                null, null, null, 0);
        BuriedCodeMap.getInstance().save();
    }

    private void send() {
        save();

        // Same file name in the disk cache document directory on both branches; send shares this
        // path after calling save.
        File file = new File(FileCacheUtils.getDiskCacheDir("document") + File.separator + "buried_code_file.txt");
        Intent intent = new Intent(Intent.ACTION_SEND);
        Uri uri;
        // From Android N on, a file URI cannot be shared with another app, so a content URI from
        // the FileProvider registered under the package name plus .fileProvider is used with a
        // read grant.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
            uri = androidx.core.content.FileProvider.getUriForFile(this, this.getApplicationContext().getPackageName() + ".fileProvider", file);
        } else {
            uri = Uri.fromFile(file);
            // A Service has no task of its own, so starting an activity from it needs NEW_TASK. On
            // the newer branch, setFlags above sets this flag together with the read grant.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setType("text/plain");
        startActivity(intent);
    }

    private void setFlag(boolean focus) {
        // The assignment replaces all flags. In focus mode, NOT_TOUCH_MODAL lets touches outside
        // the window reach the app underneath, and WATCH_OUTSIDE_TOUCH reports them as
        // ACTION_OUTSIDE.
        mParams.flags = focus ? WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH : WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        mWindowManager.updateViewLayout(mParentView, mParams);
    }

    public static void startService(Context context) {
        // Outside the test environment this returns silently, so the overlay never appears.
        if (!Contant.isTestEnv) {
            return;
        }

        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {// 6.0以上
            // Without overlay permission the service is not started; the settings page opens
            // instead, and the caller must invoke this again after the user grants it.
            if (Settings.canDrawOverlays(context)) {
                intent = new Intent(context, BuriedService.class);
                context.startService(intent);
            } else {// 没有悬浮窗权限,跳转到权限设置页
                context.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION));
            }
        } else {//6.0 以下
            intent = new Intent(context, BuriedService.class);
            context.startService(intent);
        }
    }

    /**
     * Reads the switch in the overlay, so it works only through a live instance after onCreate has
     * built the view.
     */
    public boolean compatibleOld() {
        return mCompatibleOldSwitch.isChecked();
    }

    /**
     * Commit rule for the previous selection: a typed new code wins, otherwise the displayed old
     * code is stored, and if both are empty nothing is written. Menu codes are keyed by class
     * name, and action codes by class name and view id.
     */
    public void updateData(
            String className, String oldMenuCode,  String viewId, String oldActionCode,
            String position, String title, int equelsValues
    ) {
        String newMenuCode = mNewMenuCodeEv.getText().toString().trim();
        String newActionCode = mNewActionCodeEv.getText().toString().trim();

        String bsOldMenuCode = mMenuCodeTv.getText().toString().trim();
        String bsOldActionCode = mActionCodeTv.getText().toString().trim();

        if (mClassName != null) {
            if (!TextUtils.isEmpty(newMenuCode)) {
                BuriedCodeMap.getInstance().putMenuCode(mClassName, newMenuCode);
            } else if (!TextUtils.isEmpty(bsOldMenuCode)) {
                BuriedCodeMap.getInstance().putMenuCode(mClassName, bsOldMenuCode);
            }
        }

        if (mViewId != null) {
            if (!TextUtils.isEmpty(newActionCode)) { // 如果填了新编码
                BuriedCodeMap.getInstance().putActionCode(mClassName, mViewId, newActionCode);
            } else if (!TextUtils.isEmpty(bsOldActionCode)) { // 如果填了旧编码
                BuriedCodeMap.getInstance().putActionCode(mClassName, mViewId, bsOldActionCode);
            }
        }

        // Replaced only after the commit above, so typed codes always go to the selection they
        // were entered for and not to the incoming one.
        mClassName = className;
        mViewId = viewId;

        // Any count above 1 gives red regardless of the other values; for example, 3 is red even
        // with a title. Otherwise a non-empty position with an empty title gives blue, and
        // everything else gives green.
        if (equelsValues > 1) {
            mParentView.setBackgroundResource(R.color.cl_del_red);
        } else if (!StringUtilKt.INSTANCE.isEmptyStr(position) && StringUtilKt.INSTANCE.isEmptyStr(title)) {
            mParentView.setBackgroundResource(R.color.cl_blue);
        } else {
            mParentView.setBackgroundResource(R.color.green3);
        }

        // Cleared so that the next commit falls back to the old codes shown below unless the
        // tester types new ones.
        mNewMenuCodeEv.setText("");
        mNewActionCodeEv.setText("");

        mMenuCodeTv.setText(oldMenuCode);
        mActionCodeTv.setText(oldActionCode);

        mPositionTv.setText(String.valueOf(position));
        mTitleTv.setText(title);

        mClassNameTv.setText(className);

        mViewIdTv.setText(viewId);
        // The same count is written to both labels, which may sit in different parts of the
        // layout.
        mEquelsValuesTv.setText(String.valueOf(equelsValues));
        mEquelsValues2Tv.setText(String.valueOf(equelsValues));
    }
}
