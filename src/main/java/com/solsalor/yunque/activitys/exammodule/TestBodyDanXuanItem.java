/*
 * Shows one option of a single-choice exam question as a list item. The constructor splits the
 * option source into text and an optional image path, and marks the option checked when its label
 * equals the given answer. convert binds the text, image and check mark to the shared option
 * layout. A tap on the row checks the option and reports its label to the listener. A tap on the
 * image builds an AspectJ join point and passes BuriedAspect a closure that opens the image full
 * screen.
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
 * 综合考试中的可单选选项内容，
 */
public class TestBodyDanXuanItem implements MultiItem {
    /**
     * Built once in the static initializer and reused for every image click; onImageClicked needs
     * it to be set before it runs.
     */
    private static JoinPoint.StaticPart imageClickPart;
    private Context context; //上下文
    private String label; //选项
    private boolean checked = false; //选中标志
    private String[] parts; // 存储内容 有第二个说明是图像
    private OnSelectListener listener; // 单选回到监听

    static {
        initJoinPoints();
    }

    /**
     * 构造函数
     * @param context
     * @param currLabel
     */
    public TestBodyDanXuanItem(Context context, String currLabel, String source, String ans, int index) {
        this.context = context;
        this.label = currLabel;
        // For example "Cat<img>pic.png" gives ["Cat", "pic.png"]. A source with no marker gives a
        // one-element array, and so does "Cat<img>", because split drops trailing empty strings;
        // in both cases no image is shown.
        parts = source.split("<img>");
        // currLabel must not be null, while a null ans just leaves the option unchecked. The match
        // is exact, so label "A" with answer "AB" stays unchecked.
        if (currLabel.equals(ans)) {
            checked = true;
        }
    }

    /**
     * 设置单选状态回到监听
     * @param listener 监听
     * @return 本身
     */
    public TestBodyDanXuanItem setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * 获得选项的参数
     */
    public String getLabel() {
        return label;
    }

    /**
     * 设置选中状态
     */
    public void setChecked(boolean checked) {
        // Changes only the flag; the row shows the new state the next time convert runs for this
        // item.
        this.checked = checked;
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

        // The image click listener is set only in this branch, so showFullScreenImage can rely on
        // parts[1] existing.
        if (parts.length >= 2) { //说明里面有图片
            holder.getImageView(R.id.test_img).setVisibility(View.VISIBLE);
            GlideImageLoader.displayImage(context, parts[1], holder.getImageView(R.id.test_img));
            holder.getImageView(R.id.test_img).setOnClickListener(v -> onImageClicked(v));
        } else {
            holder.getImageView(R.id.test_img).setVisibility(View.GONE);
        }

        // Both branches set the icon and the text color, so the row reflects this item's flag
        // whatever it showed before.
        if (checked) {
            check.setImageResource(R.drawable.ic_danxuan_check);
            textView.setTextColor(context.getResources().getColor(R.color.green8));
        } else {
            check.setImageResource(R.drawable.ic_check_null);
            textView.setTextColor(context.getResources().getColor(R.color.cl_gray_666666));
        }

        tvContent.setOnClickListener(view -> {
            // A tap only ever selects. Tapping an already checked option changes nothing and does
            // not notify, and this item never clears itself, so unchecking goes through
            // setChecked.
            if (!checked) {
                checked = true;
                check.setImageResource(R.drawable.ic_danxuan_check);
                textView.setTextColor(context.getResources().getColor(R.color.green8));
                if (listener != null) {
                    listener.onSelect(label);
                }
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
            // The join point records this item as both this and target, with the clicked view as
            // its single argument.
            JoinPoint joinPoint = Factory.makeJP(imageClickPart, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            // The order item, view, join point must match the indexes that the closure's run
            // method reads.
            Object[] state = {this, view, joinPoint};
            aspect.clickAfter(new TestBodyDanXuanItemClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void showFullScreenImage(TestBodyDanXuanItem item, View view, JoinPoint joinPoint) {
        // parts[1] exists here because the image listener is only attached when the source held an
        // image part.
        DialogFullScreenImg dsi = new DialogFullScreenImg(item.context, item.parts[1]);
        dsi.show();
    }

    /**
     * Runs from the static initializer, so the static part exists before any instance can handle a
     * click.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("TestBodyDanXuanItem.java", TestBodyDanXuanItem.class);
        imageClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$convert$0", "com.solsalor.yunque.activitys.exammodule.TestBodyDanXuanItem", "android.view.View", "v", "", "void"), 74);
    }

    /**
     * Throws any Throwable unchanged, checked ones included, without wrapping. The
     * RuntimeException return type only lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * 单选监听接口，当改变时执行接口
     */
    public interface OnSelectListener {
        void onSelect(String label);
    }
}
