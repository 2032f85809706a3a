/*
 * Turns a server-provided ActionBean into a clickable chat input-panel action. The constructor
 * hands the bean's icon URL and name to BaseAction, and getIconResId and getTitleId return those
 * same two values. onClick logs the click and then routes by bean kind. H5 beans open the shared
 * webview route. Interface beans post a functionClick request to the bean's href and may drive the
 * video prompt. Any other bean is matched on its code to a local screen, a report dialog or a
 * video control, and unknown codes get an update prompt. Every click then flips the bean's click
 * flag, which the 5006 branch reads.
 */
package com.netease.nim.uikit.business.session.actions;

import android.content.Context;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nim.uikit.api.ImApiUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.action.ActionBean;
import com.netease.nim.uikit.business.session.module.list.VideoCallPrompt;
import com.netease.nim.uikit.common.ui.dialog.SendReportDialog;
import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.common.http.BaseObserver;
import com.solsalor.common.http.RxUtils;
import com.solsalor.common.retrofit.IParseHttpResponse;
import com.solsalor.view.CommonDialog;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

public class CommonAction extends BaseAction {

    /**
     * Set by the caller after construction; when true, H5 actions open the webview with only the
     * URL, leaving out sessionId and business_type.
     */
    public boolean isTeam = false;
    private static final String TAG = "[CommonAction]";
    private String sessionId;
    private ActionBean bean;
    private Context context;
    /**
     * Can be null, since the three-argument constructor passes null; every use checks for null,
     * and liveRoomId falls back to an empty string without it.
     */
    private VideoCallPrompt videoCallPrompt;

    public CommonAction(Context context, String sessionId, ActionBean actionBean) {
        // Delegates with no video prompt, so video-control codes have no effect for this instance.
        this(context, sessionId, actionBean, null);
    }

    public CommonAction(Context context, String sessionId, ActionBean actionBean, VideoCallPrompt videoCallPrompt) {
        // The bean must be non-null, because its icon URL and name are read here before anything
        // is stored.
        super(actionBean.getIconUrl(), actionBean.getName());
        this.sessionId = sessionId;
        this.bean = actionBean;
        this.context = context;
        this.videoCallPrompt = videoCallPrompt;
    }

    public ActionBean getBean() {
        return bean;
    }

    @Override
    public Object getIconResId() {
        return bean.getIconUrl();
    }

    @Override
    public Object getTitleId() {
        return bean.getName();
    }

    @Override
    public void onClick() {
        // Logs before dispatch; the detail string ends with the bean's id and name, joined by '#'.
        SaveLogUtil.saveLog(this.getClass().getSimpleName(), "ACTION_CLICK", "",
                "600#600007#" + bean.getId() + "#" + bean.getName());

        // H5 is tested before interface, so a bean flagged as both takes the webview path.
        if (bean.isH5()) {
            if (isTeam) {
                ARouter.getInstance().build("/lib_common/activity/webview_activity")
                        .withString("url", bean.getHrefUrl())
                        .navigation();
            } else {
                ARouter.getInstance().build("/lib_common/activity/webview_activity")
                        .withString("url", bean.getHrefUrl())
                        .withString("sessionId", sessionId)
                        .withInt("business_type", 2)
                        .navigation();
            }
        } else if (bean.isInterface()) {
            // Interface beans pass their code to the video prompt first, whatever the code, and
            // then still make the server request below.
            if (videoCallPrompt!=null){
                videoCallPrompt.videoController(bean.getCode());
            }
            // Putting the constant first means a null code falls to the else branch instead of
            // throwing.
            if ("5006".equals(bean.getCode())) {
                // Code 5006 only reports to the server when not yet clicked
                if (!bean.isClick()) {
                    // The flag is toggled at the end of every onClick, so a bean that starts
                    // unclicked reports on the 1st, 3rd and 5th clicks and skips the even ones.
                    Map<String, Object> params = new HashMap();
                    params.put("imAccId", NimUIKit.getAccount());
                    params.put("tid", sessionId);
                    params.put("liveRoomId", videoCallPrompt == null ? "" : videoCallPrompt.getLiveId());
                    // Posts the params to the bean's href URL; the observer's callback discards
                    // the response, so nothing in this class reacts to the outcome.
                    ImApiUtils.getSCService().functionClick(bean.getHrefUrl(), params)
                            .compose(RxUtils.INSTANCE.rxSchedulerAndResult())
                            .subscribe(new BaseObserver<Object>(null, false, o -> Unit.INSTANCE));
                }
            } else {
                // Every other interface code reports on each click, whatever the click flag says.
                Map<String, Object> params = new HashMap();
                params.put("imAccId", NimUIKit.getAccount());
                params.put("tid", sessionId);
                params.put("liveRoomId", videoCallPrompt == null ? "" : videoCallPrompt.getLiveId());
                ImApiUtils.getSCService().functionClick(bean.getHrefUrl(), params)
                        .compose(RxUtils.INSTANCE.rxSchedulerAndResult())
                        .subscribe(new BaseObserver<Object>(null, false, o -> Unit.INSTANCE));
            }
        } else {
            // A Java switch on a String throws NullPointerException if the code is null.
            switch (bean.getCode()) {
                case "IM_COMTENT":
                    ARouter.getInstance().build("/module_health/activity/healthkonwledge_activity")
                            .withInt("page_source", 5)
                            .withString("session_id", sessionId)
                            .navigation();
                    break;
                case "IM_SEND_REPORT":
                    // The third argument is 1 here and 2 in the diagnose case; both dialogs use
                    // the context given to the constructor.
                    SendReportDialog SendReportDialog = new SendReportDialog(sessionId,
                            context, 1);
                    SendReportDialog.show();
                    break;
                case "IM_SEND_REPORT_DIAGNOSE":
                    SendReportDialog SendReportDiagnoseDialog = new SendReportDialog(sessionId,
                            context, 2);
                    SendReportDiagnoseDialog.show();
                    break;
                // These codes only reach the video prompt; without one, a click just logs and
                // flips the flag.
                case "5003":
                case "5004":
                case "5005":
                    if (videoCallPrompt!=null){
                        videoCallPrompt.videoController(bean.getCode());
                    }
                    break;
                default:
                    // Unsupported code: ask the user to update the app
                    CommonDialog commonDialog = new CommonDialog(context,
                            "提醒", "使用此功能，需要您更新版本，立即前往更新",
                            "取消", "确定");
                    // Only the confirm button is wired here, and it triggers update().
                    commonDialog.setConfirmListener(
                            v -> onUpdateClick(v)
                    );
                    commonDialog.show();
                    break;
            }
        }
        // Runs after every branch, including navigation and dialogs, so the flag alternates on
        // each click rather than recording whether a report was sent.
        bean.setClick(!bean.isClick());
    }

    private void onUpdateClick(View view) {
        update();
    }

    /**
     * Looks up a response handler by router path; the null check skips the update when the lookup
     * yields nothing.
     */
    private void update() {
        IParseHttpResponse iParseHttpResponse =
                (IParseHttpResponse) ARouter.getInstance().build("/module_common/response")
                        .navigation();
        if (iParseHttpResponse != null)
            iParseHttpResponse.updateAppImmediately(context);
    }

}
