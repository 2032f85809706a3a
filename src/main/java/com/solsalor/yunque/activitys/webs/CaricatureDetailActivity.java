/*
 * Shows one education item in the cartoon web view. installViews reads a JSON array of key/value
 * pairs from the "class_param_web" extra into fields inherited from CartoonWebViewActivity, then
 * loadEduContent fetches the item by id and loads its short URL. MPermissions dispatches storage
 * permission results for request code 1 to the two callbacks at the end: granting starts the
 * inherited download and denying shows a toast.
 */
package com.solsalor.yunque.activitys.webs;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.torvoza.getEdu.GetEduByIdRequest;
import com.torvoza.getEdu.GetEduByIdService;
import com.solsalor.bean.healthKnowledge.GetPatEduContentBody;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.R;
import com.solsalor.yunque.common.toast.ToastUtils2;
import com.solsalor.yunque.utils.AndroidBug5497Workaround;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.renladex.BaseService;
import com.renladex.HttpCallBack;
import com.renladex.HttpManager;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionDenied;
import com.zhy.m.permission.PermissionGrant;

public class CaricatureDetailActivity extends CartoonWebViewActivity {
    /**
     * Taken from the value of the first array element, whatever that element's key is; stays 0
     * when the extra is absent, so nothing is fetched.
     */
    private int eduId;

    /**
     * 根据eduId 加载教育内容信息
     */
    private void loadEduContent(final int id) {
        // Ids of zero or below never trigger a request, so a missing id leaves the page blank
        // instead of failing.
        if (id <= 0) {
            return;
        }
        GetEduByIdRequest getEduByIdRequest = new GetEduByIdRequest();
        getEduByIdRequest.setId(id);
        BaseService getEduByIdService = new GetEduByIdService(getEduByIdRequest);
        getEduByIdService.setBaseUrl(Contant.scContentsUrl);
        getEduByIdService.setListener(new HttpCallBack<GetPatEduContentBody>(){
            @Override
            public void onResponse(GetPatEduContentBody body) {
                // A null body is still stored, but it skips the URL setup, so the web view stays
                // on whatever it was showing.
                eduContent = body;
                if (eduContent != null) {
                    // The id is written back onto the body because it comes from the request, not
                    // the response.
                    shortUrl = body.getShortUrl();
                    eduContent.setId(id);
                    // The high-definition link wins when it is non-empty; otherwise the plain link
                    // is used. Only contentUrl is set here, and it is not what gets displayed.
                    if (!TextUtils.isEmpty(eduContent.getHigh_definition_link())) {
                        contentUrl = eduContent.getHigh_definition_link();
                    } else {
                        contentUrl = eduContent.getLink();
                    }
                    // The page shown is the short URL, not contentUrl.
                    webView.loadUrl(shortUrl);
                }
            }
        });
        HttpManager.getInstance().doHttpDeal(getEduByIdService);
    }

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_caricature_detail);
        context = this;
        titleBar = (TitleBar) findViewById(R.id.common_web_titlebar);
        webView = (WebView) findViewById(R.id.common_web_webview);
        progressBar = (ProgressBar) findViewById(R.id.pb);
        progressBar.setVisibility(View.VISIBLE);
        setWebViewSetting(webView);

        AndroidBug5497Workaround.assistActivity(this);
        // Without this extra, no fields are parsed and no content is requested.
        if (getIntent().hasExtra("class_param_web")) {
            try {
                String classParaStr = getIntent().getStringExtra("class_param_web");
                JSONArray paraArray = JSON.parseArray(classParaStr);
                // Example: [{"key":"eduId","value":"12"},{"key":"x","value":"2"}] gives eduId 12
                // and pageResource 2. With only the first element, pageResource falls back to 4.
                eduId = Integer.parseInt(paraArray.getJSONObject(0).getString("value"));
                if(paraArray.size() > 1) {
                    pageResource = Integer.parseInt(paraArray.getJSONObject(1).getString("value"));
                } else {
                    pageResource = 4;
                }
                // Reset first, so it stays 0 unless a "businessType" pair is present; the loop
                // then picks fields by key, ignoring case, in any order.
                selectedCount = 0;
                for (int i = 0; i < paraArray.size(); i++) {
                    if(paraArray.getJSONObject(i).getString("key").equalsIgnoreCase("businessType")) {
                        selectedCount = paraArray.getJSONObject(i).getIntValue("value");
                    } else if(paraArray.getJSONObject(i).getString("key").equalsIgnoreCase("selectScaleUrl")) {
                        selectedNames = paraArray.getJSONObject(i).getString("value");
                    } else if(paraArray.getJSONObject(i).getString("key").equalsIgnoreCase("patientIds")) {
                        JSONArray ids = paraArray.getJSONObject(i).getJSONArray("value");
                        if(ids.size() > 0) {
                            for(int j = 0; j < ids.size(); j++) {
                                // Each patient id is appended to the inherited list after parsing
                                // its string form as an int.
                                selectedIds.add(Integer.parseInt(ids.get(j).toString()));
                            }
                        }
                    } else if("accId".equalsIgnoreCase(paraArray.getJSONObject(i).getString("key"))) {
                        sessionId = paraArray.getJSONObject(i).getString("value");
                    }
                }
                // Runs only after every pair has parsed, so the request never starts with
                // half-read fields.
                loadEduContent(eduId);
            } catch (Exception e) {
                Log.i(TAG, "installViews() : Exception = " + e);
                this.finish();
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        // 把参数传递给MPermissions处理授权结果
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionDenied(1)
    @Override
    public void onStoragePermissionDenied() {
        ToastUtils2.showToast("读写存储卡权限已关闭，开启后可下载漫画", this);
    }

    @PermissionGrant(1)
    @Override
    public void onStoragePermissionGranted() {
        startDownload();
    }
}
