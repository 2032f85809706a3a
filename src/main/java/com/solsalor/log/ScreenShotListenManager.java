/*
 * Detects screenshots by watching the device's image media store. startListen records a start time
 * and registers a ContentObserver on the main thread, each change runs handleChange, and
 * stopListen unregisters the observer and drops the listener. handleChange reads the newest image
 * and reports its path only if it passes four checks: it was added after listening began, it is at
 * most ten seconds old, it was not reported already, and its path contains a screenshot keyword.
 */
package com.solsalor.log;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import java.util.Locale;

/**
 * Watches the media store while a page is shown and reports a newly added image whose path looks
 * like a screenshot.
 */
public class ScreenShotListenManager {

    public interface OnScreenShotListener {
        void onShot(String imagePath);
    }

    private static final String[] KEYWORDS = {"screenshot", "screen_shot", "screen-shot", "screen shot",
            "screencapture", "screen_capture", "screen-capture", "screen capture", "screencap", "screen_cap",
            "screen-cap", "screen cap", "截屏"};
    /** Images older than this when the store changes are not new screenshots. */
    private static final long MAX_AGE_MS = 10_000L;

    private final Context mContext;
    /**
     * Observer callbacks, and so the media store query, run on the main thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnScreenShotListener mListener;
    private ContentObserver mObserver;
    private long mStartTime;
    /**
     * One screenshot can raise several change events, and keeping the last reported path stops it
     * from being reported twice.
     */
    private String mLastPath;

    private ScreenShotListenManager(Context context) {
        // The application context is kept so the observer does not hold an Activity alive between
        // start and stop.
        mContext = context.getApplicationContext();
    }

    public static ScreenShotListenManager newInstance(Context context) {
        return new ScreenShotListenManager(context);
    }

    public void setListener(OnScreenShotListener listener) {
        mListener = listener;
    }

    public void startListen() {
        mStartTime = System.currentTimeMillis();
        mObserver = new ContentObserver(mHandler) {
            @Override
            public void onChange(boolean selfChange, Uri uri) {
                handleChange(uri == null ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : uri);
            }
        };
        // Passing true also delivers changes to the single-image URIs under the collection.
        mContext.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, mObserver);
    }

    public void stopListen() {
        if (mObserver != null) {
            mContext.getContentResolver().unregisterContentObserver(mObserver);
            mObserver = null;
        }
        // The listener is cleared as well, so setListener must be called again before the next
        // startListen.
        mListener = null;
    }

    private void handleChange(Uri uri) {
        String[] columns = {MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.DATE_ADDED};
        try (Cursor cursor = mContext.getContentResolver().query(uri, columns, null, null,
                MediaStore.Images.ImageColumns.DATE_ADDED + " desc")) {
            if (cursor == null || !cursor.moveToFirst()) {
                return;
            }
            String path = cursor.getString(0);
            // DATE_ADDED is in seconds, and multiplying by 1000 puts it on the millisecond clock.
            // Example: listening starts at 1,000,000 ms and a row is added at 1,003 s, which gives
            // 1,003,000 ms. Checked at 1,008,000 ms, it is 5,000 ms old, under the 10,000 ms
            // limit, so it is reported.
            long added = cursor.getLong(1) * 1000;
            if (path == null || path.equals(mLastPath) || added < mStartTime
                    || System.currentTimeMillis() - added > MAX_AGE_MS || !isScreenShot(path)) {
                return;
            }
            mLastPath = path;
            if (mListener != null) {
                mListener.onShot(path);
            }
        } catch (Exception ignored) {
            // no permission to read the media store: nothing to report
        }
    }

    private static boolean isScreenShot(String path) {
        // The root locale makes lowercasing independent of the device language. A keyword anywhere
        // in the path counts, folder names included.
        String lower = path.toLowerCase(Locale.ROOT);
        for (String keyword : KEYWORDS) {
            if (lower.contains(keyword)) {
                return true;
            }
        }
        return false;
    }
}
