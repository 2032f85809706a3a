/*
 * A Weex module that exposes native app actions to script pages. It closes the hosting activity,
 * returns the permission, token, version, role and status-bar height through callbacks, opens
 * activities by class name or link, reloads the page, and starts sharing. Every method is
 * annotated to run on the UI thread, and most methods use the instance context as the screen to
 * act on. For sharing, shareWechat reads the page's JSON into a shareBody and picks a popup by its
 * type, sometimes after a server call. The fields carry state from shareWechat to the private
 * helpers and their response callbacks.
 */
package com.solsalor.yunque.weex;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.request.RequestHelper;
import com.torvoza.account.utils.ShanyanUtil;
import com.solsalor.bean.music.MusicControl;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.activitys.chc.CHCTestActivity;
import com.solsalor.yunque.activitys.commonmodule.CommonModuleActivity;
import com.solsalor.yunque.activitys.scanpdf.shareBody;
import com.solsalor.yunque.activitys.webs.webview.WebViewActivity;
import com.solsalor.yunque.activitys.yidian.YidianActivity;
import com.solsalor.yunque.activitys.yidian.YidianNoticeActivity;
import com.solsalor.yunque.activitys.yidian.YidianRankingActivity;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.courseshare.CourseShareBean;
import com.solsalor.yunque.entity.transcode.request.PostRequest;
import com.solsalor.yunque.entity.transcode.yunquegetbonusshareimg.InPacketgetBonusShareImgEntity;
import com.solsalor.yunque.entity.transcode.yunquegetbonusshareimg.OutPacketgetBonusShareImgEntity;
import com.solsalor.yunque.entity.transcode.yunquegetbonusshareimg.getBonusShareImgContant;
import com.solsalor.yunque.entity.transcode.yunquegetshareimg.InPacketgetShareImgEntity;
import com.solsalor.yunque.entity.transcode.yunquegetshareimg.OutPacketgetShareImgEntity;
import com.solsalor.yunque.entity.transcode.yunquegetshareimg.getShareImgContant;
import com.solsalor.yunque.global.CheckAuthManager;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.utils.common.PhoneUtil;
import com.solsalor.yunque.widget.dialog.SharePopupWindow;
import com.solsalor.yunque.widget.dialog.SharePopupWindowYidian;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;

import java.util.HashMap;
import java.util.Map;

/**
 * Description: 杂七杂八 事件 模块
 * <p>
 */
public class EventModule extends WXModule {

    /**
     * Created by shareWechat for any type other than 4, 5 or 6. getShareImg reads this field
     * rather than taking it as a parameter, so shareWechat must assign it before the request's
     * response arrives.
     */
    private SharePopupWindowYidian shareDialog;
    /**
     * Copied from the share JSON for types 1 and 2 just before getBonusShareImg runs, which sends
     * it in both the query string and the posted body.
     */
    private int mActivityId;
    /**
     * Set together with mActivityId from the same share JSON, and read in the same way by
     * getBonusShareImg.
     */
    private int mIsSuccessful;

    /**
     * 返回上页
     */
    @JSMethod(uiThread = true)
    public void backPreviousPage() {
        // Each check is independent, so a context matching one of these activity types is
        // finished. If the context matches none of them, the call does nothing.
        if (mWXSDKInstance.getContext() instanceof YidianActivity) {
            ((YidianActivity) mWXSDKInstance.getContext()).finish();
            // Leaving this activity also stops playback on the shared music service, which the
            // other activity types here do not do.
            MusicControl.Companion.get().getPlayService().stop();
        }
        if (mWXSDKInstance.getContext() instanceof YidianNoticeActivity) {
            ((YidianNoticeActivity) mWXSDKInstance.getContext()).finish();
        }
        if (mWXSDKInstance.getContext() instanceof YidianRankingActivity) {
            ((YidianRankingActivity) mWXSDKInstance.getContext()).finish();
        }
        if (mWXSDKInstance.getContext() instanceof WebViewActivity) {
            ((WebViewActivity) mWXSDKInstance.getContext()).finish();
        }
        if (mWXSDKInstance.getContext() instanceof CHCTestActivity) {
            ((CHCTestActivity) mWXSDKInstance.getContext()).finish();
        }
        if (mWXSDKInstance.getContext() instanceof CommonModuleActivity) {
            ((CommonModuleActivity) mWXSDKInstance.getContext()).finish();
        }
    }

    /**
     * 权限校验
     */
    @JSMethod(uiThread = true)
    public void checkAuthPermission(String type, JSCallback callback) {
        Map<String, Object> params = new HashMap<>();
        // Permission is checked for the given type against the current context. The user token is
        // sent in the same map so the page gets both in one reply.
        params.put("hasPermission", CheckAuthManager.getInstance().checkAuth(mWXSDKInstance.getContext(), type));
        params.put("userToken", BusinessFactory.getUserInstance().getUserInformation().getToken());
        // invokeAndKeepAlive keeps the Weex callback registered, so the native side can call it
        // again. getRoleCode and getToken use invoke, which releases the callback after one reply.
        callback.invokeAndKeepAlive(params);
    }

    /**
     * 获取版本号
     */
    @JSMethod(uiThread = true)
    public void getAppVersionCode(JSCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("versionCode", PhoneUtil.getVersionCode());
        callback.invokeAndKeepAlive(params);
    }


    /**
     * 权限判断
     */
    @JSMethod(uiThread = true)
    public void getRoleCode(JSCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("roleCode", BusinessFactory.getUserInstance().getAuthRule());
        // Replies once with whatever getAuthRule returns under the key roleCode.
        callback.invoke(params);
    }

    /**
     * 获取状态栏尺寸信息
     */
    @JSMethod(uiThread = true)
    public void getStatusBarSize(JSCallback callback) {
        // Looks up the platform dimension resource by name. getIdentifier returns 0 when no such
        // resource exists.
        int resourceId = mWXSDKInstance.getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        // -1 is what the page receives when the resource id is not positive, so the page can tell
        // that no height was found.
        int height = -1;
        if (resourceId > 0) {
            height = mWXSDKInstance.getContext().getResources().getDimensionPixelSize(resourceId);
        }
        Map<String, Object> params = new HashMap<>();
        params.put("height", height);
        callback.invokeAndKeepAlive(params);
    }

    /**
     * 获取token
     */
    @JSMethod(uiThread = true)
    public void getToken(JSCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("userToken", BusinessFactory.getUserInstance().getUserInformation().getToken());
        callback.invoke(params);
    }

    /**
     * 返回上一页
     */
    @JSMethod(uiThread = true)
    public void goBack() {
        // Covers any subclass of AbsContentActivity. A context of any other type is left open.
        if (mWXSDKInstance.getContext() instanceof AbsContentActivity) {
            ((AbsContentActivity) mWXSDKInstance.getContext()).finish();
        }
    }

    /**
     * 通用模块跳转功能
     */
    @JSMethod(uiThread = true)
    public void goToNewActivity(Object params) {

        // params arrives as an untyped object from the page; its string form is parsed as JSON and
        // must contain a className key.
        JSONObject jsonObject = JSON.parseObject(params.toString());

        String className = jsonObject.getString("className");
        try {
            // className must be a fully qualified class name. If the class cannot be found, the
            // stack trace is printed and no activity starts.
            Class<?> cls = Class.forName(className);
            mWXSDKInstance.getContext().startActivity(new Intent(mWXSDKInstance.getContext(), cls));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 通用模块跳转功能，带参数
     */
    @JSMethod(uiThread = true)
    public void goToNewActivityWithParams(Object params) {
        JSONObject jsonObject = JSON.parseObject(params.toString());
        String className = jsonObject.getString("className");
        // The nested params object is passed on whole as a JSON string in the class_param extra,
        // for the target activity to parse.
        JSON json = jsonObject.getJSONObject("params");
        try {
            Class<?> cls = Class.forName(className);
            // The Intent is built against the resolved class, so the target must be an activity
            // the app can start.
            mWXSDKInstance.getContext()
                    .startActivity(new Intent(mWXSDKInstance.getContext(), cls)
                            .putExtra("class_param", json.toJSONString()));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 乙点排行榜
     */
    @JSMethod(uiThread = true)
    public void openMdRankingList(String params) {
        // Only openUrl is read from the JSON and passed on as an extra of the same name.
        JSONObject jsonObject = JSON.parseObject(params);
        String openUrl = jsonObject.getString("openUrl");
        mWXSDKInstance.getContext()
                .startActivity(new Intent(mWXSDKInstance.getContext(), YidianRankingActivity.class).putExtra("openUrl", openUrl));
    }

    /**
     * 甲点通用模块
     */
    @JSMethod(uiThread = true)
    public void pushToWeexCommonModule(String params) {
        // Only link is read, and it is passed on as the link extra. openCommonModule does the same
        // for an untyped object argument.
        JSONObject jsonObject = JSON.parseObject(params);
        String link = jsonObject.getString("link");
        mWXSDKInstance.getContext()
                .startActivity(new Intent(mWXSDKInstance.getContext(), CommonModuleActivity.class).putExtra("link", link));
    }

    /**
     * 乙点重载
     */
    @JSMethod(uiThread = true)
    public void reloadMdWeex() {

        // Inside YidianActivity the reload is delegated to requestExit(true). Any other host
        // refreshes this Weex instance in place.
        if (mWXSDKInstance.getContext() instanceof YidianActivity) {
            ((YidianActivity) mWXSDKInstance.getContext()).requestExit(true);
        } else {
            // The refresh options carry the current bundle URL, so the same page is loaded again.
            Map<String, Object> options = new HashMap<>();
            options.put("bundleUrl", mWXSDKInstance.getBundleUrl());
            mWXSDKInstance.refreshInstance(options);
        }
    }

    /**
     * Expects the hosting context to be a CommonModuleActivity and forwards the request to it.
     */
    @JSMethod(uiThread = true)
    public void requestAuthInfo() {
        ((CommonModuleActivity) mWXSDKInstance.getContext()).requestAuthInfo();
    }

    /**
     * 分享微信
     */
    @JSMethod(uiThread = true)
    public void shareWechat(Object json) {
        // json is parsed from its string form. Missing numeric keys read through getIntValue come
        // back as 0.
        JSONObject jsonObject = JSON.parseObject(json.toString());
        View view = new View(mWXSDKInstance.getContext());
        shareBody shareBody = new shareBody();

        shareBody.setShareUrl(jsonObject.getString("url"));
        shareBody.setTitle1(jsonObject.getString("title"));
        shareBody.setTitle2(jsonObject.getString("content"));
        shareBody.setType(jsonObject.getIntValue("type"));
        shareBody.setShareImageUrl(jsonObject.getString("shareImageUrl"));
        // Types 4 and 6 show the plain share popup at once with the page's own url, title, content
        // and image.
        if (shareBody.getType() == 4 || shareBody.getType() == 6) {
            new SharePopupWindow(mWXSDKInstance.getContext(), shareBody).showAtLocation(view, Gravity.BOTTOM, 0, 0);
        } else if (shareBody.getType() == 5) {
            int course_id = jsonObject.getIntValue("courseId");
            share(view, course_id);
        } else {
            // For any other type the Yidian popup is created and stored, but only types 1, 2 and 3
            // lead to a request. For example, a type of 0 from a missing key shows nothing.
            shareDialog = new SharePopupWindowYidian(mWXSDKInstance.getContext(), shareBody);
            if (shareBody.getType() == 1 || shareBody.getType() == 2) {
                // These two fields must be set before getBonusShareImg, because that method reads
                // them instead of taking arguments.
                mActivityId = jsonObject.getIntValue("activityId");
                mIsSuccessful = jsonObject.getIntValue("isSuccessful");
                getBonusShareImg(shareDialog, shareBody.getType());
            } else if (shareBody.getType() == 3) {
                // The only call site of getShareImg, so it always receives type 3 and its popup is
                // shown at the bottom of the screen.
                getShareImg(view, shareBody.getType());
            }
        }
    }

    /**
     * 跳转到认证页面——已登录
     */
    @JSMethod(uiThread = true)
    public void toAuthentication() {
        // Passes false to startAuthOrMyInfoActivity through skipUserAuthActivity, with the current
        // context.
        skipUserAuthActivity();
    }

    /**
     * 跳转到login 页面——未登录
     */
    @JSMethod(uiThread = true)
    public void toLogin() {
        // Starts only the pre-initialisation step of the login utility. Nothing else is done here.
        ShanyanUtil.getInstance().startPreInit();
    }

    /**
     * 埋点
     */
    @JSMethod(uiThread = true)
    public void appBuryingPointEntrust(String params) {
    }

    /**
     * 打开通用模块页面
     */
    @JSMethod(uiThread = true)
    public void openCommonModule(Object params) {
        // Same behaviour as pushToWeexCommonModule, but accepts any object and parses its string
        // form.
        JSONObject jsonObject = JSON.parseObject(params.toString());
        String link = jsonObject.getString("link");
        mWXSDKInstance.getContext()
                .startActivity(new Intent(mWXSDKInstance.getContext(), CommonModuleActivity.class).putExtra("link", link));
    }

    private void skipUserAuthActivity() {
        CheckAuthManager.getInstance().startAuthOrMyInfoActivity(mWXSDKInstance.getContext(), false);
    }

    private void share(View v, int course_id) {
        // The URL is built from the course id. For example, id 42 gives scContentsUrl +
        // "courses/42/share".
        final String mCouserList = Contant.scContentsUrl + "courses/" + course_id + "/share";
        RequestHelper.getInstance().sendJsonRequest(0, mCouserList, null,
                response2 -> {
                    CourseShareBean response = RequestHelper.getInstance().fromJson2(response2, CourseShareBean.class);
                    // A null parsed response is ignored, with no popup and no error dialog.
                    if (response != null) {
                        // Only the code "000000" opens a popup, filled from the course's share
                        // URL, name and intro with type 5. Any other code shows the server message
                        // in the activity's base dialog.
                        if (response.getCode().equals("000000")) {
                            shareBody body = new shareBody();
                            body.setShareUrl(response.getData().getShareCourseUrl());
                            body.setTitle1(response.getData().getCourseModel().getCourseName());
                            body.setTitle2(response.getData().getCourseModel().getIntro());
                            body.setType(5);
                            //初始化Dialog
                            SharePopupWindow share = new SharePopupWindow(mWXSDKInstance.getContext(), body);
                            share.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                        } else {
                            ((AbsContentActivity) mWXSDKInstance.getContext()).showBaseDialog(response.getMessage(), response.getCode(), mCouserList);
                        }
                    }
                });
    }

    //获取奖励分享图片url
    private void getBonusShareImg(SharePopupWindowYidian shareDialog, int type) {
        ((AbsContentActivity) mWXSDKInstance.getContext()).showProgress("请稍候...");
        // The request needs the token, isSuccessful and activityId. They come from the user
        // instance and from the fields that shareWechat set.
        OutPacketgetBonusShareImgEntity outPacket = new OutPacketgetBonusShareImgEntity();
        getBonusShareImgContant contant = new getBonusShareImgContant();
        outPacket.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        outPacket.setIsSuccessful(mIsSuccessful);
        outPacket.setActivityId(mActivityId);
        // The same values go into the posted JSON and into the query string of the URL.
        String json = PostRequest.getPostString(outPacket);
        String url = Contant.mdApiUrl + contant.getFunctionUrl() + "?" + "token=" + BusinessFactory.getUserInstance().getUserInformation().getToken() + "&isSuccessful=" + mIsSuccessful + "&activityId=" + mActivityId;
        // The progress dialog opened above is dismissed first in the callback, so it closes even
        // when parsing then yields null.
        RequestHelper.getInstance().sendRequestSilently(0, url, json, (response) -> {
            ((AbsContentActivity) mWXSDKInstance.getContext()).dismissDialog();//隐藏请稍候提示框
            // The response is parsed by the function name from the same constants object that
            // supplied the URL path.
            InPacketgetBonusShareImgEntity inPacket = (InPacketgetBonusShareImgEntity) RequestHelper.getInstance().parsePacketByType(contant.getFunctionName(), response);
            if (inPacket == null) {
                return;
            }
            // A respCode of 200 is the success case. Any other code shows respMsg in the base
            // dialog, together with the code and the function path.
            if (inPacket.getRespCode() == 200) {
                String endShareUrl = inPacket.getEndShareUrl();
                shareBody shareBody = new shareBody();
                shareBody.setShareUrl(endShareUrl);
                shareBody.setTitle1("");
                shareBody.setTitle2("");
                shareBody.setType(type);
                // The popup keeps its instance, but its body is replaced with the server's share
                // URL, empty titles and the original type.
                shareDialog.setBody(shareBody);
                // Type 1 sends to mTargetMessage and type 2 to mTargetComment. No popup is shown
                // on screen in either case.
                if (type == 1) {
                    shareDialog.requestSendMessage(SharePopupWindowYidian.mTargetMessage);
                } else if (type == 2) {
                    shareDialog.requestSendMessage(SharePopupWindowYidian.mTargetComment);
                }
            } else {
                ((AbsContentActivity) mWXSDKInstance.getContext()).showBaseDialog(inPacket.getRespMsg(), inPacket.getRespCode(), contant.getFunctionUrl());
            }
        });
    }

    //获取分享图片url
    private void getShareImg(View view, int type) {
        // Same request shape as getBonusShareImg but with only the token. No progress dialog is
        // shown.
        OutPacketgetShareImgEntity outPacket = new OutPacketgetShareImgEntity();
        getShareImgContant contant = new getShareImgContant();
        outPacket.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        String json = PostRequest.getPostString(outPacket);
        String url = Contant.mdApiUrl + contant.getFunctionUrl() + "?" + "token=" + BusinessFactory.getUserInstance().getUserInformation().getToken();
        // The callback parses the reply by function name and returns early if the result is null.
        RequestHelper.getInstance().sendRequestSilently(0, url, json, (response) -> {
            InPacketgetShareImgEntity inPacket = (InPacketgetShareImgEntity) RequestHelper.getInstance().parsePacketByType(contant.getFunctionName(), response);
            if (inPacket == null) {
                return;
            }
            if (inPacket.getRespCode() == 200) {
                shareBody shareBody = new shareBody();
                shareBody.setShareUrl(inPacket.getShareUrl());
                shareBody.setTitle1("");
                shareBody.setTitle2("");
                shareBody.setType(3);
                // Uses the field shareDialog, which shareWechat created just before this request.
                // The body type is fixed at 3 whatever type was passed in.
                shareDialog.setBody(shareBody);
                // With type 3, which is what shareWechat passes, neither send branch applies and
                // the popup is shown at the bottom of the given view.
                if (type == 1) {
                    shareDialog.requestSendMessage(SharePopupWindowYidian.mTargetMessage);
                } else if (type == 2) {
                    shareDialog.requestSendMessage(SharePopupWindowYidian.mTargetComment);
                } else {
                    shareDialog.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                }
            } else {
                ((AbsContentActivity) mWXSDKInstance.getContext()).showBaseDialog(inPacket.getRespMsg(), inPacket.getRespCode(), contant.getFunctionUrl());
            }
        });
    }

}
