/*
 * Binds one patient-education entry into a recycler row. Taps on its top half and on its send
 * button become listener callbacks, and each tap passes through the BuriedAspect click tracker
 * first. For each tap, onTopClick or onBottomClick builds an AspectJ JoinPoint and packs the item,
 * holder, view and join point into a closure. The closure goes to clickAfter, and its run then
 * calls handleTopClick or handleBottomClick.
 */
package com.solsalor.yunque.activitys.quickpush;

import android.content.Context;
import android.view.View;

import com.netease.nim.uikit.R;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.bean.healthKnowledge.GetPatEduContentBody;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.recycleview.ItemEntity;
import com.solsalor.yunque.weex.CircleImageN;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

public class PatientEduContentItem implements ItemEntity {
    private Context context;
    private PatientEduContentListener listener;
    private GetPatEduContentBody content;
    /**
     * Both join point descriptions are filled once by initClickJoinPoints from the static block,
     * before any instance exists, so makeJP never receives them as null.
     */
    private static JoinPoint.StaticPart topClickJoinPoint = null;
    private static JoinPoint.StaticPart bottomClickJoinPoint = null;
    static {
        initClickJoinPoints();
    }
    public PatientEduContentItem(Context context, GetPatEduContentBody content) {
        this.context = context;
        this.content = content;
    }

    private static void initClickJoinPoints() {
        Factory factory = new Factory("PatientEduContentItem.java", PatientEduContentItem.class);
        bottomClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$convert$1", "com.solsalor.yunque.activitys.quickpush.PatientEduContentItem", "com.solsalor.recycleview.BaseViewHolder:android.view.View", "holder:v", "", "void"), 58);
        topClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$convert$0", "com.solsalor.yunque.activitys.quickpush.PatientEduContentItem", "com.solsalor.recycleview.BaseViewHolder:android.view.View", "holder:v", "", "void"), 50);
    }

    private void onTopClick(BaseViewHolder2 holder, View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(topClickJoinPoint, this, this, holder, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            // The order this, holder, view, joinPoint is the order PatientEduTopClickCall reads
            // back by index and casts, so the two must change together.
            Object[] closureState = new Object[]{this, holder, view, joinPoint};
            aspect.clickAfter((new PatientEduTopClickCall(closureState)).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    private void onBottomClick(BaseViewHolder2 holder, View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(bottomClickJoinPoint, this, this, holder, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] closureState = new Object[]{this, holder, view, joinPoint};
            aspect.clickAfter((new PatientEduBottomClickCall(closureState)).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public void convert(BaseViewHolder2 baseViewHolder2) {
        ((CircleImageN)baseViewHolder2.findView(R.id.img)).setRadius((int)this.context.getResources().getDimension(R.dimen.dp_6));
        GlideImageLoader.displayImage(this.context, this.content.getImage_url(), R.drawable.ic_error, baseViewHolder2.getImageView(R.id.img));
        baseViewHolder2.setText(com.tencent.liteav.demo.videorecord.R.id.tv_title, this.content.getHeader_name());
        // 0 and 8 are the values of View.VISIBLE and View.GONE, so the audio and question markers
        // take no space when their flag is false.
        baseViewHolder2.setVisibility(R.id.iv_content_view, this.content.isAudio() ? 0 : 8);
        baseViewHolder2.setVisibility(R.id.iv_enable, this.content.isQuestion() ? 0 : 8);
        // Both listeners are set again on every bind, so a recycled holder always reports clicks
        // for the entry bound last.
        baseViewHolder2.findView(R.id.llyt_top_half).setOnClickListener((view) -> {
            this.onTopClick(baseViewHolder2, view);
        });
        baseViewHolder2.findView(R.id.tv_send).setOnClickListener((view) -> {
            this.onBottomClick(baseViewHolder2, view);
        });
    }

    @Override
    public void doAreaRefresh(BaseViewHolder2 holder, List<Object> payloads) {
    }

    static final void handleTopClick(PatientEduContentItem item, BaseViewHolder2 holder, View view, JoinPoint joinPoint) {
        // Without a listener the tap is neither logged nor forwarded; with one, the log records
        // the holder's adapter position at tap time and the entry title.
        if (null != item.listener) {
            SaveLogUtil.addLog(item.context, "006004", holder.getAdapterPosition(), item.content.getHeader_name());
            item.listener.onTopItemClick(item.content);
        }
    }

    static final void handleBottomClick(PatientEduContentItem item, BaseViewHolder2 holder, View view, JoinPoint joinPoint) {
        if (null != item.listener) {
            SaveLogUtil.addLog(item.context, "006005", holder.getAdapterPosition(), item.content.getHeader_name());
            item.listener.onBottomItemClick(item.content);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_patientedu_content;
    }

    @Override
    public int getSpanSize() {
        return 0;
    }

    /**
     * Returns this so the item can be built and given its listener in one expression.
     */
    public PatientEduContentItem setListener(PatientEduContentListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * The cast to T is erased at run time, so the caught Throwable, checked or not, is thrown
     * unchanged. The RuntimeException return type only lets callers write throw rethrow$(...) so
     * the catch block ends there.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public interface PatientEduContentListener {
        void onTopItemClick(GetPatEduContentBody item);

        void onBottomItemClick(GetPatEduContentBody item);
    }
}
