/*
 * Shows a document named by the intent's "url" extra, first in a TbsReaderView and otherwise in a
 * WebView. onCreate takes the last path segment as the file name and looks for it in a
 * TbsReaderTemp folder under the external files directory. If the file is already there, it is
 * shown at once. If not, downLoadFile fetches it through OkHttpUtils inside an Rx Observable, and
 * DownloadFileCallBack emits once the file is written so onFileDownloaded can show it. displayFile
 * asks the reader whether it can open the file's extension. If the reader declines, showByWebView
 * hides the reader frame and loads the original link in an online viewer page.
 */
package com.solsalor.yunque.activitys.webs.webview;

import android.graphics.PixelFormat;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.solsalor.common.utils.FileCacheUtils;
import com.solsalor.yunque.R;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.utils.EncodeUtils;
import com.tencent.smtt.sdk.TbsReaderView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Call;

public class TbsX5WebViewActivity extends AbsContentActivity
        implements TbsReaderView.ReaderCallback {
    private static final String TAG = "[TbsX5WebViewActivity]";
    private RelativeLayout mRelativeLayout;
    private TbsReaderView mTbsReaderView;
    private WebView mWebView;
    /**
     * The download source; it stays empty when the intent has no "url" extra, and then nothing is
     * loaded.
     */
    private String mUrl = "";
    private String mFileName = "";
    private String mTempPath = "";
    /**
     * Always mTempPath + "/" + mFileName; it is set in onCreate before any display or download.
     */
    private String mFilePath = "";

    /**
     * The reader view is created here and used again by displayFile and onDestroy, so they depend
     * on this method having run.
     */
    @Override
    protected void installViews() {

        //mark: 先设置窗口，后设置布局
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        setContentView(R.layout.activity_tbs_x5_web);

        //首先创建用来显示文件的视图对象
        mTbsReaderView = new TbsReaderView(this,this);
        mRelativeLayout = findViewById(R.id.rl_file_frame_root);
        // The reader is sized to fill rl_file_frame_root, and showByWebView hides that whole frame
        // when falling back to the WebView.
        mRelativeLayout.addView(mTbsReaderView, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));

        //初始化 WebView 视图
        initThisView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(TAG,"onCreate() : hasExtra = " + getIntent().hasExtra("url"));

        if(getIntent().hasExtra("url")) {
            mUrl = getIntent().getStringExtra("url");
            Log.i(TAG,"onCreate() : mUrl = " + mUrl);

            if(!mUrl.isEmpty()) {

                //首先获取 Android 手机里的路径
                mTempPath = FileCacheUtils.getExternalFilesDir(null) + "/TbsReaderTemp";

                //创建临时文件夹，用来存放下载后的文件
                File file = new File(mTempPath);
                // mkdir creates only the last folder level. If it fails, onCreate returns, the
                // screen stays empty and no download starts.
                if(!file.exists()) {
                    boolean result = file.mkdir();
                    Log.i(TAG,"onCreate() : mkdir = " + result);
                    if(!result) {
                        return;
                    }
                }

                //把文件名从链接上面截取出来
                mFileName = mUrl.substring(mUrl.lastIndexOf("/") + 1, mUrl.length());
                Log.i(TAG,"onCreate() : mFileName = " + mFileName);

                if(!mFileName.isEmpty()) {
                    //文件路径
                    mFilePath = mTempPath + "/" + mFileName;
                    File testFile = new File(mFilePath);
                    Log.i(TAG,"onCreate() : file.exists() = " + testFile.exists());
                    // An existing file is reused without checking whether it is complete or
                    // current.
                    if(testFile.exists()) {
                        displayFile();
                    } else {
                        //开始下载文件
                        downLoadFile();
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The reader is stopped when the activity ends so it lets go of the opened file.
        super.onDestroy();
        //退出预览界面
        mTbsReaderView.onStop();
    }



    /**
     * 下载完成后
     */
    private void onFileDownloaded(String filePath) throws Exception {
        // The callback emits an empty string, so the check uses mFilePath rather than the
        // argument. If the file is missing, nothing is displayed.
        File testFile = new File(mFilePath);
        Log.i(TAG,"downLoadFile() : subscribe file.exists() = " + testFile.exists());
        if(testFile.exists()) {
            //显示文件
            displayFile();
        }
    }

    /**
     * 开始下载文件
     */
    private void downLoadFile() {
        // Emission happens only when DownloadFileCallBack.onResponse calls onNext.
        // bindUntilEvent(DESTROY) drops a result that arrives after the activity is destroyed, and
        // observeOn(mainThread) runs displayFile on the UI thread.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // The emitter has to be attached before execute, because onResponse emits only
                // when the emitter is non-null.
                DownloadFileCallBack callback = new DownloadFileCallBack(mTempPath, "/" + mFileName);
                callback.setEmitter(emitter);

                com.lzy.okhttputils.request.BaseRequest getRequest = com.lzy.okhttputils.OkHttpUtils.get(mUrl);
                getRequest.tag(this);
                ((com.lzy.okhttputils.request.GetRequest) getRequest).execute(callback);
            }
        }).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(filePath -> {
                    //把文件显示下
                    onFileDownloaded(filePath);
                });
    }

    /**
     * 显示文件
     */
    private void displayFile() {
        Log.i(TAG,"displayFile() : mFilePath = " + mFilePath + ", mFileName = " + mFileName);
        // "filePath" and "tempPath" are the bundle keys handed to TbsReaderView.openFile.
        Bundle localBundle = new Bundle();
        Log.i(TAG,"displayFile() : mTempPath = " + mTempPath);
        localBundle.putString("filePath", mFilePath);
        localBundle.putString("tempPath", mTempPath);
        // preOpen receives only the extension. A false result sends the display to the WebView
        // path, which uses the remote link rather than the local file.
        boolean result = mTbsReaderView.preOpen(getFileType(mFileName), false);
        Log.i(TAG,"displayFile() : result = " + result);
        if(result){
            mTbsReaderView.openFile(localBundle);
        } else {
            //如果 TBS 打不开，就用 WebView 打开吧
            showByWebView();
        }
    }

    /**
     * 根据文件名获取其文件类型
     */
    private String getFileType(String fileName) {
        // "report.final.docx" gives "docx". A name with no dot gives lastIndexOf -1, so the whole
        // name is returned.
        String fileType = fileName.substring(fileName.lastIndexOf(".") + 1);
        Log.i(TAG,"getFileType() : fileType = " + fileType);

        return fileType;
    }

    /**
     * The reader's callback actions are ignored.
     */
    @Override
    public void onCallBackAction(Integer integer, Object o, Object o2) {
    }

    /**
     * 使用 WebView 下的 Office 在线预览服务显示文件
     */
    private void showByWebView() {
        // The remote mUrl is loaded, not the downloaded copy, so this path needs the network and a
        // link the viewer service can reach.
        mWebView.loadUrl(urlEncode(mUrl));
        mRelativeLayout.setVisibility(View.GONE);
        mWebView.setVisibility(View.VISIBLE);
    }


    /**
     * 初始化 WebView ，以使用 WebView 显示文件
     */
    private void initThisView() {
        // The view found here is the one showByWebView later makes visible; JavaScript and a wide
        // viewport are enabled for the viewer page.
        mWebView = (WebView) findViewById(R.id.tbs_webView);
        mWebView.setWebViewClient(new AppWebViewClients());
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setUseWideViewPort(true);
    }

    /**
     * 使用 WebView 显示文件时，对文件链接进行编码
     */
    private String urlEncode(String url) {
        String strURL = "https://view.officeapps.live.com/op/view.aspx?src=";
        // The document link goes into the src= query parameter after passing through
        // EncodeUtils.getURLEncoderString.
        return strURL + EncodeUtils.getURLEncoderString(url);
    }

    /**
     * Keeps every navigation inside this WebView: each requested url is loaded here and true is
     * returned.
     */
    public class AppWebViewClients extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }

    /**
     * Connects the library's file callback to the Rx emitter from downLoadFile; setEmitter must be
     * called before the request runs.
     */
    private class DownloadFileCallBack extends com.lzy.okhttputils.callback.FileCallback {
        ObservableEmitter<String> emitter;

        public DownloadFileCallBack(String destFileDir, String destFileName) {
            super(destFileDir, destFileName);
        }

        @Override
        public void onBefore(com.lzy.okhttputils.request.BaseRequest request) {
        }

        /**
         * 下载进度
         *
         * @param progress          当前的进度
         */
        @Override
        public void downloadProgress(long totalSize, long totalRead, float progress, long networkSpeed) {
            // Progress is only logged; nothing on screen changes.
            Log.i(TAG,"DownloadFileCallBack.onResponse() : downloadProgress.progress = " + progress);
        }

        @Override
        public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
            // Errors go to the library's default handling. Nothing is emitted, so the download
            // subscriber never shows a file.
            super.onError(isFromCache, call, response, e);
        }

        public void setEmitter(ObservableEmitter emitter) {
            this.emitter = emitter;
        }

        /**
         * 当下载完成后调用
         *
         * @param isFromCache 是否是从缓存读取的数据
         * @param file        下载后的文件对象
         */
        @Override
        public void onResponse(boolean isFromCache, File file, Request request, Response response) {
            Log.i(TAG,"DownloadFileCallBack.onResponse() : onResponse.isFromCache = " + isFromCache);
            //从缓存读取时，把缓存文件复制到临时目录
            if(isFromCache) {
                // A response served from cache is copied to the temp path, so the mFilePath check
                // in onFileDownloaded finds the file.
                FileCacheUtils.copyFile(file.getPath(), mTempPath + "/" + mFileName);
            }
            // The emitter emits one empty string and never calls onComplete.
            if (emitter != null) { emitter.onNext(""); }
        }
    }

    @Override
    protected void registerEvents() {}

    @Override
    protected void initTitleBar() {}
}
