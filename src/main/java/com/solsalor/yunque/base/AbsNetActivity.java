/*
 * Base activity that sends HTTP requests through the shared request queue and turns responses into
 * entity objects. startDoHttp checks connectivity first, then queues a string request tagged with
 * mActivityId, so onDestroy can cancel every request this activity still has pending. In the
 * single-listener overload, a failure closes the dialog and goes to praseVolleyError; on a
 * NoConnectionError that shows progress and runs a ping off the main thread. Responses are parsed
 * either straight into a class with Gson, or through CommonInPacket into an entity class whose
 * name is built from a transaction code.
 */
package com.solsalor.yunque.base;

import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.n;
import com.google.gson.Gson;
import com.solsalor.common.packet.common.CommonInPacket;
import com.solsalor.yunque.global.YunqueApp;
import com.solsalor.yunque.network.netchange.NetworkChecker;
import com.solsalor.yunque.utils.common.CommonUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * 每一个接口返回的信息, 都不一样, 因此, 本类仅仅修饰了一些方法, 如startDoHttp等...
 */
public abstract class AbsNetActivity extends AbsBaseActivity {

    final int RETRY_LATEY_TIME = 10 * 1000;

    /**
     * Runs Ping in doInBackground because Ping blocks until the ping process exits; onPostExecute
     * always closes the progress shown by praseVolleyError, whatever the result.
     */
    private class PingTask extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... params) {

            return Ping("www.baidu.com");
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            dismissDialog();
            "success".equals(result);
        }

    }

    /**
     * Closes the dialog before praseVolleyError, because that call may open a new progress dialog
     * for the ping.
     */
    private void dismissAndHandleError(VolleyError error) {
        dismissDialog();
        praseVolleyError(error);
    }

    /**
     * The target class is loaded by its fully qualified name at runtime, so an unknown name fails
     * with ClassNotFoundException; every failure is printed and rethrown for the caller to handle.
     */
    public static Object commonParse(String jsonStr, String packetClassName) throws Exception {
        CommonInPacket<?> packet = new CommonInPacket<>(jsonStr);
        try {
            return packet.parseData(Class.forName(packetClassName));
        } catch (Exception e1) {
            e1.printStackTrace();
            throw e1;
        }
    }

    /**
     * 开始网络请求
     *
     * @param method   ------------ get, post
     * @param jsonBody ------------ 所要提交的数据
     */
    public int startDoHttp(int method, String url, final String jsonBody, Response.Listener<String> listener) {
        // A return of 0 means nothing was queued and a toast was shown; 1 only means the request
        // was queued, not that it succeeded.
        if (!NetworkChecker.isNetworkAvailable(YunqueApp.getApp())) {
            dismissDialog();
            CommonUtils.showToast(getResources().getString(2131821085));
            return 0;
        }

        // 错误监听
        Response.ErrorListener errorListener = error -> dismissAndHandleError(error);

        Request<String> request = new n(method, url, jsonBody, listener, errorListener);
        // 超时10s, 最多重试2次
        request.setRetryPolicy(new DefaultRetryPolicy(10 * 1000, 2, 1.0f));
        // 设置请求时绑定标签
        request.setTag(mActivityId);
        // With backoff multiplier 1.0, Volley adds the current timeout to itself on each retry, so
        // the three attempts wait 10 s, 20 s and 40 s.
        mRequestQueue.add(request);
        // Below API 21 the queue is started again after every add; on newer levels it is left as
        // it is.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            mRequestQueue.start();
        }

        return 1;
    }

    /**
     * Only a NoConnectionError starts the ping check; every other error does nothing here, and the
     * method always returns true.
     */
    public boolean praseVolleyError(VolleyError error) {
        if (error instanceof NoConnectionError) {
            showProgress(null);
            new PingTask().execute();
        }

        return true;
    }

    /**
     * 开始网络请求
     *
     * @param method   ------------ get, post
     * @param jsonBody ------------ 所要提交的数据
     */
    public int startDoHttp(int method, String url, final String jsonBody,
                           Response.Listener<String> successListener, Response.ErrorListener errorListener) {
        // Failures go straight to the caller's errorListener, so no dialog is closed and no ping
        // runs; the caller must handle both.
        if (!NetworkChecker.isNetworkAvailable(YunqueApp.getApp())) {
            dismissDialog();
            CommonUtils.showToast(getResources().getString(2131821085));
            return 0;
        }

        Request<String> request = new n(method, url, jsonBody, successListener, errorListener);
        // 超时10s, 最多重试2次
        request.setRetryPolicy(new DefaultRetryPolicy(10 * 1000, 2, 1.0f));
        // 设置请求时绑定标签
        request.setTag(mActivityId);
        mRequestQueue.add(request);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            mRequestQueue.start();
        }
        return 1;
    }

    /**
     * Returns null when the JSON cannot be mapped to clazz, after logging through
     * handleExcetionLog, so callers must check for null.
     */
    public <T> T resolveResponse(final String data, Class<T> clazz) {
        T result = null;
        try {
            result = new Gson().fromJson(data, clazz);
        } catch (Exception e) {
            CommonUtils.handleExcetionLog(mContext, e);
        }
        return result;
    }

    public Object getInPacketEntity(String transCode, String resp) {
        // Example: transCode "Ab12" builds
        // "com.solsalor.yunque.entity.transcode.yunqueab12.InPacketAb12Entity", with the package
        // part lowercased and the class part kept as given; any failure gives null.
        String className = String.format("com.solsalor.yunque.entity.transcode.yunque%s.InPacket%sEntity",
                transCode.toLowerCase(), transCode);
        Object obj = null;
        try {
            obj = commonParse(resp, className);
        } catch (Exception e) {
            CommonUtils.handleExcetionLog(mContext, e);
        }
        return obj;
    }

    public Object getInPacketEntity(String transCode, String resp, String module) {
        // Adds the lowercased module as a sub-package, e.g. module "Pay" gives
        // "...yunqueab12.pay.InPacketAb12Entity"; failures are only printed, not passed to
        // handleExcetionLog, and give null.
        String className = String.format("com.solsalor.yunque.entity.transcode.yunque%s.%s.InPacket%sEntity",
                transCode.toLowerCase(), module.toLowerCase(), transCode);
        Object obj = null;
        try {
            obj = commonParse(resp, className);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return obj;
    }

    /**
     * ping 指定地址
     */
    public String Ping(String ipAddress) {
        // Sends one echo with a 10 s deadline and blocks the calling thread in waitFor. The output
        // is only printed; the result depends on the exit status alone: 0 gives "success", any
        // other value gives "faild", and an exception gives the empty string.
        String result = "";
        Process p;
        try {
            // -c 是指ping的次数, -w 是以秒为单位的超时时间
            p = Runtime.getRuntime().exec("ping -c " + 1 + " -w " + 10 + " " + ipAddress);

            int status = p.waitFor();
            InputStream input = p.getInputStream();
            BufferedReader in = new BufferedReader(new InputStreamReader(input));
            StringBuffer buffer = new StringBuffer();
            String line;
            while ((line = in.readLine()) != null) {
                buffer.append(line);
            }

            System.out.println("Return ============" + buffer.toString());
            if (status == 0) {
                result = "success";
            } else {
                result = "faild";
            }

        } catch (IOException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Does nothing at this level.
     */
    @Override
    public void refresh(Object... objs) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Cancels every request tagged with this activity's id, so Volley delivers no listener
        // callbacks after the activity is destroyed.
        super.onDestroy();
        mRequestQueue.cancelAll(mActivityId);
    }
}
