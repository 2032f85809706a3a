/*
 * Displays one StreamBody in a recycler row and reports clicks on that row to an optional
 * listener. convert binds the stream type text and a click handler. The handler builds an AspectJ
 * JoinPoint and hands a StreamItemClickClosure to BuriedAspect.clickAfter, and the closure calls
 * notifyClick to forward the stream to the listener.
 */
package com.solsalor.yunque.activitys.living;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvoza.activity.StreamBody;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.recycleview.RecyclerItem;
import com.solsalor.yunque.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

public class StreamItem implements RecyclerItem {

    /**
     * Callback that receives the StreamBody of the clicked row.
     */
    public interface StreamItemListener{
        void onStreamClick(StreamBody body);
    }

    private static JoinPoint.StaticPart itemClickStaticPart = null;
    private StreamBody stream;
    private TextView typeText;
    /**
     * Public and also set through setListener; when it is null, clicks do nothing beyond the join
     * point handling.
     */
    public StreamItemListener listener;

    static {
        ajc$preClinit();
    }

    /**
     * The Context is accepted but not stored.
     */
    public StreamItem(StreamBody body, Context context){
        this.stream = body;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("StreamItem.java", StreamItem.class);
        // Join point data for the click lambda in convert, built once when the class is
        // initialised.
        itemClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$convert$0", "com.solsalor.yunque.activitys.living.StreamItem",
                "android.view.View", "view", "", "void"), 39);
    }

    @Override
    public void convert(BaseViewHolder2 holder) {

        // Rebinds on every convert, so typeText always refers to the most recently bound row's
        // view.
        typeText = holder.getTextView(R.id.tv_sexual);

        RelativeLayout container = (RelativeLayout) holder.findView(R.id.rl_parent);

        typeText.setText(stream.getStreamType());

        // Each bind replaces the container's listener, so a recycled view reports this item's
        // stream.
        container.setOnClickListener(view -> {
            onItemClick(view);
        });
    }

    /**
     * Passes clickAfter a closure holding {this, view, joinPoint}; StreamItemClickClosure unpacks
     * the array in that order.
     */
    private void onItemClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(itemClickStaticPart, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.clickAfter(new StreamItemClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows any Throwable unchanged, checked ones included, without wrapping it.
            throw rethrow$(throwable);
        }
    }

    /**
     * Forwards only the stored stream; the view and joinPoint are not used.
     */
    static final void notifyClick(StreamItem item, View view, JoinPoint joinPoint) {
        StreamItemListener listener = item.listener;
        if(listener != null){
            listener.onStreamClick(item.stream);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_list_stream;
    }

    @Override
    public int getSpanSize() {
        return 0;
    }

    /**
     * Partial refreshes do nothing; a full convert is needed to update the row.
     */
    @Override
    public void doAreaRefresh(BaseViewHolder2 baseViewHolder2, List<Object> list) {

    }

    /**
     * Returns this so the item can be built and given a listener in one expression.
     */
    public StreamItem setListener(StreamItemListener listener){
        this.listener = listener;
        return this;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
