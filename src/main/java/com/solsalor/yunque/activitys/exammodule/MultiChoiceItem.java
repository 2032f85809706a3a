/*
 * Binds one multiple-choice option row in a recycler list. The constructor splits the option text
 * into a label and an optional image URL, and presets the selection from the given answer. convert
 * fills the row and wires its clicks. Each click builds an AspectJ join point and passes a closure
 * to BuriedAspect.clickAfter. The closure's run then calls the static toggleSelect or
 * showFullScreenImage, which do the row's own work. A toggle flips the selected flag, restyles the
 * row in place and reports the new state and the label to the listener.
 */
package com.solsalor.yunque.activitys.exammodule;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solsalor.autobi.BuriedAspect;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.recycleview.RecyclerItem;
import com.solsalor.yunque.widget.dialog.DialogFullScreenImg;
import com.tencent.qcloud.ugckit.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

public class MultiChoiceItem implements RecyclerItem {
    /**
     * Built once by the static initializer and reused by every click to create the join point for
     * that call.
     */
    private static JoinPoint.StaticPart optionClickPart;
    private static JoinPoint.StaticPart imageClickPart;

    private Context context;
    private String content;
    /**
     * Option text split on "<img>": index 0 is the text shown, and index 1, if present, is the
     * image URL.
     */
    private String[] part;
    private boolean selected;
    private MultiChoiceListener listener;

    static {
        initJoinPoints();
    }

    public interface MultiChoiceListener {
        void onToggled(boolean checked, String str);
    }

    public MultiChoiceItem(Context context, String optionNum, String questionText, String answer, int index) {
        this.context = context;
        this.content = optionNum;
        // If the text ends in the tag with nothing after it, split drops the trailing empty string
        // and returns one element, so convert hides the image view.
        part = questionText.split("<img>");

        // This is a substring test: with answer "AC", options "A" and "C" start selected and "B"
        // does not.
        if (answer.contains(content)) {
            selected = true;
        }
    }

    // 埋点切面使用的连接点
    private static void initJoinPoints() {
        // The signature strings give the method name, the declaring type and the parameter types
        // and names that the aspect sees for each click.
        Factory factory = new Factory("TestBodyDuoXuanItem.java", MultiChoiceItem.class);
        optionClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$convert$1", "com.solsalor.yunque.activitys.exammodule.TestBodyDuoXuanItem",
                        "android.widget.ImageView:android.widget.TextView:android.view.View", "status:body:v", "", "void"), 90);
        imageClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$convert$0", "com.solsalor.yunque.activitys.exammodule.TestBodyDuoXuanItem",
                        "android.view.View", "v", "", "void"), 75);
    }

    public String getContent() {
        return content;
    }

    public boolean isSelected() {
        return selected;
    }

    public MultiChoiceItem setListener(MultiChoiceListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_test_body_danxuan;
    }

    @Override
    public void convert(BaseViewHolder2 helper) {
        LinearLayout flItemTestDanXuan = helper.findView(R.id.ll_item_test_danxuan);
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

        // The row is restyled from the stored flag on every bind, so a recycled view does not keep
        // another option's icon and colour.
        if (selected) {
            imageView.setImageResource(R.mipmap.icon_select_multi);
            textView.setTextColor(context.getResources().getColor(com.netease.nim.uikit.R.color.green8));
        } else {
            imageView.setImageResource(R.mipmap.icon_unselected);
            textView.setTextColor(context.getResources().getColor(R.color.cl_gray_666666));
        }

        flItemTestDanXuan.setOnClickListener(view -> onLayoutClick(imageView, textView, view));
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
            // Makes the runtime join point with this item as both this and target and the three
            // views as arguments. The state array then carries them in the order that
            // toggleSelect's parameters expect.
            JoinPoint joinPoint = Factory.makeJP(optionClickPart, this, this, new Object[]{iv, tv, v});
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, iv, tv, v, joinPoint};
            aspect.clickAfter(new MultiChoiceToggleTask(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Static, so the closure can call it with the item passed explicitly; v and joinPoint are not
     * read. It toggles both ways: a selected option becomes unselected and grey, and the listener
     * receives false and the label.
     */
    static final void toggleSelect(MultiChoiceItem thiz, ImageView iv, TextView tv, View v, JoinPoint joinPoint) {
        if (thiz.selected) {
            thiz.selected = false;
            iv.setImageResource(R.mipmap.icon_unselected);
            tv.setTextColor(thiz.context.getResources().getColor(R.color.cl_gray_666666));
        } else {
            thiz.selected = true;
            iv.setImageResource(R.mipmap.icon_select_multi);
            tv.setTextColor(thiz.context.getResources().getColor(com.netease.nim.uikit.R.color.green8));
        }
        if (thiz.listener != null) {
            thiz.listener.onToggled(thiz.selected, thiz.content);
        }
    }

    private void onImageClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(imageClickPart, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            // The order item, view, join point must match the casts in MultiChoiceImageTask.run.
            Object[] state = {this, v, joinPoint};
            aspect.clickAfter(new MultiChoiceImageTask(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * part[1] exists here because the image click listener is only set when part has at least two
     * elements.
     */
    static final void showFullScreenImage(MultiChoiceItem thiz, View v, JoinPoint joinPoint) {
        DialogFullScreenImg dialogFullScreenImg = new DialogFullScreenImg(
                thiz.context, thiz.part[1]);
        dialogFullScreenImg.show();
    }

    // 原样抛出受检异常，不做包装
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
