/*
 * Binds one health cartoon to a list row and opens a cartoon web page when the row is tapped.
 * convert loads the image and title, attaches a CartoonClickListener and tags the row for logging
 * with code "006012", the row position and the title. On a tap, onClick wraps the listener, view
 * and a fresh join point in a HealthCartoonClickClosure and hands it to BuriedAspect.clickAfter.
 * When the closure is run it calls performClick, which copies the cartoon into a
 * GetPatEduContentBody and starts CartoonWebViewActivity.
 */
package com.solsalor.yunque.activitys.patienteduknowledge;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.solsalor.autobi.BuriedAspect;
import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.bean.healthKnowledge.GetPatEduContentBody;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.recycleview.BaseViewHolder;
import com.solsalor.recycleview.MultiItem;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.webs.CartoonWebViewActivity;
import com.solsalor.yunque.entity.transcode.yunquegethealthcartoon.InPacketGetHealthCartoonEntity;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

public class HealthCartoonSubItem implements MultiItem {

    /**
     * Used both to load the image in convert and to start the web page in performClick.
     */
    public Context context;
    public InPacketGetHealthCartoonEntity.HealthCartoonBean cartoon;

    public HealthCartoonSubItem(Context context, InPacketGetHealthCartoonEntity.HealthCartoonBean cartoon) {
        this.context = context;
        this.cartoon = cartoon;

    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_health_sub_cartoon;
    }

    @Override
    public void convert(BaseViewHolder helper) {
        ImageView iv_health_cartoon_picture = helper.getView(R.id.iv_health_cartoon_picture);
        GlideImageLoader.displayImage(context, cartoon.image_url, R.drawable.ic_error,
                iv_health_cartoon_picture);
        helper.setText(R.id.tv_health_cartoon_title, cartoon.header_name);
        // A new listener is set on every bind, so a recycled row opens the cartoon bound to it now
        // rather than an earlier one.
        helper.getView(R.id.item_health_cartoon).setOnClickListener(new CartoonClickListener(this));
        // The position is read at bind time, so the logged index is the row's position when it was
        // last bound.
        SaveLogUtil.setTag(context, helper.getView(R.id.item_health_cartoon), "006012", helper.getAdapterPosition(), cartoon.header_name);
    }

    @Override
    public int getSpanSize() {
        return 0;
    }

    @Override
    public void doAreaRefresh(BaseViewHolder holder, List<Object> payloads) {
    }

    /**
     * Opens the cartoon page; the click is routed through the buried-point aspect.
     */
    static class CartoonClickListener implements View.OnClickListener {

        /**
         * Shared by every listener and set once by the static block; each click only builds a
         * per-call JoinPoint from it.
         */
        private static JoinPoint.StaticPart joinPoint = null;
        /**
         * The row item whose cartoon and context performClick reads.
         */
        final HealthCartoonSubItem item;

        static {
            initJoinPoint();
        }

        CartoonClickListener(HealthCartoonSubItem item) {
            this.item = item;
        }

        /**
         * Describes the onClick method execution for the aspect.
         */
        private static void initJoinPoint() {
            Factory factory = new Factory("HealthCartoonSubItem.java", CartoonClickListener.class);
            joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solsalor.yunque.activitys.patienteduknowledge.HealthCartoonSubItem$1", "android.view.View", "v", "", "void"), 52);
        }

        /**
         * This is static and takes the listener explicitly so the closure can call it. A null
         * cartoon makes the click do nothing; otherwise eight cartoon fields are copied into the
         * body, which is sent as the "patient_edu" extra with "page_resource" set to 4.
         */
        static final void performClick(CartoonClickListener __aspectThis, View v, JoinPoint __joinPoint) {
            if (__aspectThis.item.cartoon != null) {
                GetPatEduContentBody body = new GetPatEduContentBody();
                body.setHeader_name(__aspectThis.item.cartoon.header_name);
                body.setShort_url(__aspectThis.item.cartoon.short_url);
                body.setId(__aspectThis.item.cartoon.id);
                body.setImage_url(__aspectThis.item.cartoon.image_url);
                body.setInfo(__aspectThis.item.cartoon.info);
                body.setLink(__aspectThis.item.cartoon.link);
                body.setHigh_definition_link(__aspectThis.item.cartoon.high_definition_link);
                body.setEducation_classify_name(__aspectThis.item.cartoon.education_classify_name);
                __aspectThis.item.context.startActivity(new Intent(__aspectThis.item.context, CartoonWebViewActivity.class)
                        .putExtra("patient_edu", body)
                        .putExtra("page_resource", 4));
            }
        }

        @Override
        public void onClick(View v) {
            try {
                // Pairs the static part with this listener as both this and target, and the view
                // as the single argument.
                JoinPoint clickJoinPoint = Factory.makeJP(joinPoint, this, this, v);
                BuriedAspect aspect = BuriedAspect.aspectOf();
                // This order must match the casts in HealthCartoonClickClosure.run.
                Object[] state = {this, v, clickJoinPoint};
                // The aspect runs performClick through the closure and then records the click
                aspect.clickAfter(new HealthCartoonClickClosure(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * The unchecked cast to T lets any Throwable, checked ones included, leave onClick
         * unwrapped even though onClick declares none. The RuntimeException return type only lets
         * the caller write throw.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
