/*
 * Weex module that fetches a test result for script-supplied training data and shows it natively.
 * toTestResultPage and openExamResult both parse an EagleTestBody and call requestEagleTestResult,
 * which shows a progress dialog and sends a request whose response handleTestResponse parses. On
 * respCode 200 the result fields are copied into the same body and EagleTestResultActivity opens
 * with it; otherwise the server message appears in a dialog. Two small helpers toast a formatted
 * time and close the page.
 */
package com.solsalor.yunque.weex;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.android.volley.request.RequestHelper;
import com.google.gson.Gson;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.activitys.mainpage.eagle.EagleTestResultActivity;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.EagleTestBody;
import com.solsalor.yunque.entity.transcode.yunquelookeagletest.InPacketLookEagleTestEntity;
import com.solsalor.yunque.entity.transcode.yunquelookeagletest.LookEagleTestContant;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.yunque.utils.common.DateUtils;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.common.WXModule;

import org.json.JSONException;
import org.json.JSONObject;

public class EagleEventModel extends WXModule {
/**
     * 跳转页面
     */
    @JSMethod(uiThread = true)
    public void toTestResultPage(String eagleTestJson){
        Gson gson = new Gson();

        // Gson yields null for empty input, and then no request is sent; malformed JSON throws.
        EagleTestBody body = gson.fromJson(eagleTestJson, EagleTestBody.class);
        if(body != null){
            requestEagleTestResult(body);
        }
    }

    /**
     * The instance context must be an AbsContentActivity; the progress shown here is closed only
     * in handleTestResponse.
     */
    private void requestEagleTestResult(EagleTestBody body){
        ((AbsContentActivity) mWXSDKInstance.getContext()).showProgress("请稍候...");
        LookEagleTestContant lookEagleTestContant = new LookEagleTestContant();
        // Token, trainingId and categoryType are joined into the query string as they are, without
        // URL encoding.
        String url = Contant.appApiUrl + lookEagleTestContant.getFunctionUrl() + "?token=" + BusinessFactory.getUserInstance().getUserInformation().getToken()+"&trainingId=" + body.getTrainingId()+"&categoryType=" + body.getCategoryType();
        //发送请求
        RequestHelper.getInstance().sendRequestSilently(0, url, "", s -> handleTestResponse(lookEagleTestContant, body, s));

    }
    /**
     * Runs when the response arrives; the dialog is dismissed first so it closes whatever the
     * outcome.
     */
    private void handleTestResponse(LookEagleTestContant lookEagleTestContant,EagleTestBody body,String s){
        ((AbsContentActivity) mWXSDKInstance.getContext()).dismissDialog();
        // Parsing is keyed by the function name; a null result leaves only the dismissed dialog
        // and no message.
        InPacketLookEagleTestEntity inPacketLookEagleTestEntity = (InPacketLookEagleTestEntity) RequestHelper.getInstance().
                parsePacketByType(lookEagleTestContant.getFunctionName(), s);
        if (inPacketLookEagleTestEntity != null) {
            // On 200 the server fields are copied into the body the request was built from, with
            // status stored as its pass flag, before it goes out as the eagle_test_info extra.
            if(inPacketLookEagleTestEntity.getRespCode() == 200){
                //做结果展示
                body.setAnswerResultId(inPacketLookEagleTestEntity.getAnswerResultId());
                body.setRightNum(inPacketLookEagleTestEntity.getRightNum());
                body.setWrongNum(inPacketLookEagleTestEntity.getWrongNum());
                body.setPassFlag(inPacketLookEagleTestEntity.getStatus());

                mWXSDKInstance.getContext().startActivity(
                        new Intent(mWXSDKInstance.getContext(), EagleTestResultActivity.class)
                                .putExtra("eagle_test_info",body)

                );

            } else {

                ((AbsContentActivity) mWXSDKInstance.getContext()).showBaseDialog(inPacketLookEagleTestEntity.getRespMsg(), inPacketLookEagleTestEntity.getRespCode(), lookEagleTestContant.getFunctionUrl());
            }
        }

    }



    /**
     * 格式化传入的时间并提示
     */
    @JSMethod(uiThread = true)
    public void getTimeFromMobile(String time){
        try {
            // Expects a JSON object with a numeric time key; the long is formatted with the
            // yyyy-MM-dd HH:mm:ss pattern and toasted, while a missing key or bad JSON only prints
            // the stack trace.
            JSONObject o = new JSONObject(time);
            String strTime = DateUtils.formatDate(o.getLong("time"),"yyyy-MM-dd HH:mm:ss");
            CommonUtils.showToast(strTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * The context must be an Activity; finishing it closes the page hosting this Weex instance.
     */
    @JSMethod(uiThread = true)
    public void backPreviousPage(){
        ((Activity)mWXSDKInstance.getContext()).finish();
    }
    /**
     * Same flow as toTestResultPage, except that a null or empty string is rejected before
     * parsing.
     */
    @JSMethod(uiThread = true)
    public void openExamResult(String json) {
        // 判断传递过来的数据不能为空
        if (!TextUtils.isEmpty(json)) {
            Gson gson = new Gson();
            EagleTestBody body = gson.fromJson(json, EagleTestBody.class);
            if (body != null) {

                requestEagleTestResult(body);
            }
        }
    }



}
