/*
 * Aspect methods that attach analytics data to banner pages. The setScaleType advice appends each
 * page view to the banner's views list, and the setImageList advice clears that list before a new
 * set of images. After a page is selected, the matching data item's title, position and action
 * code are copied into tags on that page view, where the click reporter reads them. Each method
 * casts the target banner to BannerExtended and prints and swallows any exception.
 */
package com.solsalor.autobi;

import android.view.View;

import com.solsalor.R;
import com.solsalor.common.utils.CommonUtilsKt;
import com.youth.banner.Banner;

import org.aspectj.lang.JoinPoint;

import java.util.List;

public class BannerAspect {
    private static final String TAG = "BannerAspect";

    /**
     * Returns a new instance on every call; the aspect keeps no state of its own, because
     * everything lives on the target banner.
     */
    public static BannerAspect aspectOf() {
        return new BannerAspect();
    }

    public static BannerExtended createDelegate() {
        return new BannerImpl();
    }

    public void afterOnPageSelected(JoinPoint point) throws Throwable {
        try {
            BannerExtended bannerExtended = (BannerExtended) point.getTarget();
            List<? extends IBuriedPointData> datas = bannerExtended.getData();
            List<View> views = bannerExtended.getViews();
            Integer pos = (Integer) point.getArgs()[0];
            //获取实际位置
            Integer realPos = ((Banner) point.getTarget()).toRealPosition(pos);
            if (pos != null) {
                // views is indexed by the raw page position and data by the converted real
                // position, so each index is bounds-checked against its own list.
                if (CommonUtilsKt.INSTANCE.isValid(datas, realPos) && CommonUtilsKt.INSTANCE.isValid(views, pos)) {
                    views.get(pos).setTag(R.id.buried_title, datas.get(realPos).getBuriedTitle());
                    views.get(pos).setTag(R.id.buried_position, datas.get(realPos).getBuriedPosition());
                    views.get(pos).setTag(R.id.buried_action, datas.get(realPos).getBuriedActionCode());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void afterSetScaleType(JoinPoint point) {
        try {
            BannerExtended bannerExtended = (BannerExtended) point.getTarget();
            bannerExtended.getViews().add((View) point.getArgs()[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void beforeSetImageList(JoinPoint point) {
        try {
            BannerExtended bannerExtended = (BannerExtended) point.getTarget();
            bannerExtended.getViews().clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
