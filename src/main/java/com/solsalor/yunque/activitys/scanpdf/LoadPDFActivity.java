/*
 * Downloads the PDF described by the intent's pdfBody into the external files directory while
 * showing progress, then opens the reader and closes itself. installViews finds the views, reads
 * the pdf_body and download_info extras and starts downloadPDF straight away. Inside the
 * Observable the body is checked: an empty URL or an id of 0 shows the not-found layout, otherwise
 * an okhttputils GET tagged with this activity writes ".<id>.pdf". DownloadFileCallBack reports
 * progress and, on success, emits through the stored emitter, and that emission triggers
 * openReadPdf. Cancel and onDestroy stop requests by this tag, and retry runs downloadPDF again.
 */
package com.solsalor.yunque.activitys.scanpdf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.solsalor.common.utils.FileCacheUtils;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.lession2.download.DownloadInfo;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.view.time.StringValidator;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Call;

/**
 * 加载PDF文件
 */
public class LoadPDFActivity extends AbsContentActivity implements View.OnClickListener {

    private TitleBar mTitleBar;
    private ImageView docIcon;
    private TextView docTitle;
    private ProgressBar docProgress;
    private ImageView downloadCancel;
    private TextView downloadTip;
    private Button downloadagain;
    private LinearLayout downloadcontent;
    private LinearLayout mPdfLayout;
    private LinearLayout mNoneLayout;

    /**
     * Holds the title, URL and resource id; the id also names the downloaded file.
     */
    private pdfBody body;
    /**
     * Only passed on to ReadPDFActivity and may be null when the extra is absent.
     */
    private DownloadInfo downloadInfo;

    /***********************************************************************************************
     * 重载方法
     **********************************************************************************************/

    @Override
    protected void installViews() {

        setContentView(R.layout.activity_loadpdf);

        mTitleBar = findViewById(R.id.title_bar);
        docIcon = findViewById(R.id.doc_icon);
        docTitle = findViewById(R.id.doc_title);
        docProgress = findViewById(R.id.doc_progress);
        downloadCancel = findViewById(R.id.cancel_load);
        downloadTip = findViewById(R.id.download_tips);
        downloadagain = findViewById(R.id.download_again);
        downloadcontent = findViewById(R.id.download_container);
        mPdfLayout = findViewById(R.id.ll_pdf);
        mNoneLayout = findViewById(R.id.ll_not_found);

        // download_info is read only when pdf_body is present.
        if (getIntent() != null && getIntent().getParcelableExtra("pdf_body") != null) {
            body = getIntent().getParcelableExtra("pdf_body");
            downloadInfo = getIntent().getParcelableExtra("download_info");


        }

        // The download starts while the views are being installed, before any button is pressed.
        downloadPDF();
    }

    /***********************************************************************************************
     * 事件注册
     **********************************************************************************************/

    @Override
    protected void registerEvents() {
        downloadCancel.setOnClickListener(this);
        downloadagain.setOnClickListener(this);
    }

    @Override
    protected void initTitleBar() {

        mTitleBar.setMidText("学习资源");
        mTitleBar.setLeftAreaClickListener(view -> finish());
    }

    /***********************************************************************************************
     * 点击事件
     **********************************************************************************************/
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.cancel_load:
                // cancelTag(this) matches the tag set on the request in downloadPDF; the progress
                // area is hidden and the retry button is shown.
                com.lzy.okhttputils.OkHttpUtils.getInstance().cancelTag(this);
                downloadcontent.setVisibility(View.INVISIBLE);
                downloadagain.setVisibility(View.VISIBLE);
                break;
            case R.id.download_again:
                downloadcontent.setVisibility(View.VISIBLE);
                downloadagain.setVisibility(View.INVISIBLE);
                // Retry builds a new Observable and request with its own emitter.
                downloadPDF();
                break;
        }
    }

    /***********************************************************************************************
     * 生命周期，内存管理
     **********************************************************************************************/
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a download that is still running; bindUntilEvent also disposes the Observable on
        // DESTROY.
        com.lzy.okhttputils.OkHttpUtils.getInstance().cancelTag(this);
    }
    /***********************************************************************************************
     * 下载PDF文件
     **********************************************************************************************/
    private void downloadPDF() {

        Observable.create(new ObservableOnSubscribe<String>() {

                            @Override
                            public void subscribe(ObservableEmitter<String> emitter) {

                                // In this case nothing is emitted, so the reader is never opened
                                // from here.
                                if (StringValidator.isEmpty(body.getFileUrl()) || body.getResourceId() == 0) {
                                    mNoneLayout.setVisibility(View.VISIBLE);
                                    mPdfLayout.setVisibility(View.GONE);
                                } else {
                                    mNoneLayout.setVisibility(View.GONE);
                                    mPdfLayout.setVisibility(View.VISIBLE);
                                    // Target is "/.<id>.pdf" under the external files directory,
                                    // for example "/.42.pdf" for id 42, which is the name
                                    // AllRelevantInfoActivity checks for.
                                    DownloadFileCallBack back = new DownloadFileCallBack(FileCacheUtils.getExternalFilesDir(null), "/." + body.getResourceId() + ".pdf");
                                    back.setEmitter(emitter);
                                    // tagged with the activity so that cancel and onDestroy can stop it
                                    com.lzy.okhttputils.request.BaseRequest request = com.lzy.okhttputils.OkHttpUtils.get(body.getFileUrl());
                                    // This tag is what cancelTag(this) uses to find the request.
                                    request.tag(LoadPDFActivity.this);
                                    ((com.lzy.okhttputils.request.GetRequest) request).execute(back);
                                }
                            }
                        }).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // The emitted string is ignored, since the callback always emits an empty
                    // string.
                    openReadPdf(s);
                });


    }

    /**
     * 打开阅读页面
     */
    private void openReadPdf(String s) throws Exception {

        // The same body and download_info are passed on, and finish removes the loader so that
        // going back skips it.
        startActivity(new Intent(this, ReadPDFActivity.class)
                .putExtra("pdf_body", body)
                .putExtra("download_info", downloadInfo));
        finish();
    }

    /***********************************************************************************************
     * 文件下载回话
     **********************************************************************************************/

    private class DownloadFileCallBack extends com.lzy.okhttputils.callback.FileCallback {

        ObservableEmitter<String> emitter;

        public DownloadFileCallBack(String destFileDir, String destFileName) {
            super(destFileDir, destFileName);

        }

        @Override
        public void onBefore(com.lzy.okhttputils.request.BaseRequest request) {
            // Runs before the request is sent and resets the tip text, which matters on a retry
            // after an error.
            downloadTip.setText("正在加载...");
        }

        @Override
        public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
            // Nothing is emitted on error, so the Observable stays open and the user can only
            // retry or leave.
            super.onError(isFromCache, call, response, e);

            if (downloadTip != null)
                downloadTip.setText("加载出错");
            if (downloadcontent != null)
                downloadcontent.setVisibility(View.INVISIBLE);
            if (downloadagain != null)
                downloadagain.setVisibility(View.VISIBLE);


        }

        @Override
        public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
            // The progress value is scaled by 100, so a fraction of 0.37 becomes 37.
            if (docProgress != null)
                docProgress.setProgress((int) (progress * 100));

        }

        /**
         * Must be called before execute so that onResponse can reach the subscriber; downloadPDF
         * sets it right after construction.
         */
        public void setEmitter(ObservableEmitter<String> emitter) {
            this.emitter = emitter;
        }

        @Override
        public void onResponse(boolean isFromCache, File file, Request request, Response response) {
            // A cached response is copied to the same "/.<id>.pdf" path that the callback was
            // created with.
            if (isFromCache) {
                FileCacheUtils.copyFile(file.getPath(), FileCacheUtils.getExternalFilesDir(null) + "/." + body.getResourceId() + ".pdf");
            }
            if (downloadCancel != null)
                downloadCancel.setVisibility(View.GONE);
            if (downloadTip != null)
                downloadTip.setText("加载完成");
            // The emission reaches the main-thread subscriber, which opens the reader. It is
            // skipped when setEmitter was never called.
            if (emitter != null)
                emitter.onNext("");

        }
    }
}
