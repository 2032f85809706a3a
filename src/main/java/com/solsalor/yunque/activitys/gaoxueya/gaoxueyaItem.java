/*
 * Binds one row of the hypertension education list from a HypertensionBody. convert fills in the
 * image, title and description and makes the row clickable. A click builds a join point and hands
 * BuriedAspect an ItemClickClosure2, whose run calls openCartoon; openCartoon checks authorisation
 * and then opens the cartoon web page.
 */
package com.solsalor.yunque.activitys.gaoxueya;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.bean.healthKnowledge.GetPatEduContentBody;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.recycleview.ItemEntity;
import com.solsalor.yunque.activitys.webs.CartoonWebViewActivity;
import com.solsalor.yunque.entity.transcode.yunquegethypertensionedu.HypertensionBody;
import com.solsalor.yunque.global.AuthCode;
import com.solsalor.yunque.global.CheckAuthManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

public class gaoxueyaItem implements ItemEntity {


    private Context context;
    private HypertensionBody body;

    public gaoxueyaItem(Context context, HypertensionBody body) {
        this.context = context;
        this.body = body;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_cartoon_item;
    }

    @Override
    public int getSpanSize() {
        // A span size of 1 fills a whole row in the one-column grid that gaoxueyaFragment uses.
        return 1;
    }

    @Override
    public void convert(BaseViewHolder2 holder) {
        LinearLayout ll = (LinearLayout) holder.findView(R.id.layout01);
        TextView title = (TextView) holder.findView(R.id.ys_title);
        TextView desc = (TextView) holder.findView(R.id.ys_item_desc);
        ImageView img = (ImageView) holder.findView(R.id.ys_item_img);
        GlideImageLoader.displayImage(context, body.getImage_url(), R.drawable.ic_error, img);
        title.setText(body.getHeader_name());
        desc.setText(body.getInfo());
        ll.setOnClickListener(v -> handleClick(v));
    }

    /**
     * Payloads are ignored here; only convert updates the row.
     */
    @Override
    public void doAreaRefresh(BaseViewHolder2 holder, List<Object> payloads) {

    }

    private static JoinPoint.StaticPart handleClickStaticPart;

    private void handleClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(handleClickStaticPart, (Object)this, (Object)this, (Object)v);
            BuriedAspect aspectobj = BuriedAspect.aspectOf();
            Object[] myClosures = new Object[]{this, v, joinPoint};
            // The {this, v, joinPoint} order must match the indexes that ItemClickClosure2.run
            // casts to gaoxueyaItem, View and JoinPoint.
            aspectobj.clickAfter(new ItemClickClosure2(myClosures).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void openCartoon(gaoxueyaItem item, View view, JoinPoint joinPoint) {
        // A null body or a failed AuthCode009027 check opens nothing.
        if (item.body != null) {
            if (CheckAuthManager.getInstance().checkAuth(item.context, AuthCode.AuthCode009027.getCode())) {
                GetPatEduContentBody boddy = new GetPatEduContentBody();
                boddy.setHeader_name(item.body.getHeader_name());
                // The body's link goes into short_url; the other fields are copied one for one.
                boddy.setShort_url(item.body.getLink());
                boddy.setId(item.body.getId());
                boddy.setImage_url(item.body.getImage_url());
                boddy.setInfo(item.body.getInfo());
                item.context.startActivity(new Intent(item.context, CartoonWebViewActivity.class).putExtra("patient_edu", boddy));
            }
        }
    }

    /**
     * Builds the static join point for the click lambda.
     */
    private static void initPointcuts() {
        Factory factory = new Factory("gaoxueyaItem.java", gaoxueyaItem.class);
        // Describes the execution of the click lambda in convert; the static block below sets it
        // when the class loads, before handleClick can pass it to Factory.makeJP.
        handleClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$convert$0", "com.solsalor.yunque.activitys.gaoxueya.gaoxueyaItem", "android.view.View", "v", "", "void"), 54);
    }

    static {
        initPointcuts();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
