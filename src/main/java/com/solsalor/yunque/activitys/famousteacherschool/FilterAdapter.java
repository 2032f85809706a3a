/*
 * Binds filter entries: each row shows the entry name, uses a highlight colour when the entry's
 * isSelect is true, and shows a marker image only for selected entries. Layout and view ids come
 * from one module's R class and colours from another's. Each bind is wrapped in a join point that
 * is passed to BuriedAspect.convertAfter in finally.
 */
package com.solsalor.yunque.activitys.famousteacherschool;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.torvoza.courseCategory.DiseaseBaseInfoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsalor.autobi.BuriedAspect;
import com.tencent.qcloud.ugckit.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

public class FilterAdapter extends BaseQuickAdapter<DiseaseBaseInfoBean.MenuListBean, BaseViewHolder> {
    private static JoinPoint.StaticPart convertJoinPoint = null;

    static {
        ajc$preClinit();
    }

    public FilterAdapter(@Nullable List<DiseaseBaseInfoBean.MenuListBean> data) {
        // A single layout for every row.
        super(R.layout.item_filter, data);
    }

    // Join point metadata used by the buried-point aspect
    private static void ajc$preClinit() {
        Factory factory = new Factory("FilterAdapter.java", FilterAdapter.class);
        convertJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "convert", "com.solsalor.yunque.activitys.famousteacherschool.FilterAdapter",
                        "com.chad.library.adapter.base.BaseViewHolder:com.torvoza.courseCategory.DiseaseBaseInfoBean$MenuListBean",
                        "holder:menuListBean", "", "void"), 20);
    }

    @Override
    protected void convert(BaseViewHolder holder, DiseaseBaseInfoBean.MenuListBean menuListBean) {
        // Captures the adapter as this and target, with the holder and menu bean as arguments.
        JoinPoint joinPoint = Factory.makeJP(convertJoinPoint, this, this, holder, menuListBean);
        try {
            holder.setText(R.id.tv_name, menuListBean.getName());

            // The colours are referenced through the fully qualified uikit R class, not the
            // imported one.
            holder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext,
                    menuListBean.isSelect() ? com.netease.nim.uikit.R.color.cl_449284 : com.netease.nim.uikit.R.color.cl_676869));
            // The marker image's visibility follows the same isSelect flag as the text colour.
            holder.setVisible(R.id.img_pitch_on, menuListBean.isSelect());
        } finally {
            // In finally, so tracking happens even if binding throws.
            BuriedAspect.aspectOf().convertAfter(joinPoint);
        }
    }

}
