/*
 * Shows each recommendation banner's image and tags its container for tracking. Each bind builds a
 * join point before binding and passes it to BuriedAspect.convertAfter in a finally block.
 */
package com.solsalor.yunque.activitys.famousteacherschool;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.torvoza.courseCategory.DiseaseBaseInfoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.R;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.yunque.global.logs.MenuCode;
import com.solsalor.yunque.utils.common.StringUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

public class CourseRecommendAdapter extends BaseQuickAdapter<DiseaseBaseInfoBean.BannerListBean, BaseViewHolder> {
    private static JoinPoint.StaticPart convertJoinPoint = null;

    static {
        ajc$preClinit();
    }

    public CourseRecommendAdapter(@Nullable List<DiseaseBaseInfoBean.BannerListBean> data) {
        // One layout for every item, so each bean is bound the same way.
        super(R.layout.item_course_recommend, data);
    }

    // Join point metadata used by the buried-point aspect
    private static void ajc$preClinit() {
        Factory factory = new Factory("CourseRecommendAdapter.java", CourseRecommendAdapter.class);
        convertJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "convert", "com.solsalor.yunque.activitys.famousteacherschool.CourseRecommendAdapter",
                        "com.chad.library.adapter.base.BaseViewHolder:com.torvoza.courseCategory.DiseaseBaseInfoBean$BannerListBean",
                        "holder:bannerBean", "", "void"), 23);
    }

    @Override
    protected void convert(BaseViewHolder holder, DiseaseBaseInfoBean.BannerListBean bannerBean) {
        // Records the adapter as this and target, with the holder and banner bean as arguments.
        JoinPoint joinPoint = Factory.makeJP(convertJoinPoint, this, this, holder, bannerBean);
        try {
            ImageView ivRecommend = holder.getView(R.id.iv_course_recommend);
            // The image is loaded through GlideImageLoader into iv_course_recommend.
            GlideImageLoader.displayImage(mContext, bannerBean.getImageUrl(), ivRecommend);
            // At position 0 the tag reads as the MenuCode_004 code, then #003001#0#, then the
            // banner name shortened by StringUtil.get15String.
            holder.getView(R.id.fl_recommend).setTag(MenuCode.MenuCode_004.getCode()
                    + "#003001#" + holder.getAdapterPosition() + "#" + StringUtil.get15String(bannerBean.getName()));
        } finally {
            // In finally, so the aspect sees every bind, including one that throws.
            BuriedAspect.aspectOf().convertAfter(joinPoint);
        }
    }

}
