/*
 * Binds one fiveLessBody to a five_item grid cell one column wide. convert loads the lesson image,
 * shows the category name after a "#" and the title, and puts a click listener on the outer
 * layout. A click opens nothing directly: onItemClick packs the item, the view and a join point
 * into a FiveItemClosure and hands it to BuriedAspect's clickAfter advice. performClick, reached
 * from that closure, then starts CHCMusicListActivity. Every onItemClick reads the static
 * joinPoint, which the class's static initializer sets before any instance exists.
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
import com.solsalor.recycleview.BaseViewHolder;
import com.solsalor.recycleview.MultiItem;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.music.CHCMusicListActivity;
import com.solsalor.yunque.entity.transcode.yunquegetfiveless.fiveLessBody;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

public class FiveItem implements MultiItem {

    private Context context;
    private fiveLessBody fiveLesson;

    public FiveItem(Context context, fiveLessBody fiveLessBody) {
        this.context = context;
        this.fiveLesson = fiveLessBody;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.five_item;
    }
    @Override
    public int getSpanSize() {
        return 1;
    }

    @Override
    public void convert(BaseViewHolder viewHolder) {
        LinearLayout fatherLayout = (LinearLayout) viewHolder.getView(R.id.five_item_layout);
        ImageView fiveImg = viewHolder.getImageView(R.id.five_img);
        TextView fiveTitle = viewHolder.getTextView(R.id.five_title);
        TextView fiveIntroduce = viewHolder.getTextView(R.id.five_introduce);
        //set bitmap
        GlideImageLoader.displayImage(context, fiveLesson.getAppImageUrl(), R.drawable.ic_music_default, fiveImg);
        fiveTitle.setText("#" + fiveLesson.getCategoryName());
        fiveIntroduce.setText(fiveLesson.getTitle());
        // The listener captures this item, so a click always acts on the lesson bound here, not on
        // whatever the view shows later.
        fatherLayout.setOnClickListener(v->{
            onItemClick(v);
        });
    }

    @Override
    public void doAreaRefresh(BaseViewHolder viewHolder, List<Object> payLoads) {

    }

    private void onItemClick(View view) {
        try {
            BuriedAspect.aspectOf().clickAfter(new FiveItemClosure(new Object[]{this, view, Factory.makeJP(joinPoint, this, this, view)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw in front of it only lets the catch block end
            // without a value, so any Throwable from the advice leaves unchanged rather than
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    private static JoinPoint.StaticPart joinPoint;

    static {
        // Runs once at class load, so joinPoint is already set when the first click builds its
        // join point from it.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("FiveItem.java", FiveItem.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$convert$0", "com.solsalor.yunque.activitys.mainpage.FiveItem", "android.view.View", "v", "", "void"), 57);
    }

    /**
     * Called from FiveItemClosure.run with the item, the clicked view and the join point; the
     * join point is unused here.
     */
    static final void performClick(FiveItem fiveItem, View view, JoinPoint joinPoint) {
        // The target activity gets the lesson's file path under "url", plus its title under
        // "title" and its id under "id".
        String voiceUrl = fiveItem.fiveLesson.getFilePath() ;
        fiveItem.context.startActivity(new Intent(fiveItem.context, CHCMusicListActivity.class).
                putExtra("url", voiceUrl).putExtra("title", fiveItem.fiveLesson.getTitle()).
                putExtra("id", fiveItem.fiveLesson.getId()));
    }

    // rethrows the advice's checked Throwable unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
