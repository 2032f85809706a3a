/*
 * Watches connectivity broadcasts and, on each reconnect, uploads cached learning progress before
 * emptying the cache. When connected, it rebuilds two shared request lists from LectureCache: one
 * for video progress and one for PDF page progress. It posts each non-empty list to its own
 * endpoint. It then publishes a FlagHolder event and updates the app-wide isNetConnect flag; a
 * lost connection only updates the flag and posts the event. register and unregister must be
 * paired with the same Context, and the isRegistered flag guards both.
 */
package com.solsalor.yunque.network.netchange;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.solsalor.constants.Contant;
import com.solsalor.eventbus.FlagHolder;
import com.solsalor.yunque.activitys.courseplaynew.LectureCache;
import com.solsalor.yunque.entity.transcode.request.PostRequest;
import com.solsalor.yunque.entity.transcode.yunqueendcourse.OutPacketPdfRecordsEntity;
import com.solsalor.yunque.entity.transcode.yunqueendcourse.OutPacketjoinCourseEntity;
import com.solsalor.yunque.entity.transcode.yunquegetoutline.LecturesBean;
import com.solsalor.yunque.global.YunqueApp;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * @Desc :监听网络状态并且实现视屏学习上传功能
 */
public class ConnectionChangeManager extends AbsBaseReceiverManager {
	/**
	 * Guards register and unregister, so repeated calls neither register the receiver twice nor
	 * unregister one that is not registered, which Android rejects with an exception.
	 */
	private boolean isRegistered = false;
	/**
	 * Reused buffers that are rebuilt from the lecture cache on every connected event.
	 */
	private List<OutPacketjoinCourseEntity.RequestListBody> joinCourseBodies = new ArrayList<>();
	private List<OutPacketPdfRecordsEntity.RequestListBody> pdfRecordBodies = new ArrayList<>();
	public static String NET_ERROR_ACTION = "com.magicpoint.mobile.bank.NET_ERROR_ACTION";

	private void postJoinCourse(List<OutPacketjoinCourseEntity.RequestListBody> joinCourseBody) {
		OutPacketjoinCourseEntity outPacketjoinCourseEntity = new OutPacketjoinCourseEntity();
		outPacketjoinCourseEntity.setRequestList(joinCourseBody);
		// The body is serialized into a string here, so clearing the shared list on a later event
		// does not alter a request that is already built.
		String requestJson = PostRequest.getPostString(outPacketjoinCourseEntity);
		String url = Contant.scContentsUrl + "joinCourse/";
		com.android.volley.p.c.getInstance().sendJsonRequest(1, url, requestJson, response -> {
		});
	}

	private void postPdfRecords(List<OutPacketPdfRecordsEntity.RequestListBody> pdfRecordBody) {
		OutPacketPdfRecordsEntity outPacketPdfRecordsEntity = new OutPacketPdfRecordsEntity();
		outPacketPdfRecordsEntity.setRequestList(pdfRecordBody);
		String requestJson = PostRequest.getPostString(outPacketPdfRecordsEntity);
		String url = Contant.scContentsUrl + "files";
		com.android.volley.p.c.getInstance().sendJsonRequest(1, url, requestJson, response -> {
		});

	}

	public void register(Context mContext) {
		if (!isRegistered) {
			isRegistered = true;
			IntentFilter filter = new IntentFilter();
			filter.addAction(NET_ERROR_ACTION);
			filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
			mContext.registerReceiver(this, filter);
		}
	}

	public void unregister(Context mContext) {
		if (isRegistered) {
			isRegistered = false;
			mContext.unregisterReceiver(this);
		}
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if ("android.net.conn.CONNECTIVITY_CHANGE".equals(action)) {
			// The broadcast only signals that something changed; the actual state is read from
			// NetworkChecker using the application context.
			boolean isConnected = NetworkChecker.isConnected(YunqueApp.getApp());
			if (isConnected) {
				YunqueApp.getApp().isNetConnect = true;
				// Cleared first so bodies from an earlier reconnect are not sent again.
				joinCourseBodies.clear();
				pdfRecordBodies.clear();
				for (LecturesBean lecturesEntity : LectureCache.getLectures()) {
					// Only lessType 1 entries are uploaded. fileType 1 becomes a course-progress
					// body with play times, and fileType 3 becomes a PDF body with page counts.
					// Any other entry is dropped when the cache is cleared below.
					if (lecturesEntity.getLessType() == 1 && lecturesEntity.getFileType() == 1) {
						OutPacketjoinCourseEntity.RequestListBody body = new OutPacketjoinCourseEntity.RequestListBody();
						body.setTime(lecturesEntity.getTime());
						body.setNowTime(lecturesEntity.getLastTime());
						body.setLectureId(lecturesEntity.getLectureId());
						body.setChapterId(lecturesEntity.getChapterId());
						body.setCourseId(lecturesEntity.getCourseId());
						body.setTimeStamp(lecturesEntity.getTimeStamp());
						joinCourseBodies.add(body);
					} else if (lecturesEntity.getLessType() == 1 && lecturesEntity.getFileType() == 3) {
						OutPacketPdfRecordsEntity.RequestListBody body = new OutPacketPdfRecordsEntity.RequestListBody();
						body.setTotalPage(lecturesEntity.getFilePage());
						body.setChapterId(lecturesEntity.getChapterId());
						body.setCourseId(lecturesEntity.getCourseId());
						body.setLectureId(lecturesEntity.getLectureId());
						body.setLastPage(lecturesEntity.getLastPage());
						body.setResourceId(lecturesEntity.getResourceId());
						body.setTimeStamp(lecturesEntity.getTimeStamp());
						pdfRecordBodies.add(body);
					}
				}
				//如果是播放的视频或pdf则调用，否则不调用
				if(joinCourseBodies.size()>0){
					postJoinCourse(joinCourseBodies);
				}
				if (pdfRecordBodies.size()>0){
					postPdfRecords(pdfRecordBodies);
				}
                // Subscribers get FlagHolder(true) on reconnect and FlagHolder(false) on loss,
                // matching the isNetConnect value set on the app.
                EventBus.getDefault().post(new FlagHolder(true));
				// The cache is emptied right after the requests are built, whatever their outcome,
				// so each cached record is sent at most once.
				LectureCache.getLectures().clear();
			} else {
				YunqueApp.getApp().isNetConnect = false;
				EventBus.getDefault().post(new FlagHolder(false));
			}


		} else if (NET_ERROR_ACTION.equals(action)) {
		}
	}



}
