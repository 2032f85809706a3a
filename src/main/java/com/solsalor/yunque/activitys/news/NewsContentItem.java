/*
 * One row of the news list. convert binds the title, the formatted release date and the thumbnail
 * from a NewBody, and attaches a click listener to the row layout. The click goes through
 * BuriedAspect.clickAfter with a NewsContentItemOpenClosure, whose run calls openContent.
 * openContent logs the click, checks a permission code, and then opens a screen chosen by the
 * item's file type: the full-screen video player, a PDF reader or loader depending on the file
 * cache, or a web page. The given Context is used both to load images and to start those
 * activities.
 */
package com.solsalor.yunque.activitys.news;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.common.utils.FileCacheUtils;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.recycleview.ItemEntity;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.playvideo.PlayVideoFullScreenActivity;
import com.solsalor.yunque.activitys.playvideo.videoBody;
import com.solsalor.yunque.activitys.scanpdf.LoadPDFActivity;
import com.solsalor.yunque.activitys.scanpdf.ReadPDFActivity;
import com.solsalor.yunque.activitys.scanpdf.pdfBody;
import com.solsalor.yunque.activitys.webs.NewsDetailWebViewActivity;
import com.solsalor.yunque.entity.transcode.yunquegetnews.NewBody;
import com.solsalor.yunque.global.AuthCode;
import com.solsalor.yunque.global.CheckAuthManager;
import com.solsalor.yunque.utils.common.StringUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

public class NewsContentItem implements ItemEntity {
    /**
     * Static join point for the row click. initStaticParts builds it once at class load.
     */
    private static JoinPoint.StaticPart contentClickStaticPart;
    private Context context;
    private NewBody newsBody;

    static {
        initStaticParts();
    }

    public NewsContentItem(Context context, NewBody newsBody) {
        this.context = context;
        this.newsBody = newsBody;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("NewsContentItem.java", NewsContentItem.class);
        contentClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$convert$0", "com.solsalor.yunque.activitys.news.NewsContentItem",
                        "android.view.View", "v", "", "void"), 61);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_news_content;
    }

    @Override
    public int getSpanSize() {
        return 1;
    }

    @Override
    public void doAreaRefresh(BaseViewHolder2 holder, List<Object> pauloads) {
    }

    // Passes the click through BuriedAspect for click tracking, which then opens the content
    private void onContentClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(contentClickStaticPart, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            // The order item, view, join point must match the casts in
            // NewsContentItemOpenClosure.run.
            Object[] args = {this, view, joinPoint};
            aspect.clickAfter(new NewsContentItemOpenClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Passes any Throwable from the aspect through unchanged, as in rethrow below.
            throw rethrow(throwable);
        }
    }

    /**
     * Called from NewsContentItemOpenClosure.run. Only the item is used; the view and join point
     * are not.
     */
    static final void openContent(NewsContentItem item, View view, JoinPoint joinPoint) {
        // The click is logged before the permission check, so clicks that fail the check are
        // logged too. The detail string joins fixed codes with the item's id and title using '#'.
        SaveLogUtil.saveLog(item.context.getClass().getSimpleName(), "ACTION_CLICK", "",
                "431#400122#" + item.newsBody.getId() + "#" + item.newsBody.getTitle());

        // Nothing opens unless checkAuth passes. A fileType other than 1, 2 or 3 also opens
        // nothing.
        if (CheckAuthManager.getInstance().checkAuth(item.context, AuthCode.AuthCode007002.getCode())) {
            switch (item.newsBody.getFileType()){
                case 1:
                    // Type 1 copies the title, file path and introduction into a videoBody for the
                    // full-screen player, under the extra key video_boddy.
                    videoBody videoBody = new videoBody();
                    videoBody.setName(item.newsBody.getTitle());
                    videoBody.setFilePath(item.newsBody.getFilePath());
                    videoBody.setIntroduction(item.newsBody.getIntroduction());
                    item.context.startActivity(new Intent(item.context, PlayVideoFullScreenActivity.class)
                            .putExtra("video_boddy", videoBody));
                    break;
                case 2:
                    // Type 2 uses the title and file path for the PDF, with an empty share URL.
                    pdfBody pdfBody = new pdfBody();
                    pdfBody.setFileTitle(item.newsBody.getTitle());
                    pdfBody.setFileUrl(item.newsBody.getFilePath());
                    pdfBody.setFileShareUrl("");
                    // The cache is checked under the title prefixed with a dot: a title of Report
                    // is looked up as .Report. If it exists, the reader opens directly; otherwise
                    // the loader screen gets the same pdfBody.
                    if (FileCacheUtils.isFileExist("."+item.newsBody.getTitle())) {
                        pdfBody.setFileShareUrl("");
                        item.context.startActivity(new Intent(item.context, ReadPDFActivity.class)
                                .putExtra("pdf_body",pdfBody));
                    }else {
                        item.context.startActivity(new Intent(item.context, LoadPDFActivity.class)
                                .putExtra("pdf_body",pdfBody));
                    }
                    break;
                case 3:
                    // Type 3 opens the file path as a URL in the web view screen, with a fixed
                    // title.
                    item.context.startActivity(new Intent(
                            item.context,NewsDetailWebViewActivity.class)
                            .putExtra("url",item.newsBody.getFilePath())
                            .putExtra("title","新闻资讯")
                    );
                    break;
            }
        }
    }
    @Override
    public void convert(BaseViewHolder2 holder) {
        LinearLayout layout = (LinearLayout) holder.findView(R.id.ll_content);
        holder.setText(com.tencent.liteav.demo.videorecord.R.id.tv_title,newsBody.getTitle());
        // StringUtil.getTime formats the release time as year-month-day.
        holder.setText(R.id.tv_time, StringUtil.getTime(newsBody.getReleaseTime(),"yyyy-MM-dd"));
        // Thumbnails skip Glide's disk cache and fall back to the error drawable when loading
        // fails.
        RequestOptions options = new RequestOptions().centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .error(com.netease.nim.uikit.R.drawable.ic_error);
        GlideImageLoader.displayImage(context, newsBody.getPicturePath(), options, holder.getImageView(R.id.iv_img));

        // The listener is set on every bind. It replaces the one left by any earlier item, so a
        // recycled row opens its current item.
        layout.setOnClickListener(this::onContentClick);
    }

    /**
     * T is erased, so the original Throwable is thrown unchanged. The return type only allows the
     * throw rethrow(...) form at call sites.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
