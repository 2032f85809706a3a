/*
 * List adapter for discussion replies that fills each row with the message, author name and time,
 * and reports every bind to BuriedAspect. A static join-point description is built once when the
 * class loads. Each convert call wraps it with the concrete holder and item.
 */
package com.solsalor.yunque.activitys.courseplaynew;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.R;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.yunque.entity.transcode.yunquegetqabychapter.QaPostModelBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

public class ReplyAdapter extends BaseQuickAdapter<QaPostModelBean.AListBean, BaseViewHolder> {
    // static join point of convert, reported to the buried-point aspect
    private static JoinPoint.StaticPart convertStaticPart = null;

    static {
        // Must run before any convert, since convert reads convertStaticPart.
        ajc$preClinit();
    }

    public ReplyAdapter(int layoutResId, @Nullable List<QaPostModelBean.AListBean> data) {
        super(layoutResId, data);
    }

    private static void ajc$preClinit() {
        Factory factory;
        // "4" is the protected bit of java.lang.reflect.Modifier, matching the declared access of
        // convert.
        convertStaticPart = (factory = new Factory("ReplyAdapter.java", ReplyAdapter.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("4", "convert", "com.solsalor.yunque.activitys.courseplaynew.ReplyAdapter",
                "com.chad.library.adapter.base.BaseViewHolder:com.solsalor.yunque.entity.transcode.yunquegetqabychapter.QaPostModelBean$AListBean",
                "holder:bean", "", "void"), 19);
    }

    @Override
    protected void convert(BaseViewHolder helper, QaPostModelBean.AListBean item) {
        JoinPoint joinPoint = Factory.makeJP(convertStaticPart, this, this, helper, item);
        try {
            helper.setText(R.id.tv_aContent, item.getMessage())
                    .setText(R.id.tv_aName, item.getDoctorName())
                    .setText(R.id.tv_aTime, item.getCreateTime());
        } finally {
            // This sits in finally, so the aspect's after-hook runs even when a setText call
            // throws.
            BuriedAspect.aspectOf().convertAfter(joinPoint);
        }
    }


}
