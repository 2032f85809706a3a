/*
 * Represents one chapter row in a cache selection list. convert shows the chapter label, title,
 * total lecture size and selection icon. It marks the chapter as fully downloaded when every
 * lecture matches a DownloadManager record for the course. A row click goes through onLayoutClick,
 * which builds a join point and hands a CacheChapterClickClosure to BuriedAspect.clickAfter; when
 * run, the closure calls chapterClick, which flips selected, recolors the row and reports the
 * chapter id to the ChapterCheckedListener. chapterClick relies on the text views and
 * allDownloaded that convert sets, so a bind must come before any click.
 */
package com.solsalor.yunque.cache.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.recycleview.ItemEntity;
import com.solsalor.yunque.activitys.lession2.download.DownloadInfo;
import com.solsalor.yunque.activitys.lession2.download.DownloadManager;
import com.solsalor.yunque.entity.transcode.yunquegetcachelist.chapterBody;
import com.solsalor.yunque.entity.transcode.yunquegetcachelist.lectureBody;
import com.solsalor.yunque.utils.common.StringUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.List;

public class CacheChapterItem implements ItemEntity {
    /**
     * Set once by the static initializer and shared by all instances; each click join point is
     * built from it.
     */
    private static JoinPoint.StaticPart chapterClickPart = null;

    private chapterBody chapter;
    private ChapterCheckedListener listener;
    private boolean selected;
    /**
     * Starts true, so chapterClick ignores a click that arrives before convert has run; convert
     * recomputes it on every bind.
     */
    private boolean allDownloaded = true;
    private ArrayList<DownloadInfo> downloadedInfos;
    private Context context;
    /**
     * Captured by the latest convert; chapterClick recolors these, so they belong to the holder
     * this item was last bound to.
     */
    private TextView sizeText,titleText;

    static {
        initJoinPoints();
    }

    public CacheChapterItem(Context context, chapterBody chapter) {
        this.context = context;
        this.chapter = chapter;
    }

    // Join point of the click handler that BuriedAspect is woven around
    private static void initJoinPoints() {
        // The signature built here becomes the static part returned by each click join point's
        // getStaticPart.
        Factory factory = new Factory("cacheChapterItem2.java", CacheChapterItem.class);
        chapterClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$convert$0", "com.solsalor.yunque.activitys.lession2.cacheChapterItem2",
                "android.widget.ImageView:android.view.View", "img:v", "", "void"), 116);
    }

    public chapterBody getChapter() {
        return chapter;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public CacheChapterItem setListener(ChapterCheckedListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int getLayoutRes() {
        return 2131493118;
    }

    @Override
    public int getSpanSize() {
        return 1;
    }

    /**
     * Builds the join point with this item as both this and target and with img and view as
     * arguments. It then packs them into the state array in the order CacheChapterClickClosure
     * reads them.
     */
    private void onLayoutClick(ImageView img, View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(chapterClickPart, this, this, img, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, img, view, joinPoint};
            aspect.clickAfter(new CacheChapterClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable from the aspect, checked or not, leaves unchanged through rethrow.
            throw rethrow(throwable);
        }
    }

    /**
     * A fully downloaded chapter cannot be toggled. Otherwise the flag flips, the icon and text
     * colors follow the new state, and the listener, if set, gets the chapter id and new state.
     */
    static final void chapterClick(CacheChapterItem item, ImageView img ,View view, JoinPoint joinPoint) {
        if (item.allDownloaded)return;
        if (item.selected) {
            item.selected = false;
            img.setBackgroundResource(2131232231);
            item.titleText.setTextColor(item.context.getResources().getColor(R.color.cl_gray_999999));
            item.sizeText.setTextColor(item.context.getResources().getColor(R.color.cl_gray_999999));
        } else {
            item.selected = true;
            img.setBackgroundResource(R.drawable.icon_selected);
            item.titleText.setTextColor(item.context.getResources().getColor(R.color.cl_gray_333333));
            item.sizeText.setTextColor(item.context.getResources().getColor(R.color.cl_lawn_green));

        }
        if (item.listener != null){
            item.listener.onChapterChecked(item.chapter.getChapterId(),item.selected);}

    }

    @Override
    public void convert(BaseViewHolder2 holder) {
        LinearLayout layout = (LinearLayout) holder.findView(R.id.layout_item);

        TextView numText = holder.getTextView(R.id.tv_chapter_num);
         sizeText = holder.getTextView(R.id.tv_chapter_size);
         titleText = holder.getTextView(R.id.tv_chapter_title);

        // Only chapter type 1 shows a sequence label: a zero, the sequence and a colon. Sequence 3
        // gives "03: " and 12 gives "012: ".
        if(chapter.getChapterType() == 1 ){
            numText.setText("0"+chapter.getChapterSeq()+": ");
            numText.setVisibility(View.VISIBLE);
        }else{

            numText.setVisibility(View.GONE);
        }
        titleText.setText(chapter.getChapterName());

        // Lecture sizes are summed and divided by 1024 twice before StringUtil.keepNum with 1
        // formats them ahead of the M suffix. A total of 3,145,728 gives 3.0.
        float size = 0;
        for (lectureBody body : chapter.getLectures()){
            size += body.getFileSize();
        }
        sizeText.setText("共" + StringUtil.keepNum(size / 1024.f / 1024.f,1)+"M");

        ImageView img = holder .getImageView(R.id.img_select);
        // A lecture counts as cached when any record for the chapter's course has the same lecture
        // id.
        downloadedInfos = DownloadManager.getInstance().getDownloadInfosByCourse(chapter.getCourseId());
        // An empty lecture list leaves allDownloaded false, so a chapter with no lectures stays
        // selectable.
        allDownloaded = !chapter.getLectures().isEmpty();
        for (lectureBody body : chapter.getLectures()){
            boolean isOnCache =false;
            for (DownloadInfo info : downloadedInfos){
                if (info.getLectureId() == body.getLectureId()){
                    isOnCache = true;
                }
            }
            // Any lecture not yet cached leaves the chapter selectable.
            if (!isOnCache){
                allDownloaded = false;
            }

        }
        // A downloaded chapter shows a fixed icon and dark text whatever selected holds. Other
        // chapters show the selected or unselected look.
        if ( allDownloaded){

            img.setBackgroundResource(2131231603);
            titleText.setTextColor(context.getResources().getColor(R.color.cl_gray_333333));
            sizeText.setTextColor(context.getResources().getColor(R.color.cl_gray_333333));
        }else{
            if (selected) {
                img.setBackgroundResource(R.drawable.icon_selected);
                titleText.setTextColor(context.getResources().getColor(R.color.cl_gray_333333));
                sizeText.setTextColor(context.getResources().getColor(R.color.cl_449284));

            }else{
                img.setBackgroundResource(2131232231);
                titleText.setTextColor(context.getResources().getColor(R.color.cl_gray_333333));
                sizeText.setTextColor(context.getResources().getColor(R.color.cl_gray_333333));
            }
        }
        // The lambda captures this bind's img, so a click changes the icon of the row it was bound
        // to.
        layout.setOnClickListener(v -> onLayoutClick(img, v));
    }

    @Override
    public void doAreaRefresh(BaseViewHolder2 holder, List<Object> selectionList) {

    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable pass as unchecked. The RuntimeException
        // return type lets callers write throw rethrow(...) even though this method always throws.
        throw (T) thrown;
    }


    /**
     * Called with the chapter id and the new selected state after each accepted click.
     */
    public interface ChapterCheckedListener {
        void onChapterChecked(int chapterId, boolean checked);
    }


}
