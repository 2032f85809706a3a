/*
 * Binds one ProjectBody into a recycler row that shows its cover and title, and acts on a tap
 * according to the mode given at construction. The tap goes through BuriedAspect.clickAfter inside
 * a ProjectItemClickClosure, and that closure's run leads to handleClick. Mode 0 opens
 * GxyProjectActivity directly. Mode 1 posts the user's token to the server, parses the reply in
 * onCheckResponse, and then opens GaoweiCourseActivity, shows a toast or shows an error dialog
 * depending on the reply. The context is used both to start activities and, in mode 1, as an
 * AbsContentActivity for its dialogs.
 */
package com.solsalor.yunque.activitys.mainpage.eagle;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.android.volley.request.RequestHelper;
import com.netease.nim.uikit.R;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.common.utils.PreferenceManager;
import com.solsalor.constants.Contant;
import com.solsalor.constants.PrefKeys;
import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.recycleview.RecyclerItem;
import com.solsalor.yunque.activitys.gaoweixiangmu.GaoweiCourseActivity;
import com.solsalor.yunque.activitys.gaoxueya.GxyProjectActivity;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.request.PostRequest;
import com.solsalor.yunque.entity.transcode.yunquegaoweishaicha.InPacketgaoweishaichaEntity;
import com.solsalor.yunque.entity.transcode.yunquegaoweishaicha.OutPacketgaoweishaichaEntity;
import com.solsalor.yunque.entity.transcode.yunquegaoweishaicha.gaoweishaichaContant;
import com.solsalor.yunque.entity.transcode.yunquemoreproject.ProjectBody;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.utils.common.CommonUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

public class ProjectItem implements RecyclerItem {
    private Context context;
    private ProjectBody project;
    /**
     * Chooses the tap action in handleClick. Only 0 and 1 do anything.
     */
    private int mode;

    public ProjectItem(Context context, ProjectBody project,int mode) {
        this.context = context;
        this.project = project;
        this.mode = mode;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_project;
    }

    @Override
    public void convert(BaseViewHolder2 holder) {
        GlideImageLoader.displayImage(context, project.getUrl(), R.drawable.ic_error, holder.getImageView(R.id.iv_cover));
        holder.setText(com.tencent.liteav.demo.videorecord.R.id.tv_title, project.getTitle());

        // Only the cover wrapper view responds to taps, not the whole row.
        holder.findView(R.id.tm_cover_wrap).setOnClickListener(v -> onItemClick(v));
    }

    @Override
    public void doAreaRefresh(BaseViewHolder2 holder, List<Object> areaRefresh) {

    }

    @Override
    public int getSpanSize() {
        return 0;
    }

    private static JoinPoint.StaticPart clickJoinPoint;

    private static void initJoinPoints() {
        Factory factory = new Factory("ProjectItem.java", ProjectItem.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$convert$0", "com.solsalor.yunque.activitys.mainpage.eagle.ProjectItem", "android.view.View", "v", "", "void"), 67);
    }

    static {
        initJoinPoints();
    }

    // The click is handed to the buried-point aspect, which runs handleClick through the closure
    private void onItemClick(View v) {
        try {
            // This item is recorded as both this and target, with the tapped view as the single
            // argument.
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            // The state array must stay in the order item, view, join point to match the casts in
            // ProjectItemClickClosure.run.
            aspect.clickAfter(new ProjectItemClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleClick(ProjectItem ajc$this, View v, JoinPoint joinPoint) {
        // Mode 0 starts GxyProjectActivity with no extras. Mode 1 starts the network check. Any
        // other mode value makes the tap a no-op.
        switch (ajc$this.mode) {
            case 0: {
                ajc$this.context.startActivity(new Intent(ajc$this.context, GxyProjectActivity.class));
                break;
            }
            case 1: {
                ajc$this.requestCheck();
                break;
            }
            default:
                break;
        }
    }

    /**
     * Casts context to AbsContentActivity, so an item used in mode 1 must be created with such an
     * activity, or a ClassCastException is thrown here. It shows a progress dialog, then posts a
     * packet that carries only the user's token.
     */
    private void requestCheck() {
        ((AbsContentActivity) context).showProgress("请稍候...");

        gaoweishaichaContant requestContant = new gaoweishaichaContant();
        OutPacketgaoweishaichaEntity outPacket = new OutPacketgaoweishaichaEntity();
        outPacket.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());

        String packetString = PostRequest.getPostString(outPacket);
        // requestContant is captured by the callback so that the same function name parses the
        // reply and the same URL appears in any error dialog.
        RequestHelper.getInstance().sendRequestSilently(1, Contant.appApiUrl + requestContant.getFunctionUrl(), packetString, response -> onCheckResponse(requestContant, response));
    }

    /**
     * The progress dialog is dismissed first, so it closes whatever the parsed result turns out to
     * be.
     */
    private void onCheckResponse(gaoweishaichaContant requestContant, String response) {
        ((AbsContentActivity) context).dismissDialog();
        InPacketgaoweishaichaEntity inPacket = (InPacketgaoweishaichaEntity) RequestHelper.getInstance().parsePacketByType(requestContant.getFunctionName(), response);
        // A reply that cannot be parsed gives a null packet and ends here with no message to the
        // user.
        if (inPacket != null) {
            if (inPacket.getRespCode() == 200) {
                // The raw response is stored on every 200 reply, even when the user turns out not
                // to be high risk.
                PreferenceManager.save(PrefKeys.gaoweiStateJsonKey, response);
                // Only getHighRisk equal to 1 opens the course, passing the disease id. Any other
                // value shows the not-eligible toast.
                if (inPacket.getHighRisk() == 1) {
                    context.startActivity(new Intent(context, GaoweiCourseActivity.class)
                            .putExtra("disease_id", inPacket.getDiseaseId()));
                } else {
                    CommonUtils.showToast("您不属于该项目，无法查看");
                }
            } else {
                ((AbsContentActivity) context).showBaseDialog(inPacket.getRespMsg(), inPacket.getRespCode(), requestContant.getFunctionUrl());
            }
        }
    }

    /**
     * The erased cast to T rethrows the original Throwable unchanged, checked or not. The
     * RuntimeException return type exists only for the throw statement at the call site.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
