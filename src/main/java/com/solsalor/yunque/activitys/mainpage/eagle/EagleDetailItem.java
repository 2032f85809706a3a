/*
 * Binds one EagleDetailBody into a recycler row that shows its cover, its name and its start~end
 * time, and opens a web page for that plan when the cover area is tapped. The tap does not open
 * the page directly. onCoverClick builds an AspectJ JoinPoint from the static part prepared at
 * class load. It packs this item, the view and the join point into an EagleDetailItemClickClosure
 * and hands that closure to BuriedAspect.clickAfter. The closure's run method is what leads to
 * openWebPage.
 */
package com.solsalor.yunque.activitys.mainpage.eagle;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.netease.nim.uikit.R;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.constants.Contant;
import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.recycleview.RecyclerItem;
import com.solsalor.yunque.activitys.webs.EagleProgramTestActivity;
import com.solsalor.yunque.entity.transcode.yunqueeagledetail.EagleDetailBody;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.utils.common.DateUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

public class EagleDetailItem implements RecyclerItem {
    private Context context;
    private EagleDetailBody detail;

    public EagleDetailItem(Context context, EagleDetailBody detail) {
        this.context = context;
        this.detail = detail;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_eagle_plan;
    }

    @Override
    public void convert(BaseViewHolder2 holder) {
        GlideImageLoader.displayImage(context, detail.getCover_url(), R.drawable.ic_error, holder.getImageView(R.id.iv_cover));
        holder.setText(com.tencent.liteav.demo.videorecord.R.id.tv_title, detail.getName());
        // Start and end are formatted with the same minute-precision pattern and joined by a tilde
        // into one text.
        holder.setText(R.id.tv_time, DateUtils.formatDate(detail.getStart_time(), "yyyy-MM-dd HH:mm") + "~" +
                DateUtils.formatDate(detail.getEnd_time(), "yyyy-MM-dd HH:mm"));

        holder.findView(R.id.tm_cover_wrap).setOnClickListener(v -> onCoverClick(v));
    }

    @Override
    public void doAreaRefresh(BaseViewHolder2 holder, List<Object> areaRefresh) {

    }

    @Override
    public int getSpanSize() {
        return 0;
    }

    // The click is handed to the buried-point aspect, which runs openWebPage through the closure
    private void onCoverClick(View v) {
        try {
            // The join point records this item as both this and target, with the clicked view as
            // its only argument.
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            // The state order item, view, join point must match the casts in
            // EagleDetailItemClickClosure.run, or those casts fail at click time.
            aspect.clickAfter(new EagleDetailItemClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the aspect, checked or not, escapes unchanged through rethrow
            // without being wrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * Set once by the static initializer below, before any row can be clicked. It describes the
     * execution of the click lambda that takes one View.
     */
    private static JoinPoint.StaticPart clickJoinPoint;

    private static void initJoinPoints() {
        Factory factory = new Factory("EagleDetailItem.java", EagleDetailItem.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$convert$0", "com.solsalor.yunque.activitys.mainpage.eagle.EagleDetailItem", "android.view.View", "v", "", "void"), 45);
    }

    static {
        initJoinPoints();
    }

    static final void openWebPage(EagleDetailItem ajc$this, View v, JoinPoint joinPoint) {
        // The token is read from the current user at click time, not when the row was bound. It is
        // added together with this plan's id as query parameters on index.js under
        // Contant.searchResultUrl.
        String url = Contant.searchResultUrl + "index.js?token=" + BusinessFactory.getUserInstance().getUserInformation().getToken() + "&planId=" + ajc$this.detail.getId();
        ajc$this.context.startActivity(new Intent(ajc$this.context, EagleProgramTestActivity.class)
                .putExtra("url", url));
    }

    /**
     * The cast to T is erased, so the original Throwable is thrown as it is. The RuntimeException
     * return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
