/*
 * Runs on its own thread to check a download URL before downloading. For each URL in its list,
 * which holds only the constructor's URL, it sends a GET, needs status 200, and reads
 * Content-Length and Accept-Ranges. It then calls the callback once: onSuccess with range support
 * and the summed size, or onFailure with a message. The running and runner fields are volatile so
 * other threads can poll progress and interrupt it.
 */
package cn.jpush.android.download;

import cn.jpush.android.common.BaseThread;
import cn.jpush.android.helper.Logger;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class UrlProbeThread extends BaseThread {

  private final ProbeCallback callback;
  private String url;
  private List<String> urls;
  /**
   * running is set for the length of doRun. runner holds the executing thread only during that
   * time, which lets cancel interrupt it.
   */
  private volatile boolean running;
  private volatile Thread runner;

  public UrlProbeThread(String url, ProbeCallback callback) {
    this.url = url;
    this.callback = callback;
    urls = new ArrayList<String>() {{
      add(url);
    }};
    threadName = "InAppConnectThread";
  }

  @Override
  public void doRun() {
    runner = Thread.currentThread();
    running = true;
    HttpURLConnection httpConn = null;
    int fileSize = 0;
    boolean isSupportRange = false;
    int responseCode = 0;
    boolean connectSuccess = false;
    try {
      Iterator<String> iterator = urls.iterator();
      while (iterator.hasNext()) {
        url = iterator.next();
        URL urlObj = new URL(url);
        // Reset for each URL, so the outcome reflects the last URL tried.
        connectSuccess = false;

        httpConn = (HttpURLConnection) urlObj.openConnection();
        httpConn.setRequestMethod("GET");
        httpConn.setConnectTimeout(15000);
        // 设置读取数据超时时间
        httpConn.setReadTimeout(15000);
        // 开始连接
        responseCode = httpConn.getResponseCode();
        // getContentLength returns -1 when the length is unknown, and that value is added to
        // fileSize as is.
        int currentFileSize = httpConn.getContentLength();
        if (responseCode == 200) {
          String header = httpConn.getHeaderField("Accept-Ranges");
          if ("bytes".equals(header)) {
            isSupportRange = true;
          }
          fileSize += currentFileSize;
          Logger.d("InAppConnectThread", "downloadUrl: " + url + ", connect success, fileSize: " + fileSize + ", isSupportRange: " + isSupportRange);
          connectSuccess = true;
        } else {
          Logger.w("InAppConnectThread", "InAppConnectThread==>run()#####" + url + "*****server error: " + responseCode);
          // The first non-200 response stops the loop, and onFailure is called with that status
          // code.
          break;
        }
      }

      if (callback != null) {
        if (!connectSuccess) {
          callback.onFailure("server error: " + responseCode);
        } else {
          callback.onSuccess(isSupportRange, fileSize);
        }
      }
    } catch (Throwable e) {
      Logger.w("InAppConnectThread", "connect url: " + url + ", exception: " + e.getMessage());
      running = false;
      if (callback != null) {
        callback.onFailure(e.getMessage());
      }
    } finally {
      // Clears the state on both success and failure, so isRunning is false and cancel has no
      // effect after the probe ends.
      running = false;
      runner = null;
      if (httpConn != null) {
        httpConn.disconnect();
      }
    }
  }

  public boolean isRunning() {
    return running;
  }

  /**
   * This interrupts the thread that is running the probe, if any.
   */
  public void cancel() {
    Thread t = runner;
    if (t != null) {
      t.interrupt();
    }
  }

  /**
   * Exactly one of the two methods is called per run, from the probe thread.
   */
  interface ProbeCallback {
    void onSuccess(boolean isSupportRange, int totalLength);

    void onFailure(String errorMsg);
  }
}
