/*
 * A recycler row for one patient, showing the avatar, the nickname and a remind button whose text
 * and background follow the patient's isRemind value. Clicks on the button go through
 * onRemindClick to BuriedAspect.clickAfter, whose closure calls handleRemindClick. When isRemind
 * is 1 it sends a remind request; otherwise it only shows a toast. A response with a message sets
 * isRemind to 2 and restyles the button held in remindText.
 */
package com.solsalor.yunque.activitys.mainpage.healthmanage;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvoza.remindpatientperfectinfo.RemindPerfectInfoBody;
import com.torvoza.remindpatientperfectinfo.RemindPerfectInfoRequest;
import com.torvoza.remindpatientperfectinfo.RemindPerfectInfoService;
import com.netease.nim.uikit.R;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.common.dbentity.PatientEntityNew;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.constants.Contant;
import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.recycleview.ItemEntity;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.renladex.BaseService;
import com.renladex.HttpCallBack;
import com.renladex.HttpManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

public class UnCompleteResidentItem implements ItemEntity {

    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    private Context context;

    private PatientEntityNew patient;

    /**
     * Set by each convert and read by the response callback in sendRemind, so it holds the view
     * from the most recent bind.
     */
    private TextView remindText;

    static {
        ajc$preClinit();
    }

    public UnCompleteResidentItem(Context context, PatientEntityNew patientEntity) {
        this.context = context;
        this.patient = patientEntity;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("UnCompleteResidentItem.java", UnCompleteResidentItem.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$convert$0",
                        "com.solsalor.yunque.activitys.mainpage.healthmanage.UnCompleteResidentItem", "android.view.View",
                        "v", "", "void"), 62);
    }

    // Woven click: the aspect runs handleRemindClick through the closure.
    private void onRemindClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            // The slot order (item, view, join point) must match what
            // UnCompleteResidentClickClosure reads back.
            Object[] args = {this, v, joinPoint};
            aspect.clickAfter(new UnCompleteResidentClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void handleRemindClick(UnCompleteResidentItem item, View v, JoinPoint point) {
        // Only the value 1 sends a request; 2, which is set after success, or any other value
        // falls through to the toast.
        if (item.patient.getIsRemind() == 1) {
            item.sendRemind(item.patient.getPatient_id());
        } else {
            CommonUtils.showToast("提醒已发送，请稍后再试");
        }
    }

    /**
     * Builds the request from the patient id and a fixed qrcode type, targets the health base URL
     * with a progress indicator, and hands it to the shared HttpManager.
     */
    private void sendRemind(int patientId) {
        RemindPerfectInfoRequest request = new RemindPerfectInfoRequest();
        request.setPatientId(patientId);
        request.setQrcodeType(1);
        BaseService service = new RemindPerfectInfoService(request);
        service.setBaseUrl(Contant.healthsUrl);
        service.setShowProgress(true);
        service.setListener(new HttpCallBack<RemindPerfectInfoBody>() {
            @Override
            public void onResponse(RemindPerfectInfoBody response) {
                // A null response or null message leaves the flag and the button unchanged, so a
                // later tap can try again.
                if (response != null && response.getRespMsg() != null) {
                    CommonUtils.showToast(response.getRespMsg());
                    remindText.setText("提醒已发送");
                    remindText.setBackgroundResource(R.drawable.remind_send_shape);
                    // Setting 2 makes later clicks take the toast branch and makes later binds
                    // draw the sent style.
                    patient.setIsRemind(2);
                }
            }
        });
        HttpManager.getInstance().doHttpDeal(service);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_health_group;
    }

    @Override
    public void convert(BaseViewHolder2 helper) {
        ImageView headImg = helper.findView(R.id.img_head);
        remindText = helper.findView(R.id.tv_remind);

        GlideImageLoader.displayImage(context, patient.getHeadurl(), com.tencent.qcloud.ugckit.R.drawable.doctor_default, headImg);
        helper.setText(R.id.tv_name, patient.getWechat_nickname());
        // Same test as handleRemindClick: the value 1 gives the remind style, and every other
        // value gives the sent style and text.
        if (patient.getIsRemind() == 1) {
            remindText.setText("提醒完善信息");
            remindText.setBackgroundResource(R.drawable.remind_shape);
        } else {
            remindText.setText("提醒已发送");
            remindText.setBackgroundResource(R.drawable.remind_send_shape);
        }
        remindText.setOnClickListener(v -> onRemindClick(v));
    }

    @Override
    public int getSpanSize() {
        return 0;
    }

    @Override
    public void doAreaRefresh(BaseViewHolder2 helper, List<Object> payloads) {

    }

    /**
     * Rethrows any throwable unchanged, checked or not, through an unchecked cast to the type
     * variable.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
