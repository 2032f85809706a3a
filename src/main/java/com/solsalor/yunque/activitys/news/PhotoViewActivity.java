/*
 * Shows one image from a URL in a zoomable PhotoView under a title bar. installViews reads the
 * url_info and file_name extras, and initTitleBar shows a default title when the name is empty, so
 * initTitleBar must run after installViews. registerEvents loads the URL with Glide into a target
 * that sets the drawable and hides the progress bar. The left title area closes the page through
 * BuriedAspect and a PhotoViewActivityCloseClosure.
 */
package com.solsalor.yunque.activitys.news;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.chrisbanes.photoview.PhotoView;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.yunque.R;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.utils.common.StringUtil;
import com.solsalor.yunque.view.titlebar.TitleBar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 查看图片新闻
 *
 */

public class PhotoViewActivity extends AbsContentActivity {

    /**
     * Static join point for the title bar click. The static block builds it once at class load.
     */
    private static JoinPoint.StaticPart closeClickStaticPart;

    private TitleBar titleBar;


    private ProgressBar progressBar;
    /**
     * Both are set from the launching Intent in installViews and remain null when the extras are
     * missing.
     */
    private String title,url;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("PhotoViewActivity.java", PhotoViewActivity.class);
        closeClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$initTitleBar$0", "com.solsalor.yunque.activitys.news.PhotoViewActivity",
                        "android.view.View", "v", "", "void"), 52);
    }

    @Override
    protected void initTitleBar() {
        // When StringUtil.isEmpty reports the title as empty, a fixed reading title is shown
        // instead.
        if(StringUtil.isEmpty(title)){
            title = "新闻阅读";
        }
        titleBar.setMidText(title);
        titleBar.setLeftAreaClickListener(this::onTitleBarLeftClick);
    }

    // Passes the click through BuriedAspect for click tracking, which then closes the page
    private void onTitleBarLeftClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(closeClickStaticPart, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            // The order activity, view, join point must match the casts in
            // PhotoViewActivityCloseClosure.run.
            Object[] args = {this, v, joinPoint};
            aspect.clickAfter(new PhotoViewActivityCloseClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Passes any Throwable from the aspect through unchanged.
            throw rethrow(throwable);
        }
    }

    /**
     * Called from PhotoViewActivityCloseClosure.run. Only the activity is used.
     */
    static final void closeActivity(PhotoViewActivity activity, View v, JoinPoint joinPoint) {
        activity.finish();
    }

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_photo_view);
        titleBar = findViewById(R.id.title_bar);
        // The PhotoView is given the image by the target in registerEvents, which also hides the
        // progress bar.
        PhotoView photoView = findViewById(R.id.iv_img);
        progressBar = findViewById(com.tencent.liteav.demo.videouploader.R.id.pb);
        // Without an Intent, url and title both stay null.
        if(null != getIntent()) {
            url = getIntent().getStringExtra("url_info");
            title = getIntent().getStringExtra("file_name");
        }
    }

    @Override
    protected void registerEvents() {
        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.NONE);
        // The request is tied to this activity through Glide.with(this). The progress bar is
        // hidden only in onResourceReady, so it stays visible until an image arrives.
        Glide.with(this)
                .load(url)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // The view is looked up again here because installViews keeps it only in a
                        // local variable.
                        PhotoView photoView = findViewById(R.id.iv_img);
                        photoView.setImageDrawable(resource);
                        progressBar.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * T is erased, so the original Throwable is thrown unchanged, and callers can write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
