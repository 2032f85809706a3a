/*
 * Binds one grid cell, one span wide, from a fiveLessBody: a cover image, the category prefixed
 * with "#", and the title. A tap goes to trackClick, which builds an AspectJ join point from the
 * static part prepared in the static initializer. trackClick packs holder, view and join point
 * into a FiveItemClickClosure and hands it to BuriedAspect.clickAfter. The closure's run calls
 * openMusicList, which starts CHCMusicListActivity with the item's file path, title and id.
 */
package com.solsalor.yunque.activitys.mainpage;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solsalor.autobi.BuriedAspect;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.recycleview.ItemEntity;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.music.CHCMusicListActivity;
import com.solsalor.yunque.entity.transcode.yunquegetfiveless.fiveLessBody;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

public class FiveItemHolder implements ItemEntity {
    private fiveLessBody item;
    private Context context;

    public FiveItemHolder(Context context, fiveLessBody item) {
        this.context = context;
        this.item = item;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_main_five;
    }

    @Override
    public int getSpanSize() {
        return 1;
    }

    @Override
    public void convert(BaseViewHolder2 holder) {
        LinearLayout ll_item = holder.findView(R.id.ll_five_item);
        ImageView iv_cover = holder.getImageView(R.id.iv_cover);
        TextView tv_category = holder.getTextView(R.id.tv_category);
        TextView tv_tittle = holder.getTextView(R.id.tv_tittle);
        GlideImageLoader.displayImage(context, item.getAppImageUrl(), R.drawable.home_banner, iv_cover);
        // A category named Herbs is shown as "#Herbs".
        tv_category.setText("#" + item.getCategoryName());
        tv_tittle.setText(item.getTitle());
        // The listener does not open the list itself; the list is opened only through the
        // FiveItemClickClosure that trackClick builds.
        ll_item.setOnClickListener(v -> trackClick(v));
    }

    @Override
    public void doAreaRefresh(BaseViewHolder2 holder, List<Object> payload) {

    }

    /**
     * Shared by all instances and filled once by the static initializer, before any trackClick can
     * run.
     */
    private static JoinPoint.StaticPart pointcut = null;

    static {
        initPointcuts();
    }

    private static void initPointcuts() {
        Factory factory = new Factory("FiveItem.java", FiveItemHolder.class);
        pointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1002",
            "lambda$convert$0", "com.solsalor.yunque.activitys.mainpage.FiveItem", "android.view.View",
            "v", "", "void"), 57);
    }

    private void trackClick(View v) {
        try {
            // The holder is both this and target of the join point, and the clicked view is its
            // single argument.
            JoinPoint point = Factory.makeJP(pointcut, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            // The order must match the indices that FiveItemClickClosure.run casts: holder, view,
            // join point.
            Object[] args = {this, v, point};
            aspect.clickAfter(new FiveItemClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Static and package-private so the closure can call it with the holder passed in explicitly;
     * the receiving screen gets the extras under the keys url, title and id.
     */
    static final void openMusicList(FiveItemHolder holder, View v, JoinPoint point) {
        String musicUrl = holder.item.getFilePath();
        holder.context.startActivity(
                new Intent(holder.context, CHCMusicListActivity.class).putExtra("url", musicUrl).putExtra("title", holder.item.getTitle()).putExtra("id", holder.item.getId()));
    }

    // 不声明受检异常地重新抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
