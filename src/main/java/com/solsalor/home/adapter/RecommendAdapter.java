/*
 * Binds home-floor recommendation items into a multi-type RecyclerView list as either a knowledge
 * card (type 2) or a live-broadcast card (type 3), each with its own layout. The base adapter
 * calls convert for each row, and convert casts the item and passes it to bindItem. bindItem fills
 * the row and then reports the bind to BuriedAspect through a JoinPoint built from a static part
 * that the class initializer prepares once. The report is made on the normal path, and also before
 * any exception thrown while binding is rethrown.
 */
package com.solsalor.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.home.R;
import com.solsalor.home.data.HomeFloorContentBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

public final class RecommendAdapter extends BaseMultiItemQuickAdapter {
    static {
        initJoinPoints();
    }

    /**
     * The base adapter is untyped, so every element of the list must be a HomeFloorContentBean or
     * this cast throws ClassCastException.
     */
    @Override public void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (HomeFloorContentBean) item);
    }

    /**
     * Maps item type 2 to the knowledge layout and type 3 to the live layout, and these are the
     * only two types registered here.
     */
    public RecommendAdapter(List<HomeFloorContentBean> data) {
        super(data);
        addItemType(2, R.layout.item_health_knowledge);
        addItemType(3, R.layout.item_home_live);
    }

    /**
     * The join point is built before the null check, so convertAfter is reached even when helper
     * or bean is null. Item types other than 2 and 3 match no case, so they bind nothing and are
     * only reported.
     */
    protected void bindItem(BaseViewHolder helper, HomeFloorContentBean bean) {
        JoinPoint joinPoint = Factory.makeJP(convertJoinPoint, this, this, helper, bean);
        if (helper != null && bean != null) {
            try {
                switch (bean.getItemType()) {
                    case 2:
                        helper.setText(R.id.tv_knowlege_title, bean.getTitle());
                        // Each icon's visibility depends on whether its flag equals 1, and setGone
                        // collapses the view so that it takes no space.
                        helper.setGone(R.id.image1, bean.getAudioFlag() == 1);
                        helper.setGone(R.id.image2, bean.getReadFlag() == 1);
                        // Routes push-button taps to the adapter's child-click listener. The tag
                        // under buried_custom_title gives the tracking aspect a title for that
                        // click.
                        helper.addOnClickListener(R.id.tv_push);
                        helper.getView(R.id.tv_push).setTag(R.id.buried_custom_title, "推送");
                        GlideImageLoader.displayImage(mContext, bean.getImageUrl(), (ImageView) helper.getView(R.id.iv_knowlege_cover));
                        break;
                    case 3:
                        // Rows are recycled, so all three status labels are hidden first;
                        // otherwise a label left over from another row's status would stay
                        // visible.
                        helper.setVisible(R.id.status_trailer, false).setVisible(R.id.status_living, false).setVisible(R.id.status_review, false);
                        switch (bean.getStatus()) {
                            // Statuses 1 and 20 both show the trailer label, whose text is "预告|"
                            // followed by getTimeStr().
                            case 1://即将开始
                            case 20:
                                helper.setVisible(R.id.status_trailer, true);
                                helper.setText(R.id.status_trailer, "预告" + "|" + bean.getTimeStr());
                                break;
                            case 5://直播中
                                helper.setVisible(R.id.status_living, true);
                                // Status 5 shows the live marker and loads the bundled living
                                // drawable into its icon.
                                GlideImageLoader.displayImage(mContext, R.drawable.living, (ImageView) helper.getView(R.id.iv_living), true);
                                break;
                            // Statuses 10 and 15 share the review label and differ only in the
                            // text it shows.
                            case 10://已结束
                                helper.setText(R.id.status_review, "已结束");
                                helper.setVisible(R.id.status_review, true);
                                break;
                            case 15://回顾
                                helper.setText(R.id.status_review, "回顾");
                                helper.setVisible(R.id.status_review, true);
                                break;
                            // Any other status leaves all three labels hidden.
                            default:
                                helper.setVisible(R.id.status_trailer, false);
                                break;
                        }
                        // The cover image loads for every live card, whatever its status.
                        GlideImageLoader.displayImage(mContext, bean.getImageUrl(), (ImageView) helper.getView(R.id.iv_live_cover));
                        break;
                }
            } catch (Throwable e) {
                BuriedAspect.aspectOf().convertAfter(joinPoint);
                throw e;
            }
        }
        BuriedAspect.aspectOf().convertAfter(joinPoint);
    }

    /**
     * Runs once, from the static initializer, and describes convert as a method-execution join
     * point that bindItem reuses on each call.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("RecommendAdapter.kt", RecommendAdapter.class);
        convertJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "convert", "com.solsalor.home.adapter.RecommendAdapter",
                        "com.chad.library.adapter.base.BaseViewHolder:com.solsalor.home.data.HomeFloorContentBean",
                        "helper:item", "", "void"), 25);
    }

    /**
     * Has no initializer, so the value set by the static block above is kept and is ready before
     * any adapter exists.
     */
    private static JoinPoint.StaticPart convertJoinPoint;
}
