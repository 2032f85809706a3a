/*
 * Carries upload events from any thread to the main thread through a Handler, addressing each
 * event by a view name. Registered TextViews show progress, error text or become visible.
 * Completion and error events also go to an optional ResultListener along with the count of
 * registered views. Message codes 5, 3, 4 and 8 mean progress, complete, error and show; the
 * handler ignores every other code.
 */
package com.solsalor.yunque.framework.oss;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Iterator;

public class UploadStatusNotifier {
    /**
     * Each view name maps to one view; registering the same name again replaces the earlier view.
     */
    private HashMap<String, View> views = new HashMap<>();
    private ResultListener resultListener;

    public HashMap<String, View> getViews() {
        return views;
    }

    public void setResultListener(ResultListener resultListener) {
        this.resultListener = resultListener;
    }

    public void markComplete(String viewName) {
        // Code 3 triggers only the listener callback; no view is changed.
        Message completeMsg = handler.obtainMessage(3);
        Bundle bundle = new Bundle();
        bundle.putString("view_name", viewName);
        completeMsg.setData(bundle);
        completeMsg.sendToTarget();
    }

    /**
     * The value is clamped to 0..100 before sending, so 150 becomes 100 and shows the success
     * text, and -5 becomes "0%". The handler reads arg1, not obj.
     */
    public void updateProgress(String viewName, int newProgress) {
        int currentProgress = newProgress;
        if (currentProgress > 100) {
            currentProgress = 100;
        } else if (currentProgress < 0) {
            currentProgress = 0;
        }

        Message progressMsg = handler.obtainMessage(5, currentProgress);
        Bundle bundle = new Bundle();
        bundle.putString("view_name", viewName);
        progressMsg.setData(bundle);
        progressMsg.arg1 = currentProgress;
        progressMsg.sendToTarget();
    }

    public void registerView(String viewName, View view) {
        this.views.put(viewName, view);
    }

    public void showError(String viewName, String str) {
        // The error text travels in obj; the handler writes it to the matching TextView and then
        // reports failure to the listener.
        Message msg = handler.obtainMessage(4, str);
        Bundle bundle = new Bundle();
        bundle.putString("view_name", viewName);
        msg.setData(bundle);
        msg.sendToTarget();
    }

    public void showView(String viewName) {
        Message showMsg = handler.obtainMessage(8);
        Bundle bundle = new Bundle();
        bundle.putString("view_name", viewName);
        showMsg.setData(bundle);
        showMsg.sendToTarget();
    }

    /**
     * Bound to the main looper, so every view update and listener call runs on the UI thread
     * whatever thread posted the message.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            Bundle reply = msg.getData();
            // A message sent with a null name matches no key, because key.equals(null) is false.
            String viewName = reply.getString("view_name");
            switch (msg.what) {
            case 5:
                if (views != null) {
                    if (views.size() > 0) {
                        Iterator<String> keys = views.keySet().iterator();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            // Scans all keys for an exact match and updates only a view that is a
                            // TextView; other view types are skipped.
                            if (key.equals(viewName)) {
                                View view = views.get(key);
                                if (view instanceof TextView) {
                                    // Exactly 100 shows the success text in place of "100%".
                                    if (msg.arg1 == 100) {
                                        ((TextView) view).setText("上传成功");
                                    }
                                    else {
                                        ((TextView) view).setText(msg.arg1 + "%");
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            case 88:
            case 1:
                break;
            case 2: {
                String message = (String) msg.obj;
                break;
            }
            case 3:
                if (resultListener != null) {
                    // The size passed is the number of registered views, not the number of
                    // finished uploads.
                    resultListener.onResult(viewName, true, views.size());
                }
                break;
            case 4:
                if (views != null) {
                    String errorMessage = (String) msg.obj;
                    if (views.size() > 0) {
                        Iterator<String> keys = views.keySet().iterator();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            if (key.equals(viewName)) {
                                View view = views.get(key);
                                if (view instanceof TextView) {
                                    ((TextView) view).setText(errorMessage);
                                }
                            }
                        }
                    }
                }
                if (resultListener != null) {
                    resultListener.onResult(viewName, false, views.size());
                }
                break;
            case 6:
                break;
            case 7:
                break;
            // Only TextViews are made visible here; other view types under the same name stay
            // unchanged.
            case 8:
                if (views != null) {
                    if (views.size() > 0) {
                        Iterator<String> keys = views.keySet().iterator();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            if (key.equals(viewName)) {
                                View view = views.get(key);
                                if (view instanceof TextView) {
                                    view.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                }
                break;
            default:
                break;
            }
        }
    };

    public interface ResultListener {
        /**
         * currentKey is the view name, notifyByExit is true for completion and false for an error,
         * and size is the registered-view count.
         */
        void onResult(String currentKey, boolean notifyByExit, int size);
    }
}
