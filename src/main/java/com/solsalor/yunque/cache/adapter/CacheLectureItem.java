/*
 * Binds one lecture row in a cache-selection list and tracks whether the user picked it for
 * download. The state passed in decides the mode. In the PRESET state the row is selectable;
 * otherwise it is greyed and shows a status image after a shortened name. convert stores the name,
 * size and icon views in fields so that toggleSelected, reached from the row click through the
 * aspect closure, can recolour them in place. The OnSelectionChangedListener then gets the chapter
 * id and the new selected flag.
 */
package com.solsalor.yunque.cache.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.recycleview.ItemEntity;
import com.solsalor.yunque.activitys.lession2.download.DownloadState;
import com.solsalor.yunque.entity.transcode.yunquegetcachelist.chapterBody;
import com.solsalor.yunque.entity.transcode.yunquegetcachelist.lectureBody;
import com.solsalor.yunque.utils.common.StringUtil;
import com.solsalor.yunque.widget.view.MyImageSpan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

public class CacheLectureItem implements ItemEntity {
    private Context context;
    private chapterBody chapter;//父节点章的数据
    private lectureBody lecture;//当前节点课的数据
    /**
     * Read by convert when binding; toggleSelected flips it only for PRESET items.
     */
    private boolean selected;//是否选中
    /**
     * Compared with DownloadState.PRESET.getValue(). Any other value makes the row unselectable,
     * and values 1 to 4 pick a status image.
     */
    private int state;//是否可选中，不可选中是否已经成功缓存
    /**
     * Filled by the most recent convert, so toggleSelected recolours the views currently bound to
     * this item.
     */
    private TextView sizeView;
    private TextView nameView;
    private ImageView iconView;
    /**
     * Used only for non-PRESET rows, where the status image replaces its last character.
     */
    private String shortName;//截断后的课名，用于追加状态图标
    private OnSelectionChangedListener listener;

    public CacheLectureItem(Context context, int stateInt, chapterBody chapter, lectureBody lecture) {
        this.context = context;
        this.chapter = chapter;
        this.lecture = lecture;
        this.state = stateInt;
        lecture.getLectureId();
        if (lecture.getLectureName().length() > 15) {
            // A name over 15 characters becomes its first 15 plus "...  ", 20 characters in all. A
            // shorter name gets two trailing spaces, so there is always a space for the image to
            // cover.
            shortName = lecture.getLectureName().substring(0, 15) + "...  ";
        } else {
            shortName = lecture.getLectureName() + "  ";
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_cache_lecture;
    }

    @Override
    public int getSpanSize() {
        return 1;
    }

    @Override
    public void convert(BaseViewHolder2 holder) {

        LinearLayout content = holder.findView(R.id.content);// 选中区域
        iconView = holder.getImageView(R.id.courseIcon);
        holder.getTextView(R.id.courseTime);
        sizeView = holder.getTextView(R.id.courseSize);
        nameView = holder.getTextView(2131296713);
        nameView.setText(lecture.getLectureName());
        // The byte count is turned into a float and divided by 1024 twice, so 5,242,880 becomes
        // 5.0 before keepNum and "M" is appended.
        sizeView.setText(StringUtil.keepNum(lecture.getFileSize() * 1.0f / 1024 / 1024, 1) + "M");//保留一位小数点
        ImageView selectImage = holder.getImageView(R.id.selectImage);//选中标识
        // Non-PRESET rows get a fixed marker background and grey text, and never respond to
        // selection.
        if (state != DownloadState.PRESET.getValue()) {//在标识位不为默认状态的情况下
            selectImage.setBackgroundResource(2131231603);
            nameView.setTextColor(context.getResources().getColor(R.color.cl_gray_999999));
            sizeView.setTextColor(context.getResources().getColor(R.color.cl_gray_999999));
            MyImageSpan myImageSpan = null;
            // Case 1 uses cache_loading, 2 cache_pause, 3 cache_waiting and 4 cache_finish. Any
            // other state leaves the full name without an image.
            switch (state) {
                case 1:
                    myImageSpan = new MyImageSpan(context, R.drawable.cache_loading);//下载中的图片
                    break;
                case 2:
                    myImageSpan = new MyImageSpan(context, R.drawable.cache_pause);//暂停中的图片
                    break;
                case 3:
                    myImageSpan = new MyImageSpan(context, R.drawable.cache_waiting);//等待中的图片
                    break;
                case 4:
                    myImageSpan = new MyImageSpan(context, R.drawable.cache_finish);//已完成的图片
                    break;
                default:
                    myImageSpan = null;
                    break;
            }
            if (myImageSpan != null) {
                SpannableString spanString = new SpannableString(shortName);
                // The span covers only the last character, the trailing space, so for a
                // 20-character shortName it spans index 19 to 20.
                spanString.setSpan(myImageSpan, shortName.length() - 1, shortName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                SpannableStringBuilder spanBuild = new SpannableStringBuilder();
                spanBuild.append(spanString);
                nameView.setText(spanBuild);
            } else {
                nameView.setText(lecture.getLectureName());
            }

        } else {
            // PRESET rows restore their look from the selected flag, so a recycled view shows the
            // right state after scrolling.
            if (selected) {
                //当前已选中
                selectImage.setBackgroundResource(R.drawable.icon_selected);//选中标识
                nameView.setTextColor(context.getResources().getColor(R.color.cl_gray_999999));
                sizeView.setTextColor(context.getResources().getColor(R.color.cl_lawn_green));
            } else {
                //当前未选中
                selectImage.setBackgroundResource(R.drawable.finish_content);
                nameView.setTextColor(context.getResources().getColor(R.color.cl_gray_999999));
                sizeView.setTextColor(context.getResources().getColor(R.color.cl_gray_999999));
            }
        }

        // Types 1 and 4 and any unknown value show the video icon; 2 shows audio and 3 shows
        // document.
        switch (lecture.getFileType()) {
            case 1:
                iconView.setImageResource(R.mipmap.icon_video);
                break;
            case 2:
                iconView.setImageResource(R.mipmap.icon_audio);
                break;
            case 3:
                iconView.setImageResource(R.mipmap.icon_dcoument);
                break;
            case 4:
                iconView.setImageResource(R.mipmap.icon_video);
                break;
            default:
                iconView.setImageResource(R.mipmap.icon_video);
                break;
        }
        // selectImage is captured so the toggle can change the marker of this exact bind.
        content.setOnClickListener(v -> onSelectClick(selectImage, v));//选中或取消选中
    }


    @Override
    public void doAreaRefresh(BaseViewHolder2 baseViewHolder2, List<Object> list) {

    }

    public chapterBody getChapter() {
        return chapter;
    }

    public lectureBody getLecture() {
        return lecture;
    }

    public int getState() {
        return state;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Only updates the flag; the views change on the next convert, and the listener is not called.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Returns this so it can be chained after the constructor.
     */
    public CacheLectureItem setListener(OnSelectionChangedListener listener) {
        this.listener = listener;
        return this;
    }

    // 埋点切点
    private static JoinPoint.StaticPart clickPoint = null;

    /**
     * 创建这个切点
     */
    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("cacheLectureItem2.java", CacheLectureItem.class);
        // Built once per class load; the descriptor lists both lambda parameters, image and view,
        // in that order.
        clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$convert$0", "com.solsalor.yunque.activitys.lession2.cacheLectureItem2", "android.widget.ImageView:android.view.View", "img:v", "", "void"), 176);
    }

    /**
     * Makes the runtime join point with both views and packs [item, image, view, joinPoint].
     * LectureClickClosure expects that exact order.
     */
    private void onSelectClick(ImageView imgView, View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this,imgView, view);BuriedAspect aspectObject= BuriedAspect.aspectOf();ProceedingJoinPoint proceedingJoinPoint= new LectureClickClosure(new Object[]{this,imgView,view,joinPoint}).linkClosureAndJoinPoint(69648);
            aspectObject.clickAfter(proceedingJoinPoint);
        } catch (Throwable throwable) {
            // rethrow lets a checked Throwable leave this method without wrapping or a throws
            // clause.
            throw rethrow(throwable);
        }
    }

    static final void toggleSelected(CacheLectureItem cacheLectureItem, ImageView imgView, View view, JoinPoint joinPoint) {
        // Non-PRESET items ignore clicks entirely: no flag change, no recolour and no listener
        // call.
        if (cacheLectureItem.state == DownloadState.PRESET.getValue()) {
            // 只有可以选择的预备状态的选项才可以被使用
            if (cacheLectureItem.selected) {
                //当前已选中
                cacheLectureItem.selected = false;
                imgView.setBackgroundResource(R.drawable.finish_content);
                cacheLectureItem.nameView.setTextColor(cacheLectureItem.context.getResources().getColor(R.color.cl_gray_999999));
                cacheLectureItem.sizeView.setTextColor(cacheLectureItem.context.getResources().getColor(R.color.cl_gray_999999));
            } else {
                //当前未选中
                cacheLectureItem.selected = true;
                imgView.setBackgroundResource(R.drawable.icon_selected);
                // Selected rows get darker name text and a green size.
                cacheLectureItem.nameView.setTextColor(cacheLectureItem.context.getResources().getColor(R.color.cl_gray_333333));
                cacheLectureItem.sizeView.setTextColor(cacheLectureItem.context.getResources().getColor(R.color.cl_lawn_green));
            }
            if (cacheLectureItem.listener != null) {
                // Reports the lecture's chapter id, not the lecture id, with the flag after the
                // flip, so the listener can update the chapter's tally.
                cacheLectureItem.listener.onSelectionChanged(cacheLectureItem.lecture.getChapterId(), cacheLectureItem.selected);
            }
        }

    }

    // 原样抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // T is inferred as RuntimeException at the call site, so a checked throwable passes
        // through unchanged and the method never returns.
        throw (T) throwable;
    }

    /**
     * Called only after a PRESET item flips its selection.
     */
    public interface OnSelectionChangedListener {
        void onSelectionChanged(int chapterId, boolean selected);
    }
}
