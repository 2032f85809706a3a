/*
 * Shows a locally stored PDF and lets the user queue that PDF for download from the title bar.
 * installViews reads the "pdf_body" and "download_info" parcelables from the intent and opens the
 * local file named after the body's resource id if it exists. It also prepares share data.
 * initTitleBar uses mTitleBar, body and downloadInfo, so installViews must run before it. The
 * download button writes to the same hidden-file name that installViews looks for. onDestroy
 * recycles the viewer.
 */
package com.solsalor.yunque.activitys.scanpdf;

import com.github.barteksc.pdfviewer.PDFView;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.lession2.download.DownloadInfo;
import com.solsalor.yunque.activitys.lession2.download.DownloadManager;
import com.solsalor.yunque.activitys.lession2.download.DownloadState;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.global.AuthCode;
import com.solsalor.yunque.global.CheckAuthManager;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.yunque.utils.common.StringUtil;
import com.solsalor.yunque.utils.file.FileUtil;
import com.solsalor.yunque.view.titlebar.TitleBar;

import java.io.File;

import org.xutils.ex.DbException;

public class ReadPDFActivity extends AbsContentActivity {
    /**
     * Parcelable from the "pdf_body" extra; when it is null, the title, the download button and
     * the share data are all skipped.
     */
    private pdfBody body;
    private shareBody shareBody;
    private TitleBar mTitleBar;
    private PDFView myPdf;
    /**
     * Parcelable from the "download_info" extra; whether it is present decides if the title bar
     * shows the download icon and acts on taps.
     */
    private DownloadInfo  downloadInfo;


    @Override
    protected void initTitleBar() {

        // Without a body, only the back action is wired.
        if (body!=null){
            mTitleBar.setMidText(body.getFileTitle());

            if (downloadInfo!=null){
                mTitleBar.setRightImg(R.drawable.ic_pdf_down);
            }
            // The right area is made visible even without downloadInfo, but then it has no image
            // and taps do nothing.
            mTitleBar.setRightAreaVisiable(true);
            mTitleBar.setRightAreaClickListener(v -> {
                if (downloadInfo!=null){
                    // The item is queued only if the auth check for this code passes.
                    if (CheckAuthManager.getInstance().checkAuth(mContext, AuthCode.AuthCode015021.getCode())) {
                        // 创建PDF下载
                        downloadInfo.setFilePath(FileUtil.getFilePath()+"/."+downloadInfo.getResourceId() + ".pdf");
                        // The path set just above matches the name installViews checks, e.g.
                        // resource id 42 gives getFilePath() + "/.42.pdf". The state is set to
                        // WAITING before the info is handed to the manager.
                        downloadInfo.setState(DownloadState.WAITING);
                        try {
                            DownloadManager.getInstance().addToDownload(downloadInfo);
                        } catch (DbException e) {
                            e.printStackTrace();
                        }
                        CommonUtils.showToast(mContext.getString(R.string.str_add_to_down));
                    }
                }
            });
        }
        mTitleBar.setLeftAreaClickListener(v -> finish());

    }

    @Override
    protected void registerEvents() {

    }

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_pdf_scan);
        mTitleBar = (TitleBar) findViewById(R.id.titlebar);
        myPdf = (PDFView)findViewById(R.id.pdfView);
        // Both extras are optional, and each field stays null when its extra is missing.
        if (getIntent()!=null&&getIntent().getParcelableExtra("pdf_body")!=null){
            body = getIntent().getParcelableExtra("pdf_body");
        }
        if (getIntent()!=null&&getIntent().getParcelableExtra("download_info")!=null){
            downloadInfo = getIntent().getParcelableExtra("download_info");
        }

        if (body!=null){
            // Files are kept with a leading dot under FileUtil.getFilePath(); exists() then checks
            // the File built from that same name.
            if (FileUtil.isFileExist("."+body.getResourceId()+".pdf")) {
                File file  = new File(FileUtil.getFilePath(), "/."+body.getResourceId() + ".pdf");
                if (file.exists()) {
                    // Opens at the first page; if there is no local copy, the viewer is left
                    // empty.
                    myPdf.fromFile(file).defaultPage(0).load();
                }
            }
            // Share data is built only when the body carries a share URL.
            if (!StringUtil.isEmpty(body.getFileShareUrl())){

                shareBody = new shareBody();
                shareBody.setTitle1(body.getFileTitle());
                shareBody.setTitle2("来自示例健康客户端");
                shareBody.setShareImageUrl(body.getShareImgUrl());
                shareBody.setShareUrl(body.getFileShareUrl());
            }

        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check and the reset mean the viewer is recycled at most once, and no stale
        // reference stays behind.
        if (myPdf!=null){
            myPdf.recycle();
            myPdf = null ;
        }
    }

}
