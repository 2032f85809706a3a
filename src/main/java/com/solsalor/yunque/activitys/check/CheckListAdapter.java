/*
 * Binds CheckEntity rows and routes their Accept and Reject taps to one listener, using a boolean
 * flag to tell them apart. convert fills in the name, the area, the date part of the modified time
 * and a colored type label, then attaches the two click handlers. Each handler builds an AspectJ
 * join point and hands BuriedAspect.clickAfter a closure whose run calls acceptClickBody or
 * rejectClickBody; those call onClickListener with true or false. The static initializer fills
 * ajc$tjp_0 to ajc$tjp_2 before any instance exists, and convertAfter is called after every bind.
 */
package com.solsalor.yunque.activitys.check;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.torvoza.joinorganization.CheckEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.yunque.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

public class CheckListAdapter extends BaseQuickAdapter<CheckEntity, BaseViewHolder> {
    /**
     * Receives every accept or reject tap; it must be set before a row is tapped, because
     * acceptClickBody and rejectClickBody call it with no null check.
     */
    private CheckListAdapter.OnClickListener onClickListener;

    public void setOnClickListener(CheckListAdapter.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public CheckListAdapter(int layoutResId, @Nullable List<CheckEntity> data) {
        super(layoutResId, data);
    }

    /**
     * Join-point descriptor for convert, filled by ajc$preClinit from the static initializer.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    @Override
    protected void convert(BaseViewHolder helper, CheckEntity item) {
        // The join point is made before any binding so that the finally block can still pass it to
        // convertAfter when binding throws.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, helper, item);
        try {
            helper.setText(R.id.tv_organization_name, item.getApplyName());
            helper.setText(R.id.tv_check_item_region, item.getApplyArea());
            final TextView tvAccept = helper.getView(R.id.tv_check_item_accept);
            final TextView tvReject = helper.getView(R.id.tv_check_item_reject);
            TextView tvFlag = helper.getView(R.id.tv_check_item_flag);
            TextView tv_check_item_time = helper.getView(R.id.tv_check_item_time);
            if (!TextUtils.isEmpty(item.getModifiedTime())){
                // Only the text before the first space is shown, so "A B" displays "A"; an empty
                // or null time skips the update and leaves the text the recycled row last had.
                String[] split = item.getModifiedTime().split(" ");
                tv_check_item_time.setText(split[0]);
            }

            // Handlers are reattached on every bind, so a recycled holder always reports the item
            // it currently shows.
            tvAccept.setOnClickListener(v -> onAcceptClick(helper, item, v));

            tvReject.setOnClickListener(v -> onRejectClick(helper, item, v));

            tvFlag.setText(item.getApplyTypeDesc());
            // applyType 5 gets one text color and every other type gets the other.
            tvFlag.setTextColor(item.getApplyType()==5?Color.parseColor("#3da395"):Color.parseColor("#87b1f1"));
        } finally {
            BuriedAspect.aspectOf().convertAfter(joinPoint);
        }
    }

    private static JoinPoint.StaticPart ajc$tjp_1;

    // The listener call runs in acceptClickBody through the closure handed to the aspect.
    private void onAcceptClick(BaseViewHolder helper, CheckEntity item, View v){
        try {
            // The holder, item and view become the join-point arguments, with this adapter as both
            // this and target.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, CheckListAdapter.this, CheckListAdapter.this, new Object[]{helper, item, v});
            BuriedAspect aspect = BuriedAspect.aspectOf();
            // CheckListAdapter$AjcClosure3.run reads back exactly this slot order, so the two must
            // change together.
            Object[] state = new Object[]{CheckListAdapter.this, helper, item, v, joinPoint};
            // The accept body is reached only when the aspect invokes this closure, so the
            // listener call depends on how clickAfter handles it rather than on the tap directly.
            aspect.clickAfter(new CheckListAdapter$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable, checked or not, is rethrown unchanged without being wrapped.
            throw sneakyThrow(throwable);
        }
    }

    static final void acceptClickBody(CheckListAdapter adapter, BaseViewHolder helper, CheckEntity item, View v,JoinPoint joinPoint){
        // true marks an accept tap for the listener.
        adapter.onClickListener.onClick(helper, item, true);
    }

    private static JoinPoint.StaticPart ajc$tjp_2;

    // The listener call runs in rejectClickBody through the closure handed to the aspect.
    private void onRejectClick(BaseViewHolder helper, CheckEntity item, View v){
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, CheckListAdapter.this, CheckListAdapter.this, new Object[]{helper, item, v});
            BuriedAspect aspect = BuriedAspect.aspectOf();
            // Same slot order as in onAcceptClick; it is read back by
            // CheckListAdapter$AjcClosure1.run.
            Object[] state = new Object[]{CheckListAdapter.this, helper, item, v, joinPoint};
            aspect.clickAfter(new CheckListAdapter$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void rejectClickBody(CheckListAdapter adapter, BaseViewHolder helper, CheckEntity item, View v,JoinPoint joinPoint){
        // false marks a reject tap for the listener.
        adapter.onClickListener.onClick(helper, item, false);
    }

    static {
        // Runs once at class load, so the three static descriptors exist before any convert or
        // click builds a join point from them.
        ajc$preClinit();
    }

    public interface OnClickListener {
        /**
         * accept is true for the accept control and false for the reject control; helper and item
         * identify the row that was tapped.
         */
        void onClick(BaseViewHolder helper, CheckEntity item, boolean accept);
    }

    private static void ajc$preClinit() {
        // Each makeSJP call records a kind and a method signature for one join point: convert,
        // then the two row-click lambdas, stored in ajc$tjp_0, ajc$tjp_1 and ajc$tjp_2 in that
        // order.
        Factory factory = new Factory("CheckListAdapter.java", CheckListAdapter.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "convert", "com.solsalor.yunque.activitys.check.CheckListAdapter", "com.chad.library.adapter.base.BaseViewHolder:com.torvoza.joinorganization.CheckEntity", "helper:item", "", "void"), 29);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$convert$0", "com.solsalor.yunque.activitys.check.CheckListAdapter", "com.chad.library.adapter.base.BaseViewHolder:com.torvoza.joinorganization.CheckEntity:android.view.View", "helper:item:v", "", "void"), 39);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$convert$1", "com.solsalor.yunque.activitys.check.CheckListAdapter", "com.chad.library.adapter.base.BaseViewHolder:com.torvoza.joinorganization.CheckEntity:android.view.View", "helper:item:v", "", "void"), 40);
    }

    // Rethrows a checked throwable from the aspect without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is to an erased type parameter, so nothing is checked at run time and the
        // original throwable propagates; the RuntimeException return type only lets callers write
        // throw in front of the call.
        throw (T) thrown;
    }
}
