/*
 * Shows a live-introduction list whose rows are an image, a title or a text block, chosen by each
 * item's type. Each convert call first builds an AspectJ join point from a static part prepared
 * once when the class loads. It then binds the row and, in a finally block, passes that join point
 * to BuriedAspect.convertAfter, so the aspect is told about every bind attempt, including one that
 * throws. Type values other than 1, 2 and 3 bind nothing.
 */
package com.solsalor.yunque.activitys.living;

import android.content.Context;
import android.widget.ImageView;

import com.torvoza.activity.LiveColumnConfigShowModelsBean;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.yunque.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

public class LiveIntroduceAdapter extends BaseMultiItemQuickAdapter<LiveColumnConfigShowModelsBean, BaseViewHolder> {
    /**
     * Shared by all instances and set once by initJoinPoints; every join point that convert
     * creates refers to it.
     */
    private static JoinPoint.StaticPart convertJoinPoint = null;

    static {
        // Runs at class load, so the static part is set before any row can be bound.
        initJoinPoints();
    }

    public LiveIntroduceAdapter(Context context, List<LiveColumnConfigShowModelsBean> data) {
        super(data);
        // Kept because image rows pass this context to the image loader.
        this.mContext = context;
        // Each type value maps to its own row layout; convert must use the same values to pick the
        // matching views.
        addItemType(1, R.layout.item_live_introduce_image);
        addItemType(2, R.layout.item_live_introduce_title);
        addItemType(3, R.layout.item_live_introduce_content);
    }

    // Join point metadata handed to the buried-point aspect after convert
    private static void initJoinPoints() {
        Factory factory = new Factory("LiveIntroduceDtailAdapter.java", LiveIntroduceAdapter.class);
        // The signature gives modifiers "4" (protected in reflection modifier bits),
        // colon-separated parameter types and names, no exceptions and a void return; the last
        // argument is the source line recorded for the join point.
        convertJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "convert", "com.solsalor.yunque.activitys.living.LiveIntroduceDtailAdapter",
                        "com.chad.library.adapter.base.BaseViewHolder:com.torvoza.activity.LiveColumnConfigShowModelsBean",
                        "helper:item", "", "void"), 38);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveColumnConfigShowModelsBean item) {
        // Captured before binding so the aspect receives this adapter as both this and target,
        // with helper and item as arguments.
        JoinPoint joinPoint = Factory.makeJP(convertJoinPoint, this, this, helper, item);
        try {
            switch (item.getType()) {
                case 1:
                    /**
                     * show image
                     */
                    ImageView imageView = (ImageView) helper.getView(R.id.detail_image);
                    // Loads content1 into the row's image view through the shared Glide loader.
                    GlideImageLoader.displayImage(mContext, item.getContent1(), imageView);
                    break;
                case 2:
                    /**
                     * title
                     */
                    helper.setGone(R.id.tv_collapsing, helper.getAdapterPosition() == 0);
                    helper.setText(R.id.tv_introduce_title, item.getContent1());
                    // Clicks on the collapse control go to the adapter's child-click listener, so
                    // the host screen decides what collapsing does.
                    helper.addOnClickListener(R.id.tv_collapsing);
                    break;
                case 3:
                    /**
                     * content
                     */
                    helper.setText(R.id.tv_introduce_content, item.getContent1());
                    break;
                default:
                    break;
            }
        } finally {
            // Inside finally, so the aspect is notified even when a view lookup or image load
            // throws.
            BuriedAspect.aspectOf().convertAfter(joinPoint);
        }
    }
}
