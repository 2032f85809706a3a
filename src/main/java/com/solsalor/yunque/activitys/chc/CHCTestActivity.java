/*
 * Renders a Weex competition page whose bundle URL carries the user's certification status and
 * token. A logged-in user triggers a status request. Its reply is parsed and mapped to a status
 * and an optional explanatory dialog, and the page is rendered with that status. When the user is
 * not logged in, or the reply fails to parse, has a non-200 code or the request fails, the page
 * renders with status 4. The rendered Weex view replaces the activity layout, and a successful
 * render triggers a refresh with status-4 options.
 */
package com.solsalor.yunque.activitys.chc;

import android.content.Intent;
import android.view.View;

import com.android.volley.VolleyError;
import com.android.volley.request.RequestHelper;
import com.solsalor.constants.Contant;
import com.solsalor.view.ConfirmDialog;
import com.solsalor.yunque.R;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.request.PostRequest;
import com.solsalor.yunque.entity.transcode.yunquechcinfo.InPacketchcInfoEntity;
import com.solsalor.yunque.entity.transcode.yunquechcinfo.OutPacketchcInfoEntity;
import com.solsalor.yunque.entity.transcode.yunquechcinfo.chcInfoContant;
import com.solsalor.yunque.global.CheckAuthManager;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.taobao.weex.IWXRenderListener;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.common.WXRenderStrategy;

import java.util.HashMap;
import java.util.Map;

public class CHCTestActivity extends AbsContentActivity implements IWXRenderListener {

    /**
     * The current Weex instance; the status handler may replace it, so every render and refresh
     * goes through this field.
     */
    WXSDKInstance wxInstance;
    @Override
    protected void installViews() {
        setContentView(R.layout.act_chc_test);

        wxInstance = new WXSDKInstance(this);
        wxInstance.registerRenderListener(this);

        if(BusinessFactory.getUserInstance().isLogin()){
            // Called with false, so on this path the dialogs in loadStatusAndRender are not shown.
            requestStatus(false);
        }else{
            String url = Contant.phomeUrl+"comp.js?status="+"4"+"&token="+BusinessFactory.getUserInstance().getUserInformation().getToken();
            Map<String, Object> options = new HashMap<>();
            options.put("bundleUrl",url);
            wxInstance.renderByUrl("WXSample",url,options,null, WXRenderStrategy.APPEND_ONCE);
        }

    }

    @Override
    protected void initTitleBar() {
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(wxInstance != null){
            // Forwards results so pages rendered by Weex can receive them.
            wxInstance.onActivityResult(requestCode,resultCode,data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(wxInstance != null){
            wxInstance.destroy();
        }
    }

    @Override
    public void onViewCreated(WXSDKInstance instance, View view) {
        // Swaps the layout set in installViews for the rendered Weex view.
        setContentView(view);

    }

    /**
     * 页面渲染成功情况
     * 这里可以操作一些响应事件
     * @param instance
     * @param width
     * @param height
     */
    @Override
    public void onRenderSuccess(WXSDKInstance instance, int width, int height) {
        //渲染成功：
        refrehView();
    }

    /**
     * 页面刷新成功情况
     * 这里可以操作一些响应事件
     * @param instance
     * @param width
     * @param height
     */
    @Override
    public void onRefreshSuccess(WXSDKInstance instance, int width, int height) {

    }

    /**
     * 渲染出错时提示
     * @param instance
     * @param errorCode
     * @param msg
     */
    @Override
    public void onException(WXSDKInstance instance, String errorCode, String msg) {
        // The message is appended without a separator: msg "timeout" gives "加载失败timeout".
        String showErrorMsg = "加载失败"+msg;
        //具体处理
        CommonUtils.showToast(showErrorMsg);
    }

    @Override
    protected void registerEvents() {

    }


    /**
     * 根据认证状态渲染页面，必要时弹框提示
     */
    private void loadStatusAndRender(chcInfoContant chcInfoContant, boolean needToastErrorHint, String o){
        InPacketchcInfoEntity result = (InPacketchcInfoEntity) RequestHelper.getInstance().parsePacketByType(chcInfoContant.getFunctionName(), o);
        // Only a parsed packet with respCode 200 uses the returned status; null or any other code
        // falls through to the status-4 branch below.
        if(result!= null && result.getRespCode() == 200){
            String title = "";
            String rightTitle = "";
            String content = "";
            boolean showDialog = false;
            // Statuses 1 to 3 each set dialog text. Any value outside 0 to 3 leaves showDialog
            // false and still goes into the URL unchanged.
            switch (result.getStatus()){
                case 0:
                    //认证通过
                    //销毁视图并重新创建实例
                    if(wxInstance != null){
                        // The old instance is destroyed and a new one registered before the render
                        // below, so status 0 renders on a fresh instance with this activity as its
                        // listener.
                        wxInstance.destroy();
                        wxInstance = new WXSDKInstance(CHCTestActivity.this);
                        wxInstance.registerRenderListener(CHCTestActivity.this);
                    }
                    break;
                case 1:
                    //未认证
                    showDialog = true;
                    title = "认证身份不符";
                    content = "您尚未完成身份认证，不能参加竞答";
                    rightTitle = "去认证";
                    break;

                case 2:
                    //身份认证不符
                    showDialog = true;
                    title = "认证身份不符";
                    content = "本次竞赛要求参赛者认证身份为\"主任医师、副主任医师、主治医师、医师、医士或村医\"";
                    rightTitle = "重新认证";
                    break;
                case 3:
                    //单位认证不符
                    showDialog = true;
                    title = "所属单位不符";
                    content = "本次竞赛要求参赛者所属单位为基层单位，包括\"乡镇卫生院、村卫生站、街道社区卫生服务中心、服务站\"";
                    rightTitle = "更改单位";
                    break;
            }
            // For example, status 2 appends comp.js?status=2&token= and the token to phomeUrl. If
            // needToastErrorHint is true, a dialog offering 重新认证 follows, because the dialog needs
            // both a problem status and a caller asking for hints.
            String url = Contant.phomeUrl+"comp.js?status="+result.getStatus()+"&token="+BusinessFactory.getUserInstance().getUserInformation().getToken();
            Map<String, Object> options = new HashMap<>();
            options.put("bundleUrl",url);
            wxInstance.renderByUrl("WXSample",url,options,null, WXRenderStrategy.APPEND_ONCE);
            //是否需要展示弹框
            if(showDialog && needToastErrorHint){
                //弹框
                new ConfirmDialog(wxInstance.getContext(),
                        title,content,
                        "取消",rightTitle){
                    @Override
                    public void leftBtDo() {
                        dismiss();
                    }
                    // The right button opens the certification or profile screen through
                    // CheckAuthManager; only the left button dismisses.
                    @Override
                    public void rightBtDo() {
                        //去认证
                        skipUserAuthActivity();
                    }
                }.show();
            }
        }else{
            String url = Contant.phomeUrl+"comp.js?status="+"4"+"&token="+BusinessFactory.getUserInstance().getUserInformation().getToken();
            Map<String, Object> options = new HashMap<>();
            options.put("bundleUrl",url);
            wxInstance.renderByUrl("WXSample",url,options,null, WXRenderStrategy.APPEND_ONCE);
        }
    }

    /**
     * The error itself is not inspected; every request failure falls back to the status-4 page.
     */
    private void onRequestError(VolleyError errorResponse){
        String url = Contant.phomeUrl+"comp.js?status="+"4"+"&token="+BusinessFactory.getUserInstance().getUserInformation().getToken();
        Map<String, Object> options = new HashMap<>();
        options.put("bundleUrl",url);
        wxInstance.renderByUrl("WXSample",url,options,null, WXRenderStrategy.APPEND_ONCE);
    }

    /**
     * Builds the same status-4 URL as the fallback paths but refreshes the current instance
     * instead of rendering again.
     */
    private void refrehView(){
        String url = Contant.phomeUrl+"comp.js?status="+"4"+"&token="+BusinessFactory.getUserInstance().getUserInformation().getToken();
        Map<String, Object> options = new HashMap<>();
        options.put("bundleUrl",url);
        wxInstance.refreshInstance(options);
    }

    private void skipUserAuthActivity(){
        //跳转原生操作
        CheckAuthManager.getInstance().startAuthOrMyInfoActivity(mContext,false);
    }

    /**
     * 认证状态
     * @param needToastErrorHint 是否弹框提示
     */
    public void requestStatus(final boolean needToastErrorHint){
        // The token goes into the outgoing packet. The same chcInfoContant supplies the request
        // URL and, in the callback, the function name used to parse the reply, which is why it is
        // final.
        OutPacketchcInfoEntity outPacketchcInfoEntity = new OutPacketchcInfoEntity();
        final chcInfoContant chcInfoContant = new chcInfoContant();
        outPacketchcInfoEntity.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());            String params = PostRequest.getPostString(outPacketchcInfoEntity);
        RequestHelper.getInstance().sendRequest(1, Contant.appApiUrl+chcInfoContant.getFunctionUrl(),params,
                o -> {
                    loadStatusAndRender(chcInfoContant, needToastErrorHint,o);
                },
                errorResponse -> {
                    onRequestError(errorResponse);
                });
    }
}
