/*
 * Renders one technical-title row in a recycler list, highlighting it when its title id equals the
 * id given at construction, and reports taps to a listener after routing them through
 * BuriedAspect. convert sets the name, colour and check icon and attaches a click handler; a tap
 * builds a join point, packs the item, view and join point into a TechnicalTitleItemInvoker and
 * passes it to the aspect's clickAfter, and that invoker's run calls dispatchClick. Unlike the
 * selection id, the listener is optional and is attached afterwards through the chaining
 * setListener.
 */
package com.solsalor.yunque.activitys.userinfo;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvoza.gettechnicaltitle.TechnicalTitleListBody;
import com.netease.nim.uikit.R;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.recycleview.RecyclerItem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

public class TechnicalTitleItem implements RecyclerItem {

    /**
     * Built once by the static block and shared by every item; onAreaClick needs it set before the
     * first tap.
     */
    private static JoinPoint.StaticPart clickStaticPart = null;

    private TechnicalTitleListBody technicalTitle;
    private Context context;
    /**
     * Fixed at construction and compared with the row's title id on every bind; no setter exists,
     * so changing the selection means building new items.
     */
    private int selectedTitleId;
    /**
     * Optional; when it is null, a tap still goes through the aspect but dispatchClick notifies
     * nobody.
     */
    private TitleSelectListener listener;

    static {
        initJoinPoints();
    }

    public TechnicalTitleItem(TechnicalTitleListBody technicalTitle, Context context, int selectedTitleId) {
        this.technicalTitle = technicalTitle;
        this.context = context;
        this.selectedTitleId = selectedTitleId;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("TechnicalTitleItem.java", TechnicalTitleItem.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$convert$0", "com.solsalor.yunque.activitys.userinfo.TechnicalTitleItem",
                "android.view.View", "v", "", "void"), 50);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_text;
    }

    @Override
    public int getSpanSize() {
        return 0;
    }

    @Override
    public void convert(BaseViewHolder2 baseViewHolder2) {
        TextView textView = baseViewHolder2.findView(R.id.textview);
        ImageView ivRight = baseViewHolder2.findView(2131297790);
        // The name is set through the holder by id, while the colour goes on the TextView found
        // above; both refer to the same R.id.textview view.
        baseViewHolder2.setText(R.id.textview, technicalTitle.getName());

        // For an item built with selectedTitleId 7, only the row whose getTitleId is 7 turns
        // green8 with a visible icon; every other row turns gray and hides the icon.
        if (this.selectedTitleId == this.technicalTitle.getTitleId())
        {
            textView.setTextColor(this.context.getResources().getColor(R.color.green8));
            ivRight.setVisibility(View.VISIBLE);
        } else {
            textView.setTextColor(this.context.getResources().getColor(com.tencent.qcloud.ugckit.R.color.cl_gray_666666));
            // INVISIBLE rather than GONE keeps the icon's space, so every row keeps the same
            // layout.
            ivRight.setVisibility(View.INVISIBLE);
        }

        View area = baseViewHolder2.findView(2131297267);
        // Reattached on each bind, so a recycled holder's area reports this item and not the one
        // it showed before.
        area.setOnClickListener(v -> onAreaClick(v));
    }

    // Hands the click to BuriedAspect, which runs dispatchClick through the closure.
    private void onAreaClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            // State order must match what TechnicalTitleItemInvoker.run casts: item, view, join
            // point.
            aspect.clickAfter(new TechnicalTitleItemInvoker(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any throwable, checked or not, reaches the click caller unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * onSelected carries no argument, so a listener that needs to know which title was tapped must
     * capture it when it is created; the view and join point go unused.
     */
    static final void dispatchClick(TechnicalTitleItem item, View view, JoinPoint joinPoint) {
        TitleSelectListener listener = item.listener;
        if (listener != null) {
            listener.onSelected();
        }
    }

    @Override
    public void doAreaRefresh(BaseViewHolder2 baseViewHolder2, List<Object> list) {

    }

    public TechnicalTitleItem setListener(TitleSelectListener listener) {
        this.listener = listener;
        return this;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public interface TitleSelectListener {
        void onSelected();
    }
}
