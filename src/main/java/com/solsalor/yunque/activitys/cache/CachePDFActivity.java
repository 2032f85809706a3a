/*
 * Shows a cached lecture PDF from the app's external files directory and records how far the user
 * read. The file is named with a dot, the lecture id and ".pdf", and the viewer opens at the
 * stored last page while currentPage follows page changes. When the screen is destroyed, the page
 * is saved locally through DownloadManager and posted with the course, chapter, lecture and
 * resource ids to the content service. A reply whose code is not "000000" is shown in a dialog.
 */
package com.solsalor.yunque.activitys.cache;

import butterknife.ButterKnife;

import com.android.volley.request.RequestHelper;
import com.github.barteksc.pdfviewer.PDFView;
import com.solsalor.common.utils.FileCacheUtils;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.lession2.download.DownloadInfo;
import com.solsalor.yunque.activitys.lession2.download.DownloadManager;
import com.solsalor.yunque.activitys.scanpdf.shareBody;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.request.PostRequest;
import com.solsalor.yunque.entity.transcode.yunqueendcourse.JoinCourseBean;
import com.solsalor.yunque.entity.transcode.yunqueendcourse.OutPacketPdfRecordsEntity;
import com.solsalor.yunque.utils.common.StringUtil;
import com.solsalor.yunque.view.titlebar.TitleBar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CachePDFActivity extends AbsContentActivity {

	private PDFView pdfView;
	private TitleBar titleBar;
	private DownloadInfo downloadInfo;
	private int currentPage;
	private shareBody shareInfo;

	@Override
	protected void initTitleBar() {
		titleBar.setMidText(downloadInfo.getLectureName());
		titleBar.setLeftAreaClickListener(v -> finish());
	}

	@Override
	protected void installViews() {
		setContentView(R.layout.activity_cache_pdf);
		ButterKnife.bind(this);
		titleBar = (TitleBar) findViewById(R.id.titleBar);
		pdfView = (PDFView) findViewById(R.id.pdf_view);
		if (getIntent() != null && getIntent().getParcelableExtra("pdf_body") != null) {
			downloadInfo = getIntent().getParcelableExtra("pdf_body");
			// If the file is missing, currentPage stays 0, and 0 is what gets saved and uploaded
			// on exit.
			if (FileCacheUtils.isFileExist("." + downloadInfo.getLectureId() + ".pdf")){
				File file = new File(FileCacheUtils.getExternalFilesDir(null), "." + downloadInfo.getLectureId() + ".pdf");
				currentPage = downloadInfo.getLastPage();
				// For example, a stored last page of 5 opens viewer index 4, and moving to index 7
				// sets currentPage to 8.
				if (file.exists())
					pdfView.fromFile(file).defaultPage(currentPage - 1)
							.onPageChange((page, pageCount) -> currentPage = page + 1).load();
			}
			// A share body is built only when the lecture has a non-empty hdUrl.
			if (!StringUtil.isEmpty(downloadInfo.getHdUrl())) {
				shareInfo = new shareBody();
				shareInfo.setTitle1(downloadInfo.getLectureName());
				shareInfo.setTitle2("来自青禾客户端");
				shareInfo.setShareUrl(downloadInfo.getHdUrl());
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Runs only when the intent carried a DownloadInfo, so nothing is saved or sent for a
		// screen opened without one.
		if (downloadInfo != null) {
			uploadReadRecord(downloadInfo);
		}
	}

	@Override
	protected void registerEvents() {

	}

	private void uploadReadRecord(DownloadInfo downloadInfo) {
		
		List<OutPacketPdfRecordsEntity.RequestListBody> list = new ArrayList<>();
		OutPacketPdfRecordsEntity.RequestListBody requestBody = new OutPacketPdfRecordsEntity.RequestListBody();

		requestBody.setChapterId(downloadInfo.getChapterId());
		requestBody.setCourseId(downloadInfo.getCourseId());
		requestBody.setLectureId(downloadInfo.getLectureId());
		// currentPage starts at the stored last page and follows page changes in the viewer; it is
		// 1-based, as the stored and uploaded last page is, while the viewer counts from 0.
		requestBody.setLastPage(currentPage);
		requestBody.setResourceId(downloadInfo.getResourceId());
		requestBody.setTotalPage(downloadInfo.getFilePage());
		requestBody.setTimeStamp(System.currentTimeMillis());

		list.add(requestBody);
		// The local record is updated before the request is sent, so it is kept whatever the
		// server replies.
		DownloadManager.getInstance().updateLastPage(requestBody);

		OutPacketPdfRecordsEntity entity = new OutPacketPdfRecordsEntity();
		entity.setRequestList(list);
		String json = PostRequest.getPostString(entity);
		RequestHelper.getInstance().sendJsonRequest(1, Contant.scContentsUrl + "files", json, response -> {
			handleJoinResult(response);
		});
	}

	private void handleJoinResult(String response) {

		dismissDialog();

		JoinCourseBean bean = RequestHelper.getInstance().fromJson2(response, JoinCourseBean.class);
		// A reply that does not parse is ignored, and the code "000000" shows nothing.
		if (bean != null) {
			if (!"000000".equals(bean.getCode())) {
				showBaseDialog(bean.getMessage(), bean.getCode(), "");
			}
		}
	}
}
