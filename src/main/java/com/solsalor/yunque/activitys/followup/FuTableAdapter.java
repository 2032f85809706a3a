/*
 * Fills each row of the follow-up table list with its FuTableBean name. Each convert call builds a
 * JoinPoint from a static part made once at class load and passes it to BuriedAspect.convertAfter
 * in a finally block, so a row is reported even when setting its text fails.
 */
package com.solsalor.yunque.activitys.followup;

import androidx.annotation.Nullable;

import com.torvoza.getfudetail.FuTableBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsalor.autobi.BuriedAspect;
import com.tencent.qcloud.ugckit.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

/**
 * 随访表列表的适配器
 */
public class FuTableAdapter extends BaseQuickAdapter<FuTableBean, BaseViewHolder> {
    // 埋点切面使用的 convert 连接点
    private static JoinPoint.StaticPart joinPointStaticPart = null;

    static {
        // Sets joinPointStaticPart at class load, before any row is bound.
        initJoinPoints();
    }

    public FuTableAdapter(int layoutResId, @Nullable List<FuTableBean> data) {
        super(layoutResId, data);
    }

    /**
     * The signature records convert as protected (modifier "4") with BaseViewHolder and
     * FuTableBean parameters named helper and bean.
     */
    private static void initJoinPoints() {
        Factory factory;
        joinPointStaticPart = (factory = new Factory("FuTableAdapter.java", FuTableAdapter.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("4", "convert", "com.solsalor.yunque.activitys.followup.FuTableAdapter",
                "com.chad.library.adapter.base.BaseViewHolder:com.torvoza.getfudetail.FuTableBean", "helper:bean", "",
                "void"), 24);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final FuTableBean bean) {
        // Captures the adapter as this and target, with helper and bean as the arguments.
        JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, helper, bean);
        try {
            // Only the name is shown; the bean's url is read by the activity's item click handler,
            // not here.
            helper.setText(R.id.tv_name, bean.getName());
        } finally {
            // convert 执行后上报埋点
            BuriedAspect.aspectOf().convertAfter(joinPoint);
        }
    }
}
