/*
 * Displays a locally stored PDF chosen by one of two intent inputs and, for course lectures,
 * reports the read to the server. installViews prefers a coruseLession stored under "lecture_info"
 * in the "course_info" bundle, opens the file named by its lecture name, and then calls
 * requestReadFile. Without a lecture, the "pdf_info" string is used as a file name in the same
 * directory. The read report is sent whether or not the file was found, and onDestroy recycles the
 * viewer.
 */
package com.solsalor.yunque.activitys.scanpdf;

import com.github.barteksc.pdfviewer.PDFView;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.R;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.request.PostRequest;
import com.solsalor.yunque.entity.transcode.yunquegetcourseinfo.coruseLession;
import com.solsalor.yunque.entity.transcode.yunquesetfileread.InPacketsetFileReadEntity;
import com.solsalor.yunque.entity.transcode.yunquesetfileread.OutPacketsetFileReadEntity;
import com.solsalor.yunque.entity.transcode.yunquesetfileread.setFileReadContant;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.utils.file.FileUtil;
import com.solsalor.yunque.view.titlebar.TitleBar;

import java.io.File;

public class ReadPDFActivityShow extends AbsContentActivity {

    private TitleBar mTitleBar;
    private PDFView myPdf;
    /**
     * Set only from the course bundle; requestReadFile reads its resource id, so it must be
     * non-null before that call.
     */
    private coruseLession lectureBody;
    /**
     * File name relative to FileUtil.getFilePath(), used only when no lecture was passed.
     */
    private String pdfPath;

    @Override
    protected void initTitleBar() {

        mTitleBar.setMidText("PDF阅读");
        mTitleBar.setLeftAreaClickListener(v -> finish());
    }

    @Override
    protected void registerEvents() {

    }

    @Override
    protected void installViews() {

        setContentView(R.layout.activity_pdf_scan);
        mTitleBar = (TitleBar) findViewById(R.id.titlebar);
        myPdf = (PDFView) findViewById(R.id.pdfView);

        if (getIntent() != null && getIntent().getBundleExtra("course_info") != null) {
            // The lecture is nested inside a bundle extra rather than stored directly on the
            // intent.
            lectureBody = (coruseLession) getIntent().getBundleExtra("course_info").getParcelable("lecture_info");
        }
        if(getIntent() != null ) {
            pdfPath = getIntent().getStringExtra("pdf_info");
        }
        if (lectureBody != null) {
            File file = new File(FileUtil.getFilePath(), lectureBody.getLectureName());
            if (file.exists()) {
                myPdf.fromFile(file).defaultPage(0).load();
            }
            // Called even when the file is missing, so the server is notified even if nothing was
            // displayed.
            requestReadFile();
        } else {
            // isFileExist is checked with the bare name first, then exists() is checked again on
            // the full path.
            if (FileUtil.isFileExist(pdfPath)) {
                File file = new File(FileUtil.getFilePath(), pdfPath);
                if (file.exists()) {
                    myPdf.fromFile(file).defaultPage(0).load();
                }
            }
        }
    }

    /**
     * Posts the user's token and the lecture's resource id to the set-file-read endpoint, whose
     * address is built from Contant.appApiUrl plus the function URL.
     */
    private void requestReadFile() {
        OutPacketsetFileReadEntity mOutPacketEntity = new OutPacketsetFileReadEntity();
        setFileReadContant setFileReadContant = new setFileReadContant();
        mOutPacketEntity.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        mOutPacketEntity.setResourceId(lectureBody.getResourceId());

        startDoHttp(1, Contant.appApiUrl + setFileReadContant.getFunctionUrl(), PostRequest.getPostString(mOutPacketEntity),
                result -> {
                    // The response is parsed by function name, and a null result is ignored. A 200
                    // code needs no further action, so only other codes reach the user through
                    // showBaseDialog.
                    InPacketsetFileReadEntity inPacketEntity = (InPacketsetFileReadEntity) getInPacketEntity(setFileReadContant.getFunctionName(), result.toString());
                    if (null != inPacketEntity) {
                        if (inPacketEntity.getRespCode() == 200) {

                        } else {
                            showBaseDialog(inPacketEntity.getRespMsg(), inPacketEntity.getRespCode(), setFileReadContant.getFunctionUrl());
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Recycles the viewer once and drops the reference, as the other PDF screen does.
        if (myPdf != null) {
            myPdf.recycle();
            myPdf = null;
        }
    }
}
