/*
 * Shows a Weex page loaded from the URL in the "link" intent extra, and passes activity results,
 * lifecycle events and the back key on to the Weex instance. Rendering goes from renderByUrl to
 * onViewCreated, which swaps the activity's content for the Weex view. Then onRenderSuccess asks
 * for a refresh, and onRefreshSuccess marks the page rendered and hides the progress bar.
 * requestAuthInfo posts the user's token and re-renders the page with a status and the token
 * appended to its URL, showing a dialog for some statuses. The shared wxInstance field is nulled
 * in onDestroy, and the two auth callbacks check for that first.
 */
package com.solsalor.yunque.activitys.commonmodule;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.android.volley.Request;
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
import com.solsalor.yunque.utils.common.StringUtil;
import com.taobao.weex.IWXRenderListener;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.common.WXRenderStrategy;

import java.util.HashMap;
import java.util.Map;

/**
 * Hosts a Weex page whose bundle URL is passed in the "link" extra.
 */
public class CommonModuleActivity extends AbsContentActivity implements IWXRenderListener {

    /**
     * Created in installViews, and again in onResume when null. Replaced on auth status 0 and
     * nulled in onDestroy.
     */
    WXSDKInstance wxInstance;
    private String pageUrl;
    private ProgressBar progressBar;
    /**
     * Set only by onRefreshSuccess; until then the back key gets default handling.
     */
    private boolean rendered = false;

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_common_module);
        wxInstance = new WXSDKInstance(this);
        wxInstance.registerRenderListener(this);
        pageUrl = getIntent().getStringExtra("link");
        progressBar = findViewById(R.id.pb);
        // Without a link nothing is rendered, so no render callbacks arrive and the progress bar
        // stays visible.
        if (!StringUtil.isEmpty(pageUrl)) {
            Map<String, Object> map = new HashMap<>();
            map.put("bundleUrl", pageUrl);
            // The bundle URL is passed both as the page URL and in the options map under
            // "bundleUrl".
            wxInstance.renderByUrl("WXSample", pageUrl, map, null, WXRenderStrategy.APPEND_ONCE);
        }
    }

    @Override
    protected void registerEvents() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (wxInstance != null) {
            wxInstance.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (wxInstance != null) {
            //在Activity退出时要调用以下代码
            wxInstance.onActivityDestroy();
            // Nulling it makes the auth callbacks drop late replies, and makes a later onResume
            // build a fresh instance.
            wxInstance = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // Once the page is rendered, back is handed to the page as a "goPreviousPage" global event
        // and consumed, so the page decides what back does. Before that, the activity's default
        // back handling applies.
        if (rendered && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            Map<String, Object> data = new HashMap<>();
            data.put("key", "");
            wxInstance.fireGlobalEventCallback("goPreviousPage", data);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (wxInstance != null) {
            //在Activity的onPause中要调用以下代码
            wxInstance.onActivityPause();
        }
    }

    @Override
    public void onRefreshSuccess(WXSDKInstance instance, int width, int height) {
        rendered = true;
        if (null != progressBar) {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRenderSuccess(WXSDKInstance instance, int width, int height) {
        // A successful first render triggers a refresh with the same bundle URL, and that
        // refresh's success callback is what sets rendered.
        refrehView();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // An existing instance is told to close any audio view on each resume. A missing one is
        // rebuilt and rendered the same way installViews does it.
        if (wxInstance != null) {
            HashMap<String, Object> data = new HashMap<>();
            wxInstance.fireGlobalEventCallback("closeAudioView", data);
        } else {
            wxInstance = new WXSDKInstance(this);
            wxInstance.registerRenderListener(this);
            pageUrl = getIntent().getStringExtra("link");
            if (!StringUtil.isEmpty(pageUrl)) {
                Map<String, Object> map = new HashMap<>();
                map.put("bundleUrl", pageUrl);
                wxInstance.renderByUrl("WXSample", pageUrl, map, null, WXRenderStrategy.APPEND_ONCE);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (wxInstance != null) {
            //在Activity的onStop中要调用以下代码
            wxInstance.onActivityStop();
        }
    }

    @Override
    public void onViewCreated(WXSDKInstance instance, View view) {
        // Replaces the layout set in installViews with the Weex root view; the progress bar
        // reference is still held for onRefreshSuccess.
        setContentView(view);
    }

    @Override
    public void onException(WXSDKInstance instance, String errCode, String msg) {

    }

    @Override
    protected void initTitleBar() {

    }

    /**
     * Parses the reply with the parser chosen by the request's function name, then re-renders the
     * page with "?status=N&token=T" appended to pageUrl. A respCode of 200 passes the returned
     * status through; anything else, including a null parse result, uses status 4.
     */
    private void handleAuthResult(final chcInfoContant context, String response) {
        if (null == wxInstance) {
            return;
        }
        final InPacketchcInfoEntity entity = (InPacketchcInfoEntity) RequestHelper.getInstance().parsePacketByType(context.getFunctionName(), response);
        if (null != entity && entity.getRespCode() == 200) {
            boolean needTip = false;
            String dialogTitle = "", dialogMsg = "";
            String rightBtText = "";
            // Status 0 swaps in a fresh instance before rendering. Statuses 1 to 3 each pick a
            // dialog title, message and right-button label, and other values render with no
            // dialog.
            switch (entity.getStatus()) {
                case 0:
                    if (null != wxInstance) {
                        wxInstance.destroy();
                        wxInstance = new WXSDKInstance(this);
                        wxInstance.registerRenderListener(this);
                    }
                    break;
                case 1:
                    needTip = true;
                    dialogTitle = "认证身份不符";
                    dialogMsg = "您尚未完成身份认证，不能参加竞答";
                    rightBtText = "去认证";
                    break;
                case 2:
                    needTip = true;
                    dialogTitle = "认证身份不符";
                    dialogMsg = "本次竞赛要求参赛者认证身份为\"主任医师、副主任医师、主治医师、医师、医士或村医\"";
                    rightBtText = "重新认证";
                    break;
                case 3:
                    needTip = true;
                    dialogTitle = "所属单位不符";
                    dialogMsg = "本次竞赛要求参赛者所属单位为基层单位，包括\"乡镇卫生院、村卫生站、街道社区卫生服务中心、服务站\"";
                    rightBtText = "更改单位";
                    break;
                default:
                    break;
            }

            // For example, pageUrl "page.js" with status 2 and token "t1" renders
            // "page.js?status=2&token=t1".
            String link = pageUrl + "?status=" + entity.getStatus() + "&token=" + BusinessFactory.getUserInstance().getUserInformation().getToken();
            Map<String, Object> map = new HashMap<>();
            map.put("bundleUrl", link);
            wxInstance.renderByUrl("WXSample", link, map, null, WXRenderStrategy.APPEND_ONCE);
            if (needTip) {
                final String finalDialogTitle = dialogTitle;
                final String finalDialogMsg = dialogMsg;
                final String finalRightBtText = rightBtText;
                // The dialog is built on the instance's context. Its left button only dismisses
                // it, and its right button opens the auth or profile screen.
                ConfirmDialog confirmDialog = new ConfirmDialog(wxInstance.getContext(), finalDialogTitle,
                        finalDialogMsg, "取消", finalRightBtText) {
                    @Override
                    public void leftBtDo() {
                        this.dismiss();
                    }

                    @Override
                    public void rightBtDo() {
                        skipUserAuthActivity();
                    }
                };
                confirmDialog.show();
            }
        } else {
            String link = pageUrl + "?status=" + 4 + "&token=" + BusinessFactory.getUserInstance().getUserInformation().getToken();
            Map<String, Object> map = new HashMap<>();
            map.put("bundleUrl", link);
            wxInstance.renderByUrl("WXSample", link, map, null, WXRenderStrategy.APPEND_ONCE);
        }
    }

    /**
     * A network error renders the same status-4 URL as a non-200 reply, and the error itself is
     * not read.
     */
    private void renderAuthError(VolleyError error) {
        if (null == wxInstance) {
            return;
        }
        String link = pageUrl + "?status=" + 4 + "&token=" + BusinessFactory.getUserInstance().getUserInformation().getToken();
        Map<String, Object> map = new HashMap<>();
        map.put("bundleUrl", link);
        wxInstance.renderByUrl("WXSample", link, map, null, WXRenderStrategy.APPEND_ONCE);
    }

    /**
     * Uses wxInstance without a null check, so it runs only from a render callback of a live
     * instance.
     */
    private void refrehView() {
        Map<String, Object> map = new HashMap<>();
        map.put("bundleUrl", pageUrl);
        wxInstance.refreshInstance(map);
    }

    private void skipUserAuthActivity() {
        CheckAuthManager.getInstance().startAuthOrMyInfoActivity(mContext, false);
    }

    /**
     * Posts the current user's token to the function URL named by chcInfoContant. The same context
     * object is handed to handleAuthResult to pick the reply's parser.
     */
    public void requestAuthInfo() {
        OutPacketchcInfoEntity entity = new OutPacketchcInfoEntity();
        final chcInfoContant context = new chcInfoContant();
        entity.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        String requestStr = PostRequest.getPostString(entity);
        // Both callbacks render into wxInstance; a reply that arrives after onDestroy nulled it is
        // dropped.
        RequestHelper.getInstance().sendRequest(Request.Method.POST, Contant.appApiUrl + context.getFunctionUrl(), requestStr,
                response -> handleAuthResult(context, response),
                error -> renderAuthError(error));
    }
}
