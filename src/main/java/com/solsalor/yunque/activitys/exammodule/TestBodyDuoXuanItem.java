/*
 * Shows one option of a multiple-choice exam question as a list item. The constructor splits the
 * option source into text and an optional image path, and starts the option checked when the
 * answer string contains its label. convert binds text, image and check mark to the shared option
 * layout. Each tap on the row flips the flag, redraws the mark and reports the new state with the
 * label to the listener. An image tap builds an AspectJ join point and hands BuriedAspect a
 * closure that opens the image full screen.
 */
package com.solsalor.yunque.activitys.exammodule;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solsalor.autobi.BuriedAspect;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.recycleview.BaseViewHolder;
import com.solsalor.recycleview.MultiItem;
import com.solsalor.yunque.R;
import com.solsalor.yunque.widget.dialog.DialogFullScreenImg;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

/**
 * 综合考试中的可多选选项内容
 */

public class TestBodyDuoXuanItem implements MultiItem {
    /**
     * Created once in the static initializer and shared by every instance's image clicks.
     */
    private static JoinPoint.StaticPart imageClickPart;
    private Context context;      //上下文
    private int type;
    private String label;         //选项
    private boolean checked;      //选中标志
    private String[] parts;       //考试内容 有第二个说明是图像
    private OnCheckChangedListener listener;  //多选回调监听

    static {
        initJoinPoints();
    }

    /**
     * 构造函数
     *
     * @param context
     * @param currLabel
     */
    public TestBodyDuoXuanItem(Context context, String currLabel, String source, String ans, int index) {
        this.context = context;
        this.label = currLabel;
        this.type = index;
        // "Cat<img>pic.png" gives text "Cat" and image "pic.png"; without the marker, or with
        // nothing after it, the array has one element and no image is shown.
        parts = source.split("<img>");
        // This is a substring test, so with ans "AC" the labels "A" and "C" start checked and "B"
        // does not. ans must not be null.
        if (ans.contains(currLabel)) {
            checked = true;
        }
    }

    /**
     * 设置多选状态回调监听
     *
     * @param listener
     * @return 本身
     */
    public TestBodyDuoXuanItem setOnCheckChangedListener(OnCheckChangedListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * 获取当前选中状态
     *
     * @return 状态
     */
    public boolean isChecked() {
        return checked;
    }

    /**
     * 获取当前选项
     *
     * @return 参数
     */
    public String getLabel() {
        return label;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.test_body_item;
    }

    @Override
    public void convert(BaseViewHolder holder) {
        LinearLayout tvContent = holder.getView(R.id.father);
        ImageView check = holder.getView(R.id.check_status);
        TextView textView = holder.getTextView(R.id.test_body);
        textView.setText(label + ". " + parts[0]);

        // The image click listener is attached only here, which keeps parts[1] valid in
        // showFullScreenImage.
        if (parts.length >= 2) { //说明里面有图片
            holder.getImageView(R.id.test_img).setVisibility(View.VISIBLE);
            GlideImageLoader.displayImage(context, parts[1], holder.getImageView(R.id.test_img));
            holder.getImageView(R.id.test_img).setOnClickListener(v -> onImageClicked(v));
        } else {
            holder.getImageView(R.id.test_img).setVisibility(View.GONE);
        }

        // Both branches set the icon and color, so the row always shows this item's own flag.
        if (checked) {
            check.setImageResource(R.drawable.ic_duoxuan_check);
            textView.setTextColor(context.getResources().getColor(R.color.green8));
        } else {
            check.setImageResource(R.drawable.ic_check_null);
            textView.setTextColor(context.getResources().getColor(R.color.cl_gray_666666));
        }

        tvContent.setOnClickListener(view -> {
            // Unlike the single-choice item, a tap toggles in both directions, and the listener is
            // told after every tap.
            if (checked) {
                checked = false;
                check.setImageResource(R.drawable.ic_check_null);
                textView.setTextColor(context.getResources().getColor(R.color.cl_gray_666666));
            } else {
                checked = true;
                check.setImageResource(R.drawable.ic_duoxuan_check);
                textView.setTextColor(context.getResources().getColor(R.color.green8));
            }
            // The flag and view are updated before the callback, so isChecked already returns the
            // new state inside onCheckChanged.
            if (listener != null) {
                listener.onCheckChanged(checked, label);
            }
        });
    }

    @Override
    public int getSpanSize() {
        return 1;
    }

    @Override
    public void doAreaRefresh(BaseViewHolder holder, List<Object> payloads) {

    }

    /**
     * 点击图片：经埋点切面处理后显示大图
     */
    private void onImageClicked(View view) {
        try {
            // This item is recorded as both this and target, with the tapped view as the only
            // argument.
            JoinPoint joinPoint = Factory.makeJP(imageClickPart, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            // The array order item, view, join point must match the indexes read in the closure's
            // run method.
            Object[] state = {this, view, joinPoint};
            aspect.clickAfter(new TestBodyDuoXuanItemClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void showFullScreenImage(TestBodyDuoXuanItem item, View view, JoinPoint joinPoint) {
        // parts[1] exists because only items with an image part get the image click listener.
        DialogFullScreenImg dsi = new DialogFullScreenImg(item.context, item.parts[1]);
        dsi.show();
    }

    /**
     * Called from the static initializer before any click can reach onImageClicked.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("TestBodyDuoXuanItem.java", TestBodyDuoXuanItem.class);
        imageClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$convert$0", "com.solsalor.yunque.activitys.exammodule.TestBodyDuoXuanItem", "android.view.View", "v", "", "void"), 75);
    }

    /**
     * Rethrows any Throwable, checked or not, as is; the declared return type only allows throw
     * rethrow(t) at call sites.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public interface OnCheckChangedListener {
        /**
         * 多选状态改变，则调用
         *
         * @param isChecked 多选状态
         * @param label     当前选项
         */
        void onCheckChanged(boolean isChecked, String label);

    }
}
