/*
 * Binds menu entries as text items. The text colour and right-hand arrow drawable show selection
 * only when the entry is selected and the adapter-wide selectable flag is on. The first three
 * positions get fixed tracking tags. Every convert call is wrapped in a join point that is passed
 * to BuriedAspect.convertAfter in finally.
 */
package com.solsalor.yunque.activitys.famousteacherschool;

import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.torvoza.courseCategory.DiseaseBaseInfoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.R;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.yunque.global.logs.MenuCode;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

public class CourseMenuAdapter extends BaseQuickAdapter<DiseaseBaseInfoBean.MenuListBean, BaseViewHolder> {
    private static JoinPoint.StaticPart convertJoinPoint = null;

    /**
     * Defaults to false, so no row is highlighted until setSelectable(true) is called and the rows
     * are rebound.
     */
    public boolean selectable;

    static {
        ajc$preClinit();
    }

    public CourseMenuAdapter(@Nullable List<DiseaseBaseInfoBean.MenuListBean> data) {
        super(R.layout.item_course_menu, data);
    }

    // Join point metadata used by the buried-point aspect
    private static void ajc$preClinit() {
        Factory factory = new Factory("CourseMenuAdapter.java", CourseMenuAdapter.class);
        convertJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "convert", "com.solsalor.yunque.activitys.famousteacherschool.CourseMenuAdapter",
                        "com.chad.library.adapter.base.BaseViewHolder:com.torvoza.courseCategory.DiseaseBaseInfoBean$MenuListBean",
                        "holder:menuListBean", "", "void"), 29);
    }

    @Override
    protected void convert(BaseViewHolder holder, DiseaseBaseInfoBean.MenuListBean menuListBean) {
        JoinPoint joinPoint = Factory.makeJP(convertJoinPoint, this, this, holder, menuListBean);
        try {
            holder.setText(R.id.tv_course_menu, menuListBean.getName());
            TextView textView = holder.getView(R.id.tv_course_menu);
            // Colour and drawable both use the combined check, so a selected entry shows as
            // unselected while selectable is false.
            textView.setTextColor(ContextCompat.getColor(mContext,
                    menuListBean.isSelect() && selectable ? R.color.cl_449284 : R.color.cl_676869));
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, menuListBean.isSelect() && selectable
                    ? R.drawable.ic_dip_able : R.drawable.ic_dip_disable, 0);

            // Only positions 0 to 2 get a tag from this method, each with its own item code and a
            // fixed position field of 0.
            switch (holder.getAdapterPosition()) {
                case 0:
                    textView.setTag(MenuCode.MenuCode_004.getCode() + "#003002#0#");
                    break;
                case 1:
                    textView.setTag(MenuCode.MenuCode_004.getCode() + "#003003#0#");
                    break;
                case 2:
                    textView.setTag(MenuCode.MenuCode_004.getCode() + "#003004#0#");
                    break;
            }
        } finally {
            // Runs in finally, so tracking fires even when binding fails.
            BuriedAspect.aspectOf().convertAfter(joinPoint);
        }

    }

    /**
     * Only assigns the field; rows already on screen change only after the adapter is notified and
     * rebinds them.
     */
    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }
}
