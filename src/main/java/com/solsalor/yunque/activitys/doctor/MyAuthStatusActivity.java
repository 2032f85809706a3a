/*
 * Shows the image for the signed-in user's role permission. installViews finds the title bar and
 * image view and then asks the server for the user's auth info with the user token. On code 200
 * the returned role picture URL is loaded into the image, with R.drawable.ic_error passed to the
 * loader; any other code is shown through showBaseDialog with the server's message, code and
 * function name. A response that cannot be parsed changes nothing on screen.
 */
package com.solsalor.yunque.activitys.doctor;

import android.view.View;
import android.widget.ImageView;

import com.android.volley.request.RequestHelper;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.R;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.request.PostRequest;
import com.solsalor.yunque.entity.transcode.yunquegetmyauthinfo.InPacketgetMyAuthInfoEntity;
import com.solsalor.yunque.entity.transcode.yunquegetmyauthinfo.OutPacketgetMyAuthInfoEntity;
import com.solsalor.yunque.entity.transcode.yunquegetmyauthinfo.getMyAuthInfoContant;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.view.titlebar.TitleBar;

public class MyAuthStatusActivity extends AbsContentActivity {

    @Override
    protected void registerEvents() {

    }

    @Override
    protected void initTitleBar() {
        mTitleBar.setMidText("我的权限");
        mTitleBar.setLeftAreaClickListener(v -> onBackClick(v));
    }

    void onBackClick(View v) {
        finish();
    }

    private TitleBar mTitleBar;
    private ImageView myAuthImg;


    @Override
    protected void installViews() {
        setContentView(R.layout.activity_myauthstatus);
        mTitleBar = (TitleBar) findViewById(R.id.myAuth_titlebar);
        myAuthImg = (ImageView)findViewById(R.id.myAuthImg);
        // Runs after the views are found, since the response handler writes into myAuthImg.
        requestMyAuthInfo();
    }

    private void requestMyAuthInfo() {
        OutPacketgetMyAuthInfoEntity outEntity = new OutPacketgetMyAuthInfoEntity();
        final getMyAuthInfoContant instance = new getMyAuthInfoContant();
        outEntity.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        String strRequest = PostRequest.getPostString(outEntity);
        // The response is handed to handleAuthInfo together with the same contract instance, so
        // its function name can select the parser.
        startDoHttp(1, Contant.appApiUrl + instance.getFunctionUrl(), strRequest,response->{
            handleAuthInfo(instance,response);
        });
    }

    private void handleAuthInfo(getMyAuthInfoContant instance, String response) {
        // Parsed by function name; the cast assumes the parser returns the packet type that
        // belongs to this function.
        InPacketgetMyAuthInfoEntity inEntity = (InPacketgetMyAuthInfoEntity) RequestHelper.getInstance().parsePacketByType(instance.getFunctionName(),response);
        // A null parse result is ignored, so the image stays empty and no dialog appears.
        if (inEntity != null) {
            if (inEntity.getRespCode() == 200) {
                GlideImageLoader.displayImage(this, inEntity.getRole_pic_url(), R.drawable.ic_error, myAuthImg);
            } else {
                // Any code other than 200 goes to the shared dialog, with the function name
                // telling it which request failed.
                showBaseDialog(inEntity.getRespMsg(), inEntity.getRespCode(), instance.getFunctionName());
            }
        }
    }
}
