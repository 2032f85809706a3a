/*
 * Represents one row of the push-record list, built from a context and a pushRecordPatientSBody.
 * convert fills the row from that record: an avatar loaded through GlideImageLoader, then the
 * patient name, the creation date as yyyy-MM-dd and the header name. A tap on the row is routed
 * through the BuriedAspect tracking aspect, which then calls handleItemClick. That method opens
 * the patient's personal home page, and only when the record's delete flag equals 1.
 */
package com.solsalor.yunque.activitys.pushrecord;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.torvoza.pushRecordPatient.pushRecordPatientSBody;
import com.bumptech.glide.request.RequestOptions;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.constants.Contant;
import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.recycleview.ItemEntity;
import com.solsalor.yunque.activitys.mainpage.healthmanage.myPersonActivity;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.utils.common.DateUtils;
import com.tencent.qcloud.ugckit.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

public class PushRecordItem implements ItemEntity {
    /**
     * Built once in the class initializer, so it already exists when the first click creates a
     * join point.
     */
    private static JoinPoint.StaticPart itemClickPart;

    private pushRecordPatientSBody patientData;
    private Context context;

    static {
        ajc$preClinit();
    }

    public PushRecordItem(Context context, pushRecordPatientSBody patientData) {
        this.context = context;
        this.patientData = patientData;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("PushRecordItem.java", PushRecordItem.class);
        itemClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$convert$0", "com.solsalor.yunque.activitys.pushrecord.PushRecordItem",
                        "android.view.View", "v", "", "void"), 50);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_push_record_member;
    }

    @Override
    public int getSpanSize() {
        return 0;
    }

    @Override
    public void convert(BaseViewHolder2 helper) {
        // Center-crops the avatar and shows the default doctor drawable if the image fails to
        // load.
        RequestOptions options = new RequestOptions().centerCrop().error(R.drawable.doctor_default);
        GlideImageLoader.displayImage(context, patientData.getHeadImgUrl(), options, (ImageView) helper.findView(R.id.iv_record_avatar));
        helper.setText(R.id.tv_name, patientData.getPatientName());
        helper.setText(R.id.tv_time, DateUtils.formatDate(patientData.getCreatTime(), "yyyy-MM-dd"));
        helper.setText(R.id.tv_doctor, patientData.getHeaderName());
        // The listener is set again on every bind, so a recycled row always reports clicks for its
        // current record.
        helper.findView(R.id.rl_item_layout).setOnClickListener(view -> {
            onItemClick(view);
        });
    }

    @Override
    public void doAreaRefresh(BaseViewHolder2 helper, List<Object> payloads) {

    }

    // Passes the click through the tracking aspect, which then runs handleItemClick.
    private void onItemClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(itemClickPart, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.clickAfter(new PushRecordItemClickAction(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void handleItemClick(PushRecordItem item, View view, JoinPoint joinPoint) {
        // Any other flag value ignores the tap.
        if (item.patientData.getDeleteFlag() == 1) {
            // The token is read at tap time, so the link uses the current session. For example,
            // token T and patient id P give personalHomeUrl?token=T&patientId=P&flag=3.
            String personalHomeUrl = Contant.personalHomeUrl + "?token=" + BusinessFactory.getUserInstance().getUserInformation().getToken()
                    + "&patientId=" + item.patientData.getPatientId() + "&flag=3";
            item.context.startActivity(new Intent(item.context, myPersonActivity.class).putExtra("url", personalHomeUrl));
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
