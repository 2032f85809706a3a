/*
 * Renders a list of TimeBody options: each row shows the option label, and selected rows get a
 * highlight colour and a visible check icon. Every convert call builds a JoinPoint from a static
 * part prepared once at class load and passes it to BuriedAspect.convertAfter when binding ends,
 * even if it throws.
 */
package com.solsalor.yunque.activitys.followup;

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

/**
 * 时间选项列表的Adapter，选中项高亮并显示勾选图标
 */
public class FuTimeAdapter extends BaseQuickAdapter<TimeBody, BaseViewHolder> {
    // 埋点切面使用的 convert 连接点
    private static JoinPoint.StaticPart joinPointStaticPart = null;

    static {
        // Runs when the class loads, so the static part exists before convert uses it.
        initJoinPoints();
    }

    /**
     * Takes no list here, so rows exist only once data is given to the adapter later.
     */
    public FuTimeAdapter(int layoutResId) {
        super(layoutResId);
    }

    private static void initJoinPoints() {
        Factory factory;
        joinPointStaticPart = (factory = new Factory("FuTimeAdapter.java", FuTimeAdapter.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("4", "convert", "com.solsalor.yunque.activitys.followup.FuTimeAdapter",
                "com.chad.library.adapter.base.BaseViewHolder:com.solsalor.yunque.activitys.followup.TimeBody",
                "helper:bean", "", "void"), 24);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final TimeBody item) {
        // Captures the adapter as this and target, with the holder and item as arguments.
        JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, helper, item);
        try {
            // Both views come from the row layout by fixed resource ids.
            final TextView tvItem = helper.getView(2131300217);
            final ImageView ivItem = helper.getView(2131297674);
            tvItem.setText(item.getLabel());
            // Both branches set both the colour and the icon visibility, because recycled rows
            // keep the look of their last item; selected shows cl_449284 with the icon, otherwise
            // cl_676869 with the icon GONE so it takes no space.
            if (item.isSelected()) {
                // mContext is the context held by BaseQuickAdapter.
                tvItem.setTextColor(ContextCompat.getColor(mContext, R.color.cl_449284));
                ivItem.setVisibility(View.VISIBLE);
            } else {
                tvItem.setTextColor(ContextCompat.getColor(mContext, R.color.cl_676869));
                ivItem.setVisibility(View.GONE);
            }
        } finally {
            // convert 执行后上报埋点
            BuriedAspect.aspectOf().convertAfter(joinPoint);
        }
    }
}
