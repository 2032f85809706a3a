/*
 * Renders one medal cell in a grid. convert sets the title, picks a background by grade and
 * installs an icon click listener. A click builds a join point from the static part prepared in
 * the class initializer, wraps it in a HonorImageClickClosure and hands that to
 * BuriedAspect.clickAfter. The closure's run calls logAndNotifySelected, which tags the view for
 * logging and, for status 1, calls the listener stored by setListener.
 */
package com.solsalor.yunque.activitys.honor;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.recycleview.ItemEntity;
import com.solsalor.yunque.entity.transcode.yunquegetxunzhang.xunzhangBody;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

/**
 * Describe: 勋章图标
 */
public class HonorImageItem implements ItemEntity {
    /**
     * Built once by ajc$preClinit from the static block, then read by every click in onImageClick.
     */
    private static JoinPoint.StaticPart imageClickStaticPart = null;
    private Context context;
    private xunzhangBody xunzhang;
    private HonorItemSelectListener listener;
    /**
     * Nothing in this class changes this value, so each medal always takes one span.
     */
    private int spanSize = 1;

    static {
        // Runs when the class initializes, before any instance exists, so imageClickStaticPart is
        // set before the first click.
        ajc$preClinit();
    }

    @Override
    public void doAreaRefresh(BaseViewHolder2 helper, List<Object> payLoads) {
        // Do nothing
    }

    public HonorImageItem(Context context, xunzhangBody xunzhang) {
        this.context = context;
        this.xunzhang = xunzhang;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("HonorImageItem.java", HonorImageItem.class);
        imageClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$convert$0", "com.solsalor.yunque.activitys.honor.HonorImageItem",
                "android.widget.ImageView:android.view.View", "xunzhangIcon:v", "", "void"), 65);
    }

    @Override
    public void convert(BaseViewHolder2 helper) {
        final ImageView iv = helper.findView(R.id.img_honor);
        TextView tv = helper.findView(R.id.tv_honor_title);
        tv.setText(xunzhang.getName());
        // Grades 1, 2 and 3 map to bronze, silver and gold. Any other grade, for example 0, falls
        // to the gray icon, and only that branch also greys the title text.
        if (xunzhang.getGrade() == 1) {
            iv.setBackground(context.getResources().getDrawable(R.drawable.icon_bronze));
        } else if (xunzhang.getGrade() == 2) {
            iv.setBackground(context.getResources().getDrawable(R.drawable.icon_silver));
        } else if (xunzhang.getGrade() == 3) {
            iv.setBackground(context.getResources().getDrawable(R.drawable.icon_gold));
        } else {
            iv.setBackground(context.getResources().getDrawable(R.drawable.icon_gray));
            tv.setTextColor(context.getResources().getColor(R.color.cl_gray_999999));
        }
        // The listener is on iv itself, so v is the same view as iv. Both are passed on because
        // the join point and closure carry the two as separate arguments.
        iv.setOnClickListener(v -> onImageClick(iv, v));
    }

    // Passes the click through BuriedAspect, which then runs logAndNotifySelected
    private void onImageClick(ImageView iv, View v) {
        try {
            // The item is recorded as both this and target, and iv and v are the join-point
            // arguments, matching the signature built in ajc$preClinit.
            JoinPoint joinPoint = Factory.makeJP(imageClickStaticPart, this, this, iv, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, iv, v, joinPoint};
            aspect.clickAfter(new HonorImageClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable, checked or not, is rethrown unchanged, so the lambda needs no throws
            // clause.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Target of HonorImageClickClosure.run. The log tag always uses code 212003 with the medal's
     * id and name, whatever its status. Only status 1 reaches the listener, so that path needs
     * setListener to have been called.
     */
    static final void logAndNotifySelected(HonorImageItem item, ImageView iv, View v, JoinPoint joinPoint) {
        SaveLogUtil.setTag(item.context, iv, "212003", item.xunzhang.getId(), item.xunzhang.getName());
        if (item.xunzhang.getStatus() == 1) {
            item.listener.onXunzhangSelected(item.xunzhang);
        }
    }

    public xunzhangBody getXunzhang() {
        return xunzhang;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_honor;
    }

    @Override
    public int getSpanSize() {
        return spanSize;
    }

    /**
     * Returns this so construction and listener binding can be chained in one expression.
     */
    public HonorImageItem setListener(HonorItemSelectListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * The unchecked cast to T is erased at run time, so the original throwable propagates without
     * wrapping. The RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public interface HonorItemSelectListener {
        void onXunzhangSelected(xunzhangBody xunzhang);
    }
}
