/*
 * A list row for one cached lecture: it shows the lecture's type icon, its chapter heading, and
 * its title with a smaller grey study-progress label, and it has a delete button. Each click
 * builds an AspectJ join point and a closure and hands them to BuriedAspect.clickAfter. The real
 * work happens in deleteDownload or openPlayer, and only when that closure's run is invoked. The
 * title prefix is built once in the constructor, and convert rewrites only the progress part on
 * each bind.
 */
package com.solsalor.yunque.activitys.lession2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solsalor.autobi.BuriedAspect;
import com.solsalor.recycleview.BaseViewHolder;
import com.solsalor.recycleview.MultiItem;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.cache.CachePDFActivity;
import com.solsalor.yunque.activitys.cache.CachedActivity;
import com.solsalor.yunque.activitys.courseplaynew.CachePlayActivity;
import com.solsalor.yunque.activitys.lession2.download.DownloadInfo;
import com.solsalor.yunque.activitys.lession2.download.DownloadManager;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.xutils.ex.DbException;

public class CacheDetailItem implements MultiItem {

    // Join point descriptions used to report the click handlers to BuriedAspect
    private static JoinPoint.StaticPart playClickPart = null;
    private static JoinPoint.StaticPart deleteClickPart = null;

    private Context context;
    private DownloadInfo downloadInfo;
    /**
     * This holds the fixed "number. name  " prefix plus the progress label of the latest bind;
     * convert reuses it rather than building a new one.
     */
    private StringBuffer text;
    /**
     * This is the length of the fixed prefix, and it is where both the truncation and the progress
     * spans start.
     */
    private int prefixLength;
    /**
     * If no listener is set, the delete button does nothing at all, not even the database delete.
     */
    private DeleteListener listener;

    static {
        // This block must stay below the field declarations, because their explicit null
        // initializers run in textual order and would otherwise overwrite the parts built here.
        initStaticParts();
    }

    public interface DeleteListener {
        void onDelete(DownloadInfo info);
    }

    public CacheDetailItem(Context context, DownloadInfo downloadInfo) {
        this.context = context;
        this.downloadInfo = downloadInfo;

        text = new StringBuffer();
        text.append(downloadInfo.getLectureNo() + ". ");
        // Names over 12 characters are cut to their first 12 plus an ellipsis; lecture 3 named
        // "Lesson" gives "3. Lesson  ", so prefixLength is 11.
        if (downloadInfo.getLectureName().length() > 12) {
            text.append(downloadInfo.getLectureName().substring(0, 12) + "...  ");
        } else {
            text.append(downloadInfo.getLectureName() + "  ");
        }
        prefixLength = text.length();

    }

    private static void initStaticParts() {
        Factory factory = new Factory("cacheDetailItem.java", CacheDetailItem.class);
        playClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$convert$1", "com.solsalor.yunque.activitys.lession2.cacheDetailItem",
                "android.view.View", "v", "", "void"), 125);
        deleteClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$convert$0", "com.solsalor.yunque.activitys.lession2.cacheDetailItem",
                "android.view.View", "view", "", "void"), 74);
    }

    public DownloadInfo getDownloadInfo() {
        return downloadInfo;
    }

    /**
     * This returns this, so a caller can set the listener in the same expression that creates the
     * item.
     */
    public CacheDetailItem setDeleteListener(DeleteListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.cache_detail_item;
    }

    @Override
    public int getSpanSize() {
        return 1;
    }

    @Override
    public void convert(BaseViewHolder helper) {
        LinearLayout father = (LinearLayout) helper.getView(R.id.father);
        TextView chapterTitle = helper.getTextView(R.id.chapter_title);
        ImageView imageView = helper.getImageView(R.id.lecture_type_img);
        TextView title = helper.getTextView(R.id.less_title);
        TextView toShow = helper.getTextView(R.id.to_show);
        TextView delete = helper.getTextView(R.id.delete);

        delete.setOnClickListener(v -> onDeleteClick(v));

        // File type 2 and type 3 get their own icons, and every other value, including 1, falls
        // back to the default icon.
        switch (downloadInfo.getFileType()) {
            case 2:
                imageView.setImageResource(R.drawable.ic_cache_yp);
                break;
            case 3:
                imageView.setImageResource(R.drawable.ic_cache_kj);
                break;
            default:
                imageView.setImageResource(R.drawable.ic_cache_sp);
                break;
        }

        // A literal "0" is put before the chapter number, so chapter 3 shows as "03: " followed by
        // the chapter name.
        chapterTitle.setText("0" + downloadInfo.getChapterNo() + ": " + downloadInfo.getChapterName());

        // Drop the status text of an earlier bind before appending the current one
        text.setLength(prefixLength);
        // Progress is a fraction: exactly 0 and exactly 1 get fixed labels, and anything else
        // becomes a truncated percentage, so 0.456 shows as 45%.
        if (downloadInfo.getProgress() == 0) {
            text.append("未学习");
        } else if (downloadInfo.getProgress() == 1) {
            text.append("已学完");
        } else {
            text.append("已学习" + (int) (downloadInfo.getProgress() * 100) + "%");
        }

        SpannableString colorSpan = new SpannableString(text);

        // Both spans cover only the progress label, from prefixLength to the end, which shrinks it
        // to 80% size and makes it grey while the prefix keeps the normal style.
        colorSpan.setSpan(new RelativeSizeSpan(0.8f), prefixLength, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        colorSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), prefixLength, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        title.setText(colorSpan);

        // Clicking anywhere on the row goes through the tracked play path rather than opening the
        // player directly.
        father.setOnClickListener(v -> onPlayClick(v));
    }

    @Override
    public void doAreaRefresh(BaseViewHolder helper, List<Object> list) {

    }

    // Runs the delete click through BuriedAspect so it gets tracked
    private void onDeleteClick(View view) {
        try {
            // The item is passed as both this and target, and the clicked view is the single
            // argument.
            JoinPoint joinPoint = Factory.makeJP(deleteClickPart, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            // The closure carries the item, view and join point, so the delete can run later
            // inside whatever BuriedAspect does with it.
            aspect.clickAfter(new CacheDetailDeleteClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any throwable is rethrown unchanged, without wrapping, so checked exceptions escape
            // this lambda target as they are.
            throw rethrow(thrown);
        }
    }

    static final void deleteDownload(CacheDetailItem item, View view, JoinPoint joinPoint) {
        if (item.listener != null) {
            try {
                // The database delete happens first, and the listener hears about it only if the
                // delete did not throw DbException.
                DownloadManager.getInstance().delete(item.downloadInfo);
                item.listener.onDelete(item.downloadInfo);
            } catch (DbException e) {
                // On a database failure the stack trace is printed and the listener is not
                // notified.
                e.printStackTrace();
            }
        }
    }

    // Runs the play click through BuriedAspect so it gets tracked
    private void onPlayClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(playClickPart, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.clickAfter(new CacheDetailPlayClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void openPlayer(CacheDetailItem item, View view, JoinPoint joinPoint) {
        // Type 1 opens the cached video player with request code 1011, and type 3 opens the PDF
        // viewer with request code 1012; both pass the DownloadInfo as an extra.
        if (item.downloadInfo.getFileType() == 1) {
            if (item.context instanceof CachedActivity) {
                ((CachedActivity) item.context).startActivityForResult(new Intent(item.context, CachePlayActivity.class)
                        .putExtra("less_info", item.downloadInfo), 1011);
            } else {
                // Without a CachedActivity there is no activity to start a screen for a result, so
                // the click is dropped.
                return;
            }
        } else if (item.downloadInfo.getFileType() == 3) {
            if (item.context instanceof CachedActivity) {
                ((CachedActivity) item.context).startActivityForResult(new Intent(item.context, CachePDFActivity.class)
                        .putExtra("pdf_body", item.downloadInfo), 1012);
            } else {
                return;
            }
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable pass through, even though the method
        // declares no checked exception.
        throw (T) thrown;
    }
}
