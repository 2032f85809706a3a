/*
 * Handles taps on grid menu items whose view tag holds a FunctionBody describing a module. onClick
 * does not act on the tap itself: it builds an AspectJ join point, packs this listener, the view
 * and the join point into a GridMenuClickClosure, and passes that closure to
 * BuriedAspect.clickAfter, so the menu action runs only when the closure's run calls
 * handleMenuClick. handleMenuClick picks the action from the module code and the is_show flag. It
 * can start an activity or show a "not open" toast, and for E0006 it posts a request whose
 * response goes from fetchFunctionInfo to handleFunctionResponse. The static join point part is
 * built once at class load and reused for every click.
 */
package com.solsalor.yunque.view.gridmenu;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.solsalor.autobi.BuriedAspect;
import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.common.utils.PreferenceManager;
import com.solsalor.constants.Contant;
import com.solsalor.constants.PrefKeys;
import com.solsalor.yunque.activitys.certificationexam.DoctorCertificationTestActivity;
import com.solsalor.yunque.activitys.downloadfile.DownloadZoneActivity;
import com.solsalor.yunque.activitys.experienceshare.ExperienceShareActivity;
import com.solsalor.yunque.activitys.gaoxueya.GaoXueYaCourseActivity;
import com.solsalor.yunque.activitys.gaoxueya.gaoxueyaActivity;
import com.solsalor.yunque.activitys.news.NewsActivity;
import com.solsalor.yunque.activitys.ranking.RankingActivity;
import com.solsalor.yunque.activitys.zhuanjiaweiyuan.ZhuanjiaweiyuanActivity;
import com.solsalor.yunque.entity.transcode.request.PostRequest;
import com.solsalor.yunque.entity.transcode.yunquegaoweishaicha.InPacketgaoweishaichaEntity;
import com.solsalor.yunque.entity.transcode.yunquegaoweishaicha.OutPacketgaoweishaichaEntity;
import com.solsalor.yunque.entity.transcode.yunquegaoweishaicha.gaoweishaichaContant;
import com.solsalor.yunque.entity.transcode.yunquegetfunction.FunctionBody;
import com.solsalor.yunque.global.AuthCode;
import com.solsalor.yunque.global.CheckAuthManager;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.utils.common.CommonUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 网格菜单点击监听器
 * 负责处理网格菜单中各个功能项的点击事件
 */
public class GridMenuClickListener implements View.OnClickListener {

    /** onClick 的静态连接点，供埋点切面使用 */
    private static JoinPoint.StaticPart onClickStaticPart = null;

    /**
     * Used both during the click and later in the network callback of handleFunctionResponse, so
     * it must still be usable when the response arrives.
     */
    private Context context;

    static {
        // Runs once when the class loads, so onClickStaticPart is set before any onClick passes it
        // to Factory.makeJP.
        initJoinPoints();
    }

    public GridMenuClickListener(Context context) {
        this.context = context;
    }

    /**
     * Builds only signature data describing the execution of onClick with one View parameter and a
     * void return; no listener state is involved.
     */
    private static void initJoinPoints() {
        Factory factory;
        onClickStaticPart = (factory = new Factory("GridMenuClickListener.java", GridMenuClickListener.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.solsalor.yunque.view.draggableview.GridMenuClickListener",
                "android.view.View", "view", "", "void"), 48);
    }

    /**
     * 处理菜单点击事件
     *
     * @param listener 点击监听器实例
     * @param view     被点击的视图
     * @param joinPoint 连接点
     */
    static final void handleMenuClick(GridMenuClickListener listener, View view, JoinPoint joinPoint) {
        // Locking on the listener serialises clicks sent to the same listener instance; different
        // listeners do not block each other.
        synchronized (listener) {
            // Without logged-in user information every item is ignored silently, which also
            // ensures that fetchFunctionInfo can read a token later.
            if (BusinessFactory.getUserInstance().getUserInformation() == null) {
                return;
            }
            // The tag must be the FunctionBody set for that menu cell; its module code picks the
            // case and its is_show flag gates it.
            FunctionBody functionBody = (FunctionBody) view.getTag();

            // is_show 为 1 时功能开放，否则提示暂未开放
            switch (functionBody.getModule_code()) {
                // E0001 and E0010 open the same download zone; they differ in the isLogin extra
                // (false here, true under E0010) and in E0010 writing a log entry.
                case "E0001":
                    /**
                     * 跳转至下载专区
                     */
                    if (functionBody.getIs_show() == 1) {
                        listener.context.startActivity(new Intent(listener.context, DownloadZoneActivity.class).putExtra("isLogin", false));
                    } else {
                        CommonUtils.showToast("此功能暂未开放");
                    }
                    break;
                case "E0002":
                    /**
                     * 跳转排行榜
                     */
                    if (functionBody.getIs_show() == 1) {
                        listener.context.startActivity(new Intent(listener.context, RankingActivity.class));
                    } else {
                        CommonUtils.showToast("此功能暂未开放");
                    }
                    break;
                case "E0003":
                    /**
                     * 高血压
                     */
                    if (functionBody.getIs_show() == 1) {
                        // When the auth check fails, nothing else happens here; any prompt is left
                        // to CheckAuthManager.
                        if (CheckAuthManager.getInstance().checkAuth(listener.context, AuthCode.AuthCode003001.getCode())) {
                            listener.context.startActivity(new Intent(listener.context, gaoxueyaActivity.class));
                        }

                    } else {
                        CommonUtils.showToast("此功能暂未开放");
                    }
                    break;
                case "E0004":
                    /**
                     * 新闻动态
                     */
                    SaveLogUtil.addLog(listener.context, "094006", 0, "新闻动态");
                    // The log entry above is written before the is_show check, so it is recorded
                    // even when the module is closed; E0007 and E0010 follow the same order.
                    if (functionBody.getIs_show() == 1) {
                        if (CheckAuthManager.getInstance().checkAuth(listener.context, AuthCode.AuthCode007001.getCode())) {
                            listener.context.startActivity(new Intent(listener.context, NewsActivity.class));
                        }
                    } else {
                        CommonUtils.showToast("此功能暂未开放");
                    }
                    break;
                case "E0005":
                    // 开放时不做跳转
                    if (functionBody.getIs_show() != 1) {
                        CommonUtils.showToast("此功能暂未开放");
                    }
                    break;
                case "E0006":
                    /**
                     * 高危筛查后跳转经验分享
                     */
                    if (functionBody.getIs_show() == 1) {
                        // Unlike the other cases, no activity starts now; the auth check and the
                        // navigation happen only after the screening response comes back.
                        listener.fetchFunctionInfo();
                    } else {
                        CommonUtils.showToast("此功能暂未开放");
                    }
                    break;
                case "E0007":
                    /**
                     * 专家委员会
                     */
                    SaveLogUtil.addLog(listener.context, "094007", 0, "专家委员会");
                    if (functionBody.getIs_show() == 1) {
                        if (CheckAuthManager.getInstance().checkAuth(listener.context, AuthCode.AuthCode008001.getCode())) {
                            listener.context.startActivity(new Intent(listener.context, ZhuanjiaweiyuanActivity.class));
                        }
                    } else {
                        CommonUtils.showToast("此功能暂未开放");
                    }
                    break;
                case "E0008":
                    /**
                     * 医生认证考试
                     */
                    if (functionBody.getIs_show() == 1) {
                        if (CheckAuthManager.getInstance().checkAuth(listener.context, AuthCode.AuthCode005001.getCode())) {
                            listener.context.startActivity(new Intent(listener.context, DoctorCertificationTestActivity.class));
                        }
                    } else {
                        CommonUtils.showToast("此功能暂未开放");
                    }
                    break;
                case "E0009":
                    /**
                     * 高血压课程
                     */
                    if (functionBody.getIs_show() == 1) {
                        if (CheckAuthManager.getInstance().checkAuth(listener.context, AuthCode.AuthCode006001.getCode())) {
                            listener.context.startActivity(new Intent(listener.context, GaoXueYaCourseActivity.class));
                        }
                    } else {
                        CommonUtils.showToast("此功能暂未开放");
                    }
                    break;
                case "E0010":
                    /**
                     * 跳转下载专区
                     */
                    SaveLogUtil.addLog(listener.context, "094005", 0, "下载专区");
                    if (functionBody.getIs_show() == 1) {
                        listener.context.startActivity(new Intent(listener.context, DownloadZoneActivity.class).putExtra("isLogin", true));
                    } else {
                        CommonUtils.showToast("此功能暂未开放");
                    }
                    break;
                // Module codes not listed above are ignored without any feedback.
                default:
                    break;
            }
        }
    }


    /**
     * 获取高危筛查筛查结果接口数据
     */
    private void fetchFunctionInfo() {
        // The contract object supplies both the request path and the name later used to parse the
        // response, so the same instance is handed to the callback.
        gaoweishaichaContant contant = new gaoweishaichaContant();
        OutPacketgaoweishaichaEntity outPacket = new OutPacketgaoweishaichaEntity();
        // getUserInformation() is non-null here only because handleMenuClick returned early
        // otherwise; any other caller of this method needs the same check.
        outPacket.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        String request = PostRequest.getPostString(outPacket);
        // The lambda keeps this listener and the contract until the callback runs, and then the
        // response text is handled by handleFunctionResponse against this listener's context.
        com.android.volley.p.c.getInstance().sendRequestSilently(1, Contant.appApiUrl + contant.getFunctionUrl(), request, s -> {
            handleFunctionResponse(contant, s);
        });
    }

    /**
     * 处理功能响应
     *
     * @param contant 契约
     * @param s       响应字符串
     */
    private void handleFunctionResponse(gaoweishaichaContant contant, String s) {
        // The cast requires parsePacketByType to return the packet type registered under the
        // function name; a null result is covered by the check below.
        InPacketgaoweishaichaEntity inPacket = (InPacketgaoweishaichaEntity) com.android.volley.p.c.getInstance().parsePacketByType(contant.getFunctionName(), s);
        // Only a non-null packet with response code 200 goes on; any other result ends silently,
        // with no toast or retry.
        if (inPacket != null && inPacket.getRespCode() == 200) {
            // The raw response text is stored before the auth check, so it is kept even when the
            // user lacks permission for the next screen.
            PreferenceManager.save(PrefKeys.gaoweiStateJsonKey, s);
            //验证权限
            if (CheckAuthManager.getInstance().checkAuth(context, AuthCode.AuthCode004001.getCode())) {
                // The high-risk value from the parsed packet is forwarded as the high_risk extra.
                context.startActivity(new Intent(context, ExperienceShareActivity.class).putExtra("high_risk", inPacket.getHighRisk()));
            }
        }
    }

    /**
     * 点击时经埋点切面执行 handleMenuClick
     */
    @Override
    public void onClick(View view) {
        try {
            // A fresh join point per click pairs the shared static part with this listener as both
            // this and target, and with the clicked view as the only argument.
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            // GridMenuClickClosure.run reads these back by index, so the order listener, view,
            // join point must change in both places together.
            Object[] state = {this, view, joinPoint};
            // The menu action is not called here; it runs only if clickAfter invokes the closure,
            // and any Throwable from it comes back through the catch below.
            aspect.clickAfter(new GridMenuClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Checked throwables pass through unchanged; writing the call as a throw lets the
            // compiler treat this branch as ending.
            throw sneakyThrow(throwable);
        }
    }

    // 不经包装地重新抛出受检异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so nothing is checked and the original throwable is
        // thrown as is; the RuntimeException return value is never produced.
        throw (T) thrown;
    }

}
