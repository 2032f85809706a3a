/*
 * Renders one health cartoon category row: a header picture, a title, an optional "more" link and
 * a horizontal list of HealthCartoonSubItem entries. Each bind builds a new adapter for the inner
 * list. A click on "more" builds an AspectJ join point and passes a HealthCartoonItemClosure to
 * BuriedAspect.clickAfter. That closure's run calls performClick, which opens TotalCartoonActivity
 * with this row's id, sequence number and label.
 */
package com.solsalor.yunque.activitys.patienteduknowledge;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solsalor.autobi.BuriedAspect;
import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.recycleview.BaseViewHolder;
import com.solsalor.recycleview.LoadMoreItem;
import com.solsalor.recycleview.MultiItem;
import com.solsalor.yunque.R;
import com.solsalor.yunque.entity.transcode.yunquegethealthcartoon.InPacketGetHealthCartoonEntity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.List;

public class HealthCartoonItem implements MultiItem
{
    /**
     * Built once in the static initializer and shared by every instance; it describes the click
     * handler's execution for the join points made in onMoreClick.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;
    private Context context;
    private RecyclerView recyclerView;
    private TextView moreView;
    private String label;
    private int cartoonId;
    private int seqNo;

    private List<InPacketGetHealthCartoonEntity.HealthCartoonBean> cartoons;

    private ImageView pictureView;
    private String imageUrl;

    static {
        initJoinPoints();
    }

    public HealthCartoonItem(Context c, List<InPacketGetHealthCartoonEntity.HealthCartoonBean> cartoons, String label, int cartoonId, String imageUrl, int seqNo)
    {
        this.context = c;
        this.cartoons = cartoons;
        this.label = label;
        this.cartoonId = cartoonId;
        this.imageUrl = imageUrl;
        this.seqNo = seqNo;
    }

    private static void initJoinPoints()
    {
        Factory factory = new Factory("HealthCartoonItem.java", HealthCartoonItem.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$convert$0",
                        "com.solsalor.yunque.activitys.patienteduknowledge.HealthCartoonItem", "android.view.View", "v", "",
                        "void"), 121);
    }

    @Override
    public void convert(BaseViewHolder helper)
    {
        pictureView = helper.getView(R.id.iv_health_cartoon_picture);
        moreView = helper.getView(R.id.tv_health_cartoon_more);

        // Labels are compared with string resources, so the two built-in rows get a fixed picture
        // and no "more" link, while every other label shows the link.
        if (label.equals(context.getResources().getString(R.string.string_health_cartoon_latest))) {
            moreView.setVisibility(View.INVISIBLE);
            GlideImageLoader.displayImage(context, R.drawable.latest, R.drawable.ic_error, pictureView);
        } else if (label.equals(context.getResources().getString(R.string.string_health_cartoon_hotest))) {
            moreView.setVisibility(View.INVISIBLE);
            GlideImageLoader.displayImage(context, R.drawable.hotest, R.drawable.ic_error, pictureView);
        } else {
            moreView.setVisibility(View.VISIBLE);
        }

        // This runs after the label branch, so a non-null URL replaces the built-in drawable in
        // the same view.
        if(imageUrl != null){
            GlideImageLoader.displayImage(context, imageUrl, R.drawable.ic_error, pictureView);
        }
        recyclerView = helper.getView(R.id.rv_health_cartoon_content);
        helper.setText(R.id.tv_health_cartoon_title, label);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);

        LoadMoreItem mMultiItemAdapter = new LoadMoreItem();

        List<MultiItem> data = new ArrayList<>();
        // Null or empty cartoons leave data empty, so the inner list is bound with no items.
        if (cartoons!=null && cartoons.size()>0) {
            data.clear();
            for (final InPacketGetHealthCartoonEntity.HealthCartoonBean c : cartoons) {
                // Each bean's name is overwritten with this row's label before it is wrapped, so
                // sub-items see the category label.
                c.name = label;
                data.add(new HealthCartoonSubItem(context, c));
            }
        }
        mMultiItemAdapter.setData(data);
        recyclerView.setAdapter(mMultiItemAdapter);

        // The listener is set again on every bind, replacing any earlier one on a recycled view.
        moreView.setOnClickListener(v -> onMoreClick(v));
        // SaveLogUtil.setTag receives the fixed event code, the row's current adapter position and
        // its label.
        SaveLogUtil.setTag(context, moreView, "006013", helper.getAdapterPosition(),label);
    }

    // 点击事件经埋点切面执行
    private void onMoreClick(View v)
    {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            // The order this, v, joinPoint must match the casts in HealthCartoonItemClosure.run.
            Object[] state = {this, v, joinPoint};
            aspect.clickAfter(new HealthCartoonItemClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // sneakyThrow rethrows the original Throwable unchanged; the throw keyword only
            // satisfies the compiler, since the call never returns.
            throw sneakyThrow(throwable);
        }
    }

    static final void performClick(HealthCartoonItem cartoonItem, View v, JoinPoint joinPoint)
    {
        // The extras are keyed "id", "seq_no" and "lable", taken from the values passed to the
        // constructor.
        cartoonItem.context.startActivity(new Intent(cartoonItem.context, TotalCartoonActivity.class).putExtra("id", cartoonItem.cartoonId).putExtra("seq_no", cartoonItem.seqNo).putExtra("lable", cartoonItem.label));
    }

    @Override
    public void doAreaRefresh(BaseViewHolder helper, List<Object> payLoad)
    {
    }

    @Override
    public int getLayoutRes()
    {
        return R.layout.item_health_cartoon;
    }

    @Override
    public int getSpanSize()
    {
        return 0;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The unchecked cast is erased at runtime, so any Throwable, checked or not, propagates
        // without being wrapped.
        throw (T) thrown;
    }
}
