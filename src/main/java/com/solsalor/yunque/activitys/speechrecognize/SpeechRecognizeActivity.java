/*
 * Runs a hold-to-talk voice input screen on the iFlytek cloud dictation SDK. Pressing the
 * microphone image starts listening and a 60-second on-screen countdown. Releasing it stops
 * listening and shows a spinner. The RecognizerListener callbacks gather result segments in
 * mIatResults, and on the last segment parseResult picks one of two paths: edit mode (entry value
 * 4) uploads the saved wav file and returns the text and uploaded URL to the caller, while any
 * other mode opens a search results web page. The isErrorHappen flag passes an SDK error from
 * onError to the pending ACTION_UP, and mDisposable holds the countdown that every UI transition
 * cancels.
 */
package com.solsalor.yunque.activitys.speechrecognize;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.common.utils.CommonUtils;
import com.solsalor.common.utils.FileCacheUtils;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.webs.webview.WebViewActivity;
import com.solsalor.yunque.base.AbsBaseActivity;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.common.toast.ToastUtils2;
import com.solsalor.yunque.speech.SpeechResultParser;
import com.solsalor.yunque.utils.fileupload.FileUploadManger;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.json.JSONObject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

/**
 * 语音搜索
 */

public class SpeechRecognizeActivity extends AbsContentActivity implements View.OnClickListener {
    /**
     * Intent extra key read in installViews for the entry mode; the value EDIT_INPUT (4) switches
     * on audio saving and upload, while any other value leads to the search page.
     */
    public static final String PAGE_ENTER = "pageEnter";
    public static final int EDIT_INPUT = 4;
    private static final String TAG = "[SpeechRecognize]";

    private RelativeLayout mPageLayout;

    private RelativeLayout mCloseBtn;

    private TextView mHintTxt;
    private TextView mHintTitleTxt;

    private TextView mRecogHintTxt;
    private TextView mRecogStatusTxt;

    private ImageView mRecogImage;

    private Animation mRotateRightAnim;

    private SpeechRecognizer mIat; // 语音听写对象
    private String mEngineType = "cloud";

    /**
     * LinkedHashMap keeps insertion order, so concatenating its values in parseResult rebuilds the
     * sentence in the order segments arrived; a repeated sn overwrites its earlier text instead of
     * appending.
     */
    private HashMap<String, String> mIatResults = new LinkedHashMap<>();
    private String mIatResultStr= "";
    /**
     * Set by onError so the following ACTION_UP skips doingSpeechRecognize; cleared again on every
     * ACTION_DOWN.
     */
    private boolean isErrorHappen= false;

    private Context mContext;

    private long mTimestampStartRecog = 0;
    /**
     * 59 * 1000 = 59000 ms, compared in onResult against the time elapsed since the finger went
     * down.
     */
    private long RECOG_LASTING_TIME_THRESHOLD = 59*1000;

    /**
     * Handle to the running countdown; dispose() cancels it.
     */
    private Disposable mDisposable;

    /**
     * Fixed file name "1" in the audio cache directory, so each edit-mode recording overwrites the
     * previous one.
     */
    private String mAudioPath = FileCacheUtils.getCacheDir("audio") + File.separator + "1";
    private int mPageEnter = 1;// 1 默认值；4 编辑
    private FileUploadManger mFileUploadManger;

    @Override
    protected void initTitleBar() {

    }

    @Override
    protected void installViews() {
        setContentView(R.layout.speech_recognize_activity);
        mContext = this;

        mPageLayout = findViewById(R.id.speech_recognize_div_show);

        mCloseBtn = findViewById(R.id.hotsearch_close_btn);
        mCloseBtn.setOnClickListener(this);

        mHintTxt = findViewById(R.id.hint_txt);
        mHintTitleTxt = findViewById(R.id.hint_title_txt);
        mHintTxt.setText("老年性高血压\n糖尿病诊断\n饮食禁忌\n5分钟医学院\n早期症状");

        mRecogHintTxt = findViewById(R.id.recog_hint_txt);
        mRecogStatusTxt = findViewById(R.id.recog_status_txt);

        mRecogImage = findViewById(R.id.recog_image);
        // A touch listener rather than a click listener, because recording lasts exactly as long
        // as the finger stays on the image.
        mRecogImage.setOnTouchListener(MyOnTouchListener);

        mRotateRightAnim = AnimationUtils.loadAnimation(this, R.anim.rotate_right);

        // An explicit extra wins over a data URI; the URI's enterPage query value is parsed
        // instead, and a non-numeric value leaves mPageEnter at 1.
        if (getIntent() != null && getIntent().hasExtra(PAGE_ENTER)) {
            mPageEnter = getIntent().getIntExtra(PAGE_ENTER, 1);
        } else if (getIntent() != null && getIntent().getData() != null) {
            String enterPage = getIntent().getData().getQueryParameter("enterPage");
            if (!TextUtils.isEmpty(enterPage)) {
                try {
                    mPageEnter = Integer.parseInt(enterPage);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
        // Must run after mPageEnter is resolved, because setIatParam reads it to decide whether
        // the recording is saved as wav.
        setIatParam(); // 设置听写参数
    }

    @Override
    protected void registerEvents() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.hotsearch_close_btn:
                fadeFinish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On KitKat only, the status bar is made translucent; on Lollipop and later, the layout is
        // drawn behind a transparent status bar.
        if (AbsBaseActivity.hasKitKat() && !AbsBaseActivity.hasLollipop()) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else if(AbsBaseActivity.hasLollipop()){
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            View view = window.getDecorView();
            //View.SYSTEM_UI_FLAG_LAYOUT_STABLE，SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN这两个flag
            view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }

        // If microphone permission is refused, a toast is shown and the page closes; a grant needs
        // no further action.
        final RxPermissions rxPermissions = new RxPermissions(SpeechRecognizeActivity.this);
        rxPermissions.request(Manifest.permission.RECORD_AUDIO)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean isGranted) throws Exception {
                        if (!isGranted) {
                            ToastUtils2.showToast("麦克风权限已关闭，开启后可使用语音搜索和问诊语音录入功能", SpeechRecognizeActivity.this);
                            finish();
                        }
                    }
                });

        // setSystemUiVisibility replaces the whole flag set, so after this call only
        // LIGHT_STATUS_BAR and LAYOUT_FULLSCREEN remain of the flags set above.
        setAndroidNativeLightStatusBar(this, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The countdown is stopped first, then the recognizer is cancelled, destroyed and dropped.
        dispose();
        if (null != mIat) {
            // 退出时释放连接
            mIat.cancel();
            mIat.destroy();
            mIat = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the page with the fade transition and consumes the key instead of using the
        // default behaviour.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            fadeFinish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.i(TAG, "onPause() : enter");

        // Leaving the foreground ends an ongoing recording the same way releasing the finger does,
        // through stopListening.
        if (mIat.isListening()) {
            mIat.stopListening();
        }
    }

    private View.OnTouchListener MyOnTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            int action = event.getAction();
            Log.i(TAG, "onTouch() : action = " + action);

            switch(action) {
                // Returning true on ACTION_DOWN keeps this view receiving the rest of the gesture,
                // including the ACTION_UP that ends the recording.
                case MotionEvent.ACTION_DOWN:
                    isErrorHappen = false;
                    mTimestampStartRecog = System.currentTimeMillis();
                    startSpeechRecognize();
                    countDown();
                    return true;
                case MotionEvent.ACTION_UP:
                    // If an error arrived while the finger was down, onError has already reset the
                    // UI, so the spinner step is skipped and the flag is consumed.
                    if (isErrorHappen) {
                        isErrorHappen = false;
                        return true;
                    } else {
                        doingSpeechRecognize();
                    }
                    break;
            }
            return false;
        }
    };

    private InitListener mInitListener = new InitListener() {

        @Override
        public void onInit(int code) {
            Log.i(TAG, "mInitListener.onInit() : code = " + code);
        }
    };

    private RecognizerListener mRecognizerListener = new RecognizerListener() {

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
        }

        @Override
        public void onResult(RecognizerResult result, boolean isLast) {
            Log.i(TAG, "mRecognizerListener.onResult() : results = " + result.getResultString() + ", isLast = " + isLast);

            // Elapsed time since the finger went down; for example, a result 59500 ms after
            // ACTION_DOWN is at least 59000, so the auto-submit toast appears before parsing.
            long recogLastingTime = System.currentTimeMillis() - mTimestampStartRecog;
            Log.i(TAG, "mRecognizerListener.onResult() : recogLastingTime = " + recogLastingTime);
            if (recogLastingTime >= RECOG_LASTING_TIME_THRESHOLD) {
                CommonUtils.showToast("语音录入已超60秒，将为您自动跳转识别");
            }

            parseResult(result, isLast);
        }

        @Override
        public void onEvent(int eventType, int isLast, int arg2, Bundle obj) {
            Log.i(TAG, "mWakeuperListener.onEvent()");
        }

        @Override
        public void onError(SpeechError error) {
            Log.i(TAG, "mRecognizerListener.onError() : error.getErrorCode() = " + error.getErrorCode());
            // Marks the error for the ACTION_UP handler so it does not switch the screen to the
            // spinner.
            isErrorHappen = true;

            // Code 10118 stops the countdown, shows the "not recognized, try again" state and
            // returns before the idle reset and the daily-limit check.
            if (error.getErrorCode() == 10118) {
                dispose();
                speechRecognizeError();
                return;
            }

            // Every other error code returns the screen to its idle state.
            finishSpeechRecognize();

            int errorCode = error.getErrorCode();
            // Code 11201 also closes the page after its toast.
            if (error.getErrorCode() == 11201) {
                // 当天语音力度达到上限
                CommonUtils.showToast("今日语音功能使用已达上限，请明日再试");
                fadeFinish();
            }
        }

        @Override
        public void onBeginOfSpeech() {
            Log.i(TAG, "mRecognizerListener.onBeginOfSpeech()");
        }

        @Override
        public void onEndOfSpeech() {
            Log.i(TAG, "mRecognizerListener.onEndOfSpeech()");
        }
    };

    /**
     * Switches the hint and status texts to the recording style, posts message 1 to mHandler after
     * 200 ms, starts listening with mRecognizerListener and shows the recording icon.
     */
    private void startSpeechRecognize() {
        Resources resources = getBaseContext().getResources();

        ColorStateList csl1 = resources.getColorStateList(R.color.cl_theme_449284);
        if (csl1 != null) {
            mRecogHintTxt.setTextColor(csl1);
        }
        mRecogHintTxt.setTextSize(20);
        mRecogHintTxt.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mHandler.sendEmptyMessageDelayed(1, 200);

        ColorStateList csl2 = resources.getColorStateList(R.color.cl_979899);
        if (csl2 != null) {
            mRecogStatusTxt.setTextColor(csl2);
        }
        mRecogStatusTxt.setTextSize(14);
        mRecogStatusTxt.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        mRecogStatusTxt.setText("松开完成");

        mIat.startListening(mRecognizerListener);// 开启监听

        GlideImageLoader.displayImage(mContext, R.drawable.icon_speech_input_4, mRecogImage, true);
    }

    /**
     * Can be called whether or not a countdown was ever started; disposing an already disposed
     * subscription has no further effect.
     */
    private void dispose() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    /**
     * Runs on finger release: stopListening submits the audio, the countdown is cancelled, and the
     * image becomes a rotating spinner until a result or an error arrives.
     */
    private void doingSpeechRecognize() {
        mIat.stopListening();// 结束监听并提交音频到服务器
        ColorStateList csl1 = getBaseContext().getResources().getColorStateList(R.color.cl_theme_449284);
        if (csl1 != null) {
            mRecogHintTxt.setTextColor(csl1);
        }
        mRecogHintTxt.setTextSize(20);
        mRecogHintTxt.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mRecogHintTxt.setText("识别中...");

        dispose();
        mRecogStatusTxt.setText("");
        GlideImageLoader.displayImage(mContext, R.drawable.icon_spin6, mRecogImage, false);
        mRecogImage.startAnimation(mRotateRightAnim);
    }

    /**
     * Restores the idle screen (grey hint, "hold to talk" status, idle icon, no rotation); called
     * on most errors and on an empty final result.
     */
    private void finishSpeechRecognize() {
        Resources resources = getBaseContext().getResources();

        ColorStateList csl1 = resources.getColorStateList(R.color.cl_gray_373839);
        if (csl1 != null) {
            mRecogHintTxt.setTextColor(csl1);
        }
        mRecogHintTxt.setTextSize(14);
        mRecogHintTxt.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        mRecogHintTxt.setText("请说普通话");

        dispose();
        ColorStateList csl2 = resources.getColorStateList(R.color.cl_979899);
        if (csl2 != null) {
            mRecogStatusTxt.setTextColor(csl2);
        }
        mRecogStatusTxt.setTextSize(14);
        mRecogStatusTxt.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        mRecogStatusTxt.setText("长按说话");
        mRecogImage.clearAnimation();
        GlideImageLoader.displayImage(mContext, R.drawable.icon_speech_input_2, mRecogImage, false);
    }

    /**
     * interval emits 0, 1, 2, … once a second, starting immediately, and map turns these into 60,
     * 59, 58, …; take(61) ends after showing 0, so after 5 s the text reads 55. Any previous
     * countdown is disposed first so repeated presses do not stack timers.
     */
    private void countDown() {
        dispose();
        mDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map(aLong -> 60 - aLong.intValue())
                .take(60 + 1)
                .subscribe(integer -> showCountdown(integer));
    }

    private void showCountdown(Integer integer) throws Exception {
        mRecogHintTxt.setText(integer + "秒后停止录音");
    }

    /**
     * Error state for code 10118; the idle icon is set directly on the view rather than loaded
     * through Glide.
     */
    private void speechRecognizeError() {
        Resources resources = getBaseContext().getResources();

        ColorStateList csl1 = resources.getColorStateList(R.color.cl_theme_449284);
        if (csl1 != null) {
            mRecogHintTxt.setTextColor(csl1);
        }
        mRecogHintTxt.setTextSize(20);
        mRecogHintTxt.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mRecogHintTxt.setText("未能识别，请长按麦克风重试");

        ColorStateList csl2 = resources.getColorStateList(R.color.cl_979899);
        if (csl2 != null) {
            mRecogStatusTxt.setTextColor(csl2);
        }
        mRecogStatusTxt.setTextSize(14);
        mRecogStatusTxt.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        mRecogStatusTxt.setText("请贴近麦克风再说一次");
        mRecogImage.clearAnimation();
        mRecogImage.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.icon_speech_input_2));
    }

    /**
     * With dark true the status bar uses the light style, so its icons are drawn dark; otherwise
     * stable fullscreen layout flags are set.
     */
    private static void setAndroidNativeLightStatusBar(AppCompatActivity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        if (dark) {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * Creates the recognizer; if creation returns null, the method returns early, leaving mIat
     * null and no parameters set.
     */
    private void setIatParam() {
        // 使用SpeechRecognizer对象，可根据回调消息自定义界面；
        mIat = SpeechRecognizer.createRecognizer(SpeechRecognizeActivity.this, mInitListener);
        Log.i(TAG, "setIatParam() : mIat = " + mIat);

        if (null == mIat) {
            return;
        }

        // 设置云端语法
        mIat.setParameter(SpeechConstant.CLOUD_GRAMMAR, null);
        // 设置听写场景
        mIat.setParameter(SpeechConstant.SUBJECT, null);
        // 设置返回结果格式
        mIat.setParameter(SpeechConstant.RESULT_TYPE, "json");
        // 设置听写引擎
        mIat.setParameter(SpeechConstant.ENGINE_TYPE, mEngineType);
        // 设置听写语言
        mIat.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
        // 设置听写方言
        mIat.setParameter(SpeechConstant.ACCENT, "mandarin");
        // 设置语音前端点静音超时时间
        mIat.setParameter(SpeechConstant.VAD_BOS, "10000");
        // 设置语音后端点静音检测时间
        mIat.setParameter(SpeechConstant.VAD_EOS, "10000");
        // 设置为"0"返回结果无标点
        mIat.setParameter(SpeechConstant.ASR_PTT,"0");
        // 编辑场景下保存录音为wav
        if (mPageEnter == EDIT_INPUT) {
            // Only in edit mode is the recording written to mAudioPath as wav; parseResult later
            // uploads this same file.
            mIat.setParameter(SpeechConstant.ASR_AUDIO_PATH, mAudioPath);
            mIat.setParameter(SpeechConstant.AUDIO_FORMAT,"wav");
        }
    }

    /**
     * Every callback rebuilds the full text from all stored segments, but only the last one acts
     * on it. For example, segments with sn "1" → "糖尿病" and sn "2" → "诊断" give "糖尿病诊断" when isLast
     * is true.
     */
    private void parseResult(RecognizerResult results, boolean isLast) {
        String text = SpeechResultParser.parseResult(results.getResultString());

        String sn = null;
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            // optString returns an empty string when sn is absent; if the JSON itself fails to
            // parse, sn stays null and the segment is stored under the null key.
            sn = resultJson.optString("sn");
        } catch (Exception e) {
            e.printStackTrace();
        }

        mIatResults.put(sn, text);

        StringBuffer resultBuffer = new StringBuffer();
        for (String key : mIatResults.keySet()) {
            resultBuffer.append(mIatResults.get(key));
        }
        Log.i(TAG, "parseResult() : resultBuffer.toString() = " + resultBuffer.toString());

        if (isLast) {
            mIatResultStr = resultBuffer.toString();
            Log.i(TAG, "parseResult() : mIatResultStr = " + mIatResultStr);
            // Cleared so the next recording starts fresh, while mIatResultStr keeps the final text
            // for the upload callback.
            mIatResults.clear();

            // No recognized text: the page stays open in its idle state so the user can try again.
            if (TextUtils.isEmpty(mIatResultStr)) {
                finishSpeechRecognize();
            } else {//识别到内容
                if (mPageEnter == EDIT_INPUT) {
                    initFileUploadManger();
                    //上传语音文件
                    File audioFile = new File(mAudioPath);
                    // The upload result arrives in the callback built by initFileUploadManger,
                    // which is what closes the page in edit mode.
                    mFileUploadManger.uploadFile(audioFile, 7, "diagnosis/audio");
                } else {
                    //存在真实字符返回识别结果页
                    final String url = Contant.searchResultUrl + "?searchText=" + mIatResultStr + "&pageEnter=" + mPageEnter;

                    Log.i(TAG, "parseResult() : url = " + url);

                    // Records a click event that carries the recognized text.
                    SaveLogUtil.saveLog(mContext.getClass().getSimpleName(), "ACTION_CLICK", "", "401#022020#5#"+mIatResultStr);

                    Intent hotIntent = new Intent(mContext, WebViewActivity.class).putExtra("url", url).putExtra("type_flag", "iflytek_speech")
                            .putExtra("searchText", mIatResultStr);
                    // SINGLE_TOP with CLEAR_TOP reuses a WebViewActivity already in the task and
                    // removes the activities above it instead of stacking a new copy.
                    hotIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    mContext.startActivity(hotIntent);

                    fadeFinish();
                }
            }
        }
    }

    /**
     * The upload manager is created once and reused. Its callback acts only when class_type is 1,
     * returning the text and uploaded URL with RESULT_OK and closing the page; any other
     * class_type leaves the page open.
     */
    private void initFileUploadManger(){
        if (mFileUploadManger == null) {
            mFileUploadManger = new FileUploadManger(FileUploadManger.Server.QINIU, new FileUploadManger.UploadCallBack() {

                @Override
                public void uploadResult(String url, int class_type, int error_code, long upload_id) {
                    if (class_type == 1) {
                        Intent intent = new Intent();
                        intent.putExtra("inputText", mIatResultStr);
                        intent.putExtra("inputAudioPath", url);
                        setResult(RESULT_OK, intent);
                        fadeFinish();
                    }
                }
            });
        }
    }

    /**
     * Closes the page with no enter animation and the system fade-out for the exit.
     */
    private void fadeFinish() {
        finish();
        overridePendingTransition(0, android.R.anim.fade_out);
    }
}
