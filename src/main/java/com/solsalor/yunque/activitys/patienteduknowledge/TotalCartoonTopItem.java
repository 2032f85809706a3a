/*
 * Renders one tab in TotalCartoonActivity's top list, showing the active or inactive image and
 * colour depending on whether its id matches selectedId. A click builds an AspectJ join point and
 * passes a TotalCartoonTopItemClosure to BuriedAspect.clickAfter. The closure's run calls
 * performClick, which asks the activity to rebind the list with this tab selected. setItems must
 * be called before a click, and the context must be a TotalCartoonActivity.
 */
package com.solsalor.yunque.activitys.patienteduknowledge;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solsalor.autobi.BuriedAspect;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.recycleview.BaseViewHolder;
import com.solsalor.recycleview.MultiItem;
import com.solsalor.yunque.R;
import com.solsalor.yunque.entity.transcode.yunquegettotalcartoon.InPacketGetTotalCartoonEntity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

public class TotalCartoonTopItem implements MultiItem
{
    private static JoinPoint.StaticPart clickJoinPoint = null;
    private Context context;
    private ImageView topImage;
    private TextView titleView;
    /**
     * Defaults to 0 until setSelectedId is called, so a tab whose id is 0 renders as selected
     * before then.
     */
    private int selectedId;

    private List<InPacketGetTotalCartoonEntity.EduComListBean> items;
    private final InPacketGetTotalCartoonEntity.EduComListBean item;

    static {
        initJoinPoints();
    }

    public void setSelectedId(int id)
    {
        selectedId = id;
    }

    public TotalCartoonTopItem(Context c, InPacketGetTotalCartoonEntity.EduComListBean eduComListBean)
    {
        this.context = c;
        item = eduComListBean;
    }

    private static void initJoinPoints()
    {
        Factory factory = new Factory("TotalCartoonTopItem.java", TotalCartoonTopItem.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$convert$0",
                        "com.solsalor.yunque.activitys.patienteduknowledge.TotalCartoonTopItem", "android.view.View", "v", "",
                        "void"), 62);
    }

    @Override
    public int getSpanSize()
    {
        return 0;
    }

    @Override
    public void convert(BaseViewHolder helper)
    {
        topImage = helper.getView(R.id.iv_top);
        titleView = helper.getView(R.id.tv_top);
        // For example, with selectedId 3, the tab with id 3 loads url_activity in green2, and
        // every other tab loads url_unactivity in gray.
        if (selectedId == item.id) {
            GlideImageLoader.displayImage(context, item.url_activity, R.drawable.ic_error, topImage);
            titleView.setTextColor(context.getResources().getColor(R.color.green2));
        } else {
            GlideImageLoader.displayImage(context, item.url_unactivity, R.drawable.ic_error, topImage);
            titleView.setTextColor(context.getResources().getColor(R.color.cl_gray_333333));
        }
        helper.setText(R.id.tv_top, item.name);
        helper.getView(R.id.ll_item_total_cartoon).setOnClickListener(view -> onTopItemClick(view));
    }

    @Override
    public void doAreaRefresh(BaseViewHolder helper, List<Object> payLoad)
    {
    }

    @Override
    public int getLayoutRes()
    {
        return R.layout.item_total_cartoon_top;
    }

    // 点击事件经埋点切面执行
    private void onTopItemClick(View v)
    {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            // The order this, v, topItem's join point must match the casts in
            // TotalCartoonTopItemClosure.run.
            Object[] state = {this, v, joinPoint};
            aspect.clickAfter(new TotalCartoonTopItemClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void performClick(TotalCartoonTopItem topItem, View v, JoinPoint joinPoint)
    {
        // Matching is by name, not id: each entry in items whose name equals this tab's name
        // triggers a rebind. With duplicate names, bindTopList runs once per match, and selectedId
        // keeps the last match's id.
        for (InPacketGetTotalCartoonEntity.EduComListBean e : topItem.items) {
            if (topItem.item.name.equals(e.name)) {
                // A null items list throws here, and the context cast throws unless the item was
                // built with a TotalCartoonActivity.
                topItem.selectedId = e.id;
                ((TotalCartoonActivity) topItem.context).bindTopList(topItem.items, topItem.selectedId, e.seq_no, e.name);
            }
        }
    }

    /**
     * Gives performClick the full tab list it searches and passes back to the activity.
     */
    public void setItems(List<InPacketGetTotalCartoonEntity.EduComListBean> items)
    {
        this.items = items;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The unchecked cast is erased at runtime, so the original Throwable propagates unwrapped.
        throw (T) thrown;
    }
}
