/*
 * Binds each FuManageBean into a list row, setting the icon background, title and description.
 * Every convert call also builds a JoinPoint from a static part prepared once at class load and
 * hands it to BuriedAspect.convertAfter once binding is done, so each row bind is reported. The
 * static part must be ready before the first bind, which the static block guarantees.
 */
package com.solsalor.yunque.activitys.followup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsalor.autobi.BuriedAspect;
import com.tencent.qcloud.ugckit.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

public class FollowUpManageAdapter extends BaseQuickAdapter<FuManageBean, BaseViewHolder> {
    // 埋点切面使用的 convert 连接点
    private static JoinPoint.StaticPart joinPointStaticPart = null;

    static {
        // Runs once when the class loads, so joinPointStaticPart is set before any convert call
        // uses it in makeJP.
        initJoinPoints();
    }

    public FollowUpManageAdapter(int layoutResId, List<FuManageBean> data) {
        super(layoutResId, data);
    }

    /**
     * Describes convert as a method-execution join point: modifier "4" is protected, and the
     * parameter types and names are colon-separated lists in matching order.
     */
    private static void initJoinPoints() {
        Factory factory;
        joinPointStaticPart = (factory = new Factory("FollowUpManageAdapter.java", FollowUpManageAdapter.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("4", "convert", "com.solsalor.yunque.activitys.followup.FollowUpManageAdapter",
                "com.chad.library.adapter.base.BaseViewHolder:com.solsalor.yunque.activitys.followup.FuManageBean",
                "helper:item", "", "void"), 21);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final FuManageBean item) {
        // The adapter is passed as both this and target, and helper and item are the join point
        // arguments.
        JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, helper, item);
        // The finally makes sure convertAfter runs even if a setter throws; any exception still
        // propagates afterwards.
        try {
            // Each BaseViewHolder setter returns the holder, so the three calls chain; the view
            // ids come from two different R classes.
            helper.setBackgroundRes(com.tencent.liteav.demo.videorecord.R.id.iv_icon, item.getIconRes())
                    .setText(com.tencent.liteav.demo.videorecord.R.id.tv_title, item.getTitle())
                    .setText(R.id.tv_desc, item.getDesc())
            ;
        } finally {
            // convert 执行后上报埋点
            BuriedAspect.aspectOf().convertAfter(joinPoint);
        }
    }
}
