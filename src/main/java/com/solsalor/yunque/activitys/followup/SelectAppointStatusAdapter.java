/*
 * Shows the appointment filter options as a list: each row shows the item's title, selected items
 * get a highlight colour and a visible check icon, and the rest get a grey colour with the icon
 * gone. Each convert call builds a JoinPoint from a static part made once at class load and
 * reports it to BuriedAspect.convertAfter in a finally block.
 */
package com.solsalor.yunque.activitys.followup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.R;
import com.solsalor.autobi.BuriedAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

/**
 * 选择Appoint Status
 */
public class SelectAppointStatusAdapter extends BaseQuickAdapter<AppointFilterItem, BaseViewHolder> {
    // 埋点切面使用的 convert 连接点
    private static JoinPoint.StaticPart joinPointStaticPart = null;
    /**
     * The context given at construction; convert resolves both text colours with it.
     */
    private Context context;

    static {
        // Runs at class load, so the static part is ready before any bind.
        initJoinPoints();
    }

    public SelectAppointStatusAdapter(Context context, int layoutResId, List<AppointFilterItem> data) {
        super(layoutResId, data);
        this.context = context;
    }

    /**
     * Records convert as a protected method-execution join point, with modifier "4", for the
     * aspect.
     */
    private static void initJoinPoints() {
        Factory factory;
        joinPointStaticPart = (factory = new Factory("SelectAppointStatusAdapter.java", SelectAppointStatusAdapter.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("4", "convert", "com.solsalor.yunque.activitys.followup.SelectAppointStatusAdapter",
                "com.chad.library.adapter.base.BaseViewHolder:com.solsalor.yunque.activitys.followup.AppointStatusBean",
                "helper:bean", "", "void"), 29);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final AppointFilterItem bean) {
        // Captures the adapter as this and target, with the holder and bean as arguments.
        JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, helper, bean);
        try {
            // Both views come from the row layout by fixed resource ids.
            final TextView tv_item = helper.getView(2131300217);
            final ImageView iv_item = helper.getView(2131297674);
            tv_item.setText(bean.getTitle());
            // Every bind sets both colour and icon visibility, since recycled rows would otherwise
            // keep the previous item's look.
            if (bean.isSelected()) {
                tv_item.setTextColor(ContextCompat.getColor(context, R.color.cl_449284));
                iv_item.setVisibility(View.VISIBLE);
            } else {
                tv_item.setTextColor(ContextCompat.getColor(context, R.color.cl_676869));
                iv_item.setVisibility(View.GONE);
            }
        } finally {
            // convert 执行后上报埋点
            BuriedAspect.aspectOf().convertAfter(joinPoint);
        }
    }
}
