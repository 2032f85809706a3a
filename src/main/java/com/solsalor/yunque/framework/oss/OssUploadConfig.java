/*
 * Keeps a map from object key to the View that shows that upload's status, and turns upload events
 * into messages on a main-looper Handler so views change on the UI thread whichever thread reports
 * the event. showView, updateProgress, notifySuccess and showFailure each post a message that
 * carries the key under view_name. handleMessage finds the matching view and, when it is a
 * TextView, makes it visible or sets its text, then reports success or failure to the optional
 * OssUploadListener. A view must be registered with putView under the uploaded object's key for
 * its status to show.
 */
package com.solsalor.yunque.framework.oss;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;

public class OssUploadConfig {
    /**
     * Told of each finished upload; the total it receives is the number of registered views, not
     * the number of finished uploads.
     */
    private OssUploadListener resultListener;
    /**
     * Keyed by object key; a second putView with the same key replaces the earlier view.
     */
    private HashMap<String, View> views = new HashMap<>();
    /**
     * Bound to the main looper, so handleMessage runs on the UI thread even when events are posted
     * from upload callbacks.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Every message posted by this class carries the object key in its data bundle under
            // this name.
            String viewName = msg.getData().getString("view_name");
            switch (msg.what) {
                case 2: {
                    String obj = (String) msg.obj;
                }
                break;
                // Success only notifies the listener; the view's success text comes from a
                // progress message that reaches 100.
                case 3: { // 上传成功
                    if (null != resultListener) {
                        resultListener.onResult(viewName, true, views.size());
                    }
                }
                break;
                // msg.obj holds the failure text passed to showFailure.
                case 4:
                    String obj = (String) msg.obj; // 上传失败
                    if (views != null) {
                        // Compares every key for an exact match, and only a TextView is changed;
                        // views of other types are left alone.
                        for (String k : views.keySet()) {
                            if (k.equals(viewName)) {
                                View view = views.get(k);
                                if (view instanceof TextView) {
                                    ((TextView) view).setText(obj);
                                }
                            }
                        }
                    }
                    if (null != resultListener) {
                        resultListener.onResult(viewName, false, views.size());
                    }
                    break;
                case 5: // 上传进度
                    if (views != null) {
                        for (String k : views.keySet()) {
                            if (k.equals(viewName)) {
                                View view = views.get(k);
                                if (view instanceof TextView) {
                                    // arg1 is the clamped percentage: 100 shows the success text,
                                    // and any other value, for example 42, shows "42%".
                                    if (msg.arg1 == 100) {
                                        ((TextView) view).setText("上传成功");
                                    } else {
                                        ((TextView) view).setText(msg.arg1 + "%");
                                    }

                                }
                            }
                        }
                    }
                    break;
                // Only a TextView is made visible; other view types stay as they are.
                case 8: // 显示View
                    if (views != null) {
                        for (String k : views.keySet()) {
                            if (k.equals(viewName)) {
                                View view = views.get(k);
                                if (view instanceof TextView) {
                                    view.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                    break;
            }
        }
    };

    public void putView(String key, View t) {
        views.put(key, t);
    }

    /**
     * Returns the live map, so a caller's changes affect which views later messages update.
     */
    public HashMap<String, View> getViews() {
        return views;
    }

    public void setResultListener(OssUploadListener resultListener) {
        this.resultListener = resultListener;
    }

    public void showView(String key) {
        Message message = handler.obtainMessage(8);
        Bundle data = new Bundle();
        data.putString("view_name", key);
        message.setData(data);
        message.sendToTarget();
    }

    /**
     * Clamps first, so 130 becomes 100 and -5 becomes 0; handleMessage reads the value from arg1.
     */
    public void updateProgress(String k, int i) {
        if (i > 100) {
            i = 100;
        } else if (i < 0) {
            i = 0;
        }
        Message message = handler.obtainMessage(5, i);
        Bundle data = new Bundle();
        data.putString("view_name", k);
        message.setData(data);
        message.arg1 = i;
        message.sendToTarget();
    }

    public void notifySuccess(String k) {
        Message message = handler.obtainMessage(3);
        Bundle data = new Bundle();
        data.putString("view_name", k);
        message.setData(data);
        message.sendToTarget();
    }

    public void showFailure(String key, String msg) {
        Message message = handler.obtainMessage(4, msg);
        Bundle data = new Bundle();
        data.putString("view_name", key);
        message.setData(data);
        message.sendToTarget();
    }

    /**
     * fileName is the object key, and total is views.size() at the moment the message is handled.
     */
    public interface OssUploadListener {
        void onResult(String fileName, boolean success, int total);
    }
}
