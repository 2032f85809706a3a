/*
 * Binds one single-choice option row in a recycler list. The constructor splits the option text
 * into a label and an optional image URL, and marks the row selected when the label equals the
 * answer. convert fills the row and wires its clicks. Each click builds an AspectJ join point and
 * hands a closure to BuriedAspect.clickAfter. selectItem and showFullScreenImage hold the row's
 * own click behaviour. selectItem only ever selects; only setSelected can clear the flag.
 */
package com.solsalor.yunque.activitys.exammodule;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.recycleview.RecyclerItem;
import com.solsalor.yunque.widget.dialog.DialogFullScreenImg;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

public class SingleChoiceItem implements RecyclerItem {

    private static JoinPoint.StaticPart optionClickPart;
    private static JoinPoint.StaticPart imageClickPart;

    private Context context;
    private String content;
    private String[] part;
    private boolean selected;
    private SingleChoiceListener listener;

    static {
        initJoinPoints();
    }

    public interface SingleChoiceListener {
        void onSelected(String str);
    }

    public SingleChoiceItem(Context context, String optionNum, String optionTxt, String answer, int index) {
        this.context = context;
        this.content = optionNum;
        part = optionTxt.split("<img>");

        // This is an exact match, unlike the multi-choice row: answer "A" selects option "A" only.
        if (optionNum.equals(answer)) {
            selected = true;
        }
    }

    // 埋点切面使用的连接点
    private static void initJoinPoints() {
        Factory factory = new Factory("TestBodyDanXuanItem.java", SingleChoiceItem.class);
        optionClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$convert$1", "com.solsalor.yunque.activitys.exammodule.TestBodyDanXuanItem",
                        "android.widget.ImageView:android.widget.TextView:android.view.View", "status:body:v", "", "void"), 93);
        imageClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$convert$0", "com.solsalor.yunque.activitys.exammodule.TestBodyDanXuanItem",
                        "android.view.View", "v", "", "void"), 74);
    }

    public String getContent() {
        return content;
    }

    /**
     * Only the field changes, so the icon and colour catch up at the next convert.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public SingleChoiceItem setListener(SingleChoiceListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_test_body_danxuan;
    }

    @Override
    public void convert(BaseViewHolder2 helper) {
        LinearLayout llItemTestDanXuan = helper.findView(R.id.ll_item_test_danxuan);
        ImageView imageView = helper.findView(R.id.iv_selected);
        TextView textView = helper.getTextView(R.id.tv_item_test_danxuan_text);
        textView.setText(content + ". " + part[0]);
        if (part.length >= 2) {
            helper.getImageView(R.id.iv_test_body_item).setVisibility(View.VISIBLE);
            GlideImageLoader.displayImage(context, part[1], helper.getImageView(R.id.iv_test_body_item));
            // The listener is attached only when an image exists, because showFullScreenImage
            // reads part[1].
            helper.getImageView(R.id.iv_test_body_item).setOnClickListener(this::onImageClick);
        } else {
            helper.getImageView(R.id.iv_test_body_item).setVisibility(View.GONE);
        }
        // The row is restyled on every bind, so a recycled view does not keep another option's
        // state.
        if (selected) {
            imageView.setImageResource(R.mipmap.icon_selected);
            textView.setTextColor(context.getResources().getColor(R.color.green8));
        } else {
            imageView.setImageResource(R.mipmap.icon_unselected);
            textView.setTextColor(context.getResources().getColor(com.tencent.qcloud.ugckit.R.color.cl_gray_666666));
        }

        llItemTestDanXuan.setOnClickListener(view -> onLayoutClick(imageView, textView, view));
    }

    @Override
    public void doAreaRefresh(BaseViewHolder2 helper, List<Object> payloads) {

    }

    @Override
    public int getSpanSize() {
        return 1;
    }


    //---------------------------------  aop  --------------------------------

    private void onLayoutClick(ImageView iv, TextView tv, View v) {
        try {
            // The state array hands the item, the icon view, the text view, the clicked view and
            // the join point to the closure class.
            JoinPoint joinPoint = Factory.makeJP(optionClickPart, this, this, new Object[]{iv, tv, v});
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, iv, tv, v, joinPoint};
            aspect.clickAfter(new QuestionCardTextClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * A click on an option that is already selected does nothing and does not notify the listener.
     * Otherwise the row becomes selected, is restyled in place, and the listener receives the
     * label. v and joinPoint are not read.
     */
    static final void selectItem(SingleChoiceItem thiz, ImageView iv, TextView tv, View v, JoinPoint joinPoint) {
        if (!thiz.selected) {
            thiz.selected = true;
            iv.setImageResource(R.mipmap.icon_selected);
            tv.setTextColor(thiz.context.getResources().getColor(R.color.green8));
            if (thiz.listener != null) {
                thiz.listener.onSelected(thiz.content);
            }
        }
    }

    private void onImageClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(imageClickPart, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            // The state array holds the item, the view and the join point for the closure class.
            aspect.clickAfter(new QuestionCardGridClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * part[1] exists here because the image listener is only set when part has two or more
     * elements.
     */
    static final void showFullScreenImage(SingleChoiceItem thiz, View v, JoinPoint joinPoint) {
        DialogFullScreenImg dialogFullScreenImg = new DialogFullScreenImg(
                thiz.context, thiz.part[1]);
        dialogFullScreenImg.show();
    }

    // 原样抛出受检异常，不做包装
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
