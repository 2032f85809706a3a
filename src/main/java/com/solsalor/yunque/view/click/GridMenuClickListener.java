/*
 * Handles taps on grid menu tiles. onClick builds a join point and gives BuriedAspect.clickAfter a
 * GridMenuClickClosure, and the closure's run calls handleModuleClick. handleModuleClick reads the
 * FunctionBody in the view's tag, checks is_show and any auth code, and then starts the activity
 * for that module code. Tile E0006 instead posts a high-risk status request and opens its screen
 * from the response callback. The static join-point part is built in the static block, before any
 * onClick can use it.
 */
package com.solsalor.yunque.view.click;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.android.volley.Request;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.common.utils.PreferenceManager;
import com.solsalor.constants.CacheKeys;
import com.solsalor.constants.Contant;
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

public class GridMenuClickListener implements View.OnClickListener{
    /**
     * Shared by every instance and set once by initStaticParts. onClick needs it to be non-null.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;
    /**
     * Used for auth checks and for starting activities, including later from the network callback
     * in requestHighRiskStatus.
     */
    private Context context;

    static {
        initStaticParts();
    }

    public GridMenuClickListener(Context context) {
        this.context = context;
    }

    /**
     * Posts the user's token to the screening endpoint. Only a parsed reply with code 200 caches
     * the raw response and, if auth 004001 passes, opens ExperienceShareActivity with the
     * high_risk extra. Any other result does nothing here.
     */
    private void requestHighRiskStatus() {
        gaoweishaichaContant gaoweishaichaContant = new gaoweishaichaContant();
        OutPacketgaoweishaichaEntity outPacket = new OutPacketgaoweishaichaEntity();
        // Assumes the user information is non-null, which handleModuleClick checks before it
        // reaches here.
        outPacket.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        final String postStr = PostRequest.getPostString(outPacket);
        com.android.volley.a.a_2.getInstance().sendRequest(Request.Method.POST, Contant.APP_API_URL + gaoweishaichaContant.getFunctionUrl(), postStr, (response) -> {
            InPacketgaoweishaichaEntity inPacket = (InPacketgaoweishaichaEntity) com.android.volley.a.a_2.getInstance().parseInPacket(gaoweishaichaContant.getFunctionName(), response);
            if (inPacket != null && inPacket.getRespCode() == 200) {
                // The raw response string is cached, not the parsed entity, so anything that reads
                // this key must parse it again.
                PreferenceManager.save(CacheKeys.gaoweiStateJsonKey, response);
                if (CheckAuthManager.getInstance().checkAuth(context, AuthCode.AuthCode004001.getCode())) {
                    context.startActivity(new Intent(context, ExperienceShareActivity.class).putExtra("high_risk", inPacket.getHighRisk()));
                }
            }
        });
    }

    /**
     * Static, so the closure can call it with the listener passed in. Locking on the listener
     * stops two runs on the same instance from overlapping.
     */
    static final void handleModuleClick(GridMenuClickListener listener, View view, JoinPoint joinPoint) {
        synchronized (listener) {
            // Without user information every tile is ignored, including the logging in E0004,
            // E0007 and E0010.
            if (BusinessFactory.getUserInstance().getUserInformation() == null) {
                return;
            }

            // The tile's view must carry a FunctionBody tag. A missing tag or a null module code
            // throws a NullPointerException at the switch, and any other tag type throws a
            // ClassCastException.
            FunctionBody moduleBean = (FunctionBody) view.getTag();
            // Each case keeps the same order: a toast if is_show is not 1, then an auth check
            // where there is one, then navigation. Codes that are not listed fall to default and
            // do nothing.
            switch (moduleBean.getModule_code()) {
                case "E0009":
                    if (moduleBean.getIs_show()!=1){
                        CommonUtils.showToast("此功能暂未开放");
                        break;
                    }
                    if (!CheckAuthManager.getInstance().checkAuth(listener.context, AuthCode.AuthCode006001.getCode())) {
                        break;
                    }
                    listener.context.startActivity(new Intent(listener.context, GaoXueYaCourseActivity.class));
                    break;
                case "E0006":
                    if (moduleBean.getIs_show()!=1){
                        CommonUtils.showToast("此功能暂未开放");
                        break;
                    }
                    // Navigation for this tile happens later, in the network callback, and only
                    // when that request succeeds.
                    listener.requestHighRiskStatus();
                    break;
                case "E0001":
                    if (moduleBean.getIs_show()!=1){
                        CommonUtils.showToast("此功能暂未开放");
                        break;
                    }
                    // E0001 and E0010 open the same screen and differ only in the isLogin extra,
                    // which is false here and true for E0010.
                    listener.context.startActivity(new Intent(listener.context, DownloadZoneActivity.class).putExtra("isLogin", false));
                    break;
                case "E0005":
                    if (moduleBean.getIs_show()!=1){
                        CommonUtils.showToast("此功能暂未开放");
                        break;
                    }
                    // Passes the is_show check but starts nothing.
                    break;
                case "E0002":
                    if (moduleBean.getIs_show()!=1){
                        CommonUtils.showToast("此功能暂未开放");
                        break;
                    }
                    listener.context.startActivity(new Intent(listener.context, RankingActivity.class));
                    break;
                case "E0003":
                    if (moduleBean.getIs_show()!=1){
                        CommonUtils.showToast("此功能暂未开放");
                        break;
                    }
                    if (!CheckAuthManager.getInstance().checkAuth(listener.context, AuthCode.AuthCode003001.getCode())) {
                        break;
                    }
                    listener.context.startActivity(new Intent(listener.context, gaoxueyaActivity.class));
                    break;
                case "E0008":
                    if (moduleBean.getIs_show()!=1){
                        CommonUtils.showToast("此功能暂未开放");
                        break;
                    }
                    if (!CheckAuthManager.getInstance().checkAuth(listener.context, AuthCode.AuthCode005001.getCode())) {
                        break;
                    }
                    listener.context.startActivity(new Intent(listener.context, DoctorCertificationTestActivity.class));
                    break;
                case "E0004":
                    // Logged before the is_show check, as in E0007 and E0010, so the click is
                    // recorded even when the tile is disabled or the auth check fails.
                    SaveLogUtil.addLog(listener.context, "094006", 0, "新闻动态");
                    if (moduleBean.getIs_show()!=1){
                        CommonUtils.showToast("此功能暂未开放");
                        break;
                    }
                    if (!CheckAuthManager.getInstance().checkAuth(listener.context, AuthCode.AuthCode007001.getCode())) {
                        break;
                    }
                    listener.context.startActivity(new Intent(listener.context, NewsActivity.class));
                    break;
                case "E0007":
                    SaveLogUtil.addLog(listener.context, "094007", 0, "专家委员会");
                    if (moduleBean.getIs_show()!=1){
                        CommonUtils.showToast("此功能暂未开放");
                        break;
                    }
                    if (!CheckAuthManager.getInstance().checkAuth(listener.context, AuthCode.AuthCode008001.getCode())) {
                        break;
                    }
                    listener.context.startActivity(new Intent(listener.context, ZhuanjiaweiyuanActivity.class));
                    break;
                case "E0010":
                    SaveLogUtil.addLog(listener.context, "094005", 0, "下载专区");
                    if (moduleBean.getIs_show()!=1){
                        CommonUtils.showToast("此功能暂未开放");
                        break;
                    }
                    listener.context.startActivity(new Intent(listener.context, DownloadZoneActivity.class).putExtra("isLogin", true));
                    break;
                default:
                    break;
            }

        }
    }

    /**
     * Builds the static description of onClick(View) that each join point is made from. It runs
     * once, from the static block.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("GridMenuClickListener.java", GridMenuClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.solsalor.yunque.view.draggableview.GridMenuClickListener",
                "android.view.View", "view", "", "void"), 48);
    }

    // The click is handled through the analytics aspect, which runs handleModuleClick.
    @Override
    public void onClick(View view) {
        try {
            // this is passed as both the executing and the target object, with view as the only
            // argument.
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            // The order matters: GridMenuClickClosure.run casts state[0] to the listener, state[1]
            // to the view and state[2] to the join point.
            Object[] state = {this, view, joinPoint};
            aspect.clickAfter(new GridMenuClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Rethrows any Throwable, checked ones included, without wrapping, because onClick
            // cannot declare checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast lets a checked Throwable escape as T. The method never returns; its
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
