/*
 * Shows one experience-share entry as an expandable list row: convert loads the rounded cover
 * image, title, introduction and a type label, and makes the row clickable. A click builds a join
 * point from clickStaticPart and hands BuriedAspect an ItemClickClosure holding {item, holder,
 * view, joinPoint}. onItemClicked takes those same four values, logs the click and, if authorised,
 * opens a video player, a PDF reader or loader, or a web page, depending on the file type.
 */
package com.solsalor.yunque.activitys.gaoxueya;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.R;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.common.utils.FileCacheUtils;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.recycleview.AbstractExpandableItem2;
import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.yunque.activitys.playvideo.PlayVideoFullScreenActivity;
import com.solsalor.yunque.activitys.playvideo.videoBody;
import com.solsalor.yunque.activitys.scanpdf.LoadPDFActivity;
import com.solsalor.yunque.activitys.scanpdf.ReadPDFActivity;
import com.solsalor.yunque.activitys.scanpdf.pdfBody;
import com.solsalor.yunque.activitys.webs.ExperienceShareWebViewActivity;
import com.solsalor.yunque.entity.transcode.yunquegetexperienceshare.ExperienceShareBody;
import com.solsalor.yunque.global.AuthCode;
import com.solsalor.yunque.global.CheckAuthManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

public class GxyShareItem extends AbstractExpandableItem2 {


    private Context context;
    private TextView titleView;
    private ExperienceShareBody shareBody;

    public GxyShareItem(Context context, ExperienceShareBody body) {
        super(R.layout.layout_experience_item);
        this.context = context;
        shareBody = body;
    }

    @Override
    public void convert(final BaseViewHolder2 holder) {

        // Caches both source and transformed images on disk, crops to fill, rounds the corners
        // with radius 10 and shows ic_error if loading fails.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .transform(new RoundedCornersTransformation(context, 10)) //x 这里就是我们自定义的那个类
                .error(R.drawable.ic_error);
        GlideImageLoader.displayImage(context, shareBody.getAppPicturePath(), options, holder.getImageView(R.id.image));

        // titleView is reassigned on every bind, so it refers to the view from the most recent
        // convert.
        titleView = (TextView) holder.findView(R.id.tv_title);
        titleView.setText(shareBody.getName());
        holder.setText(R.id.tv_desc, shareBody.getIntroduction());

        // Any file type other than 1, 2 or 3 leaves tv_label with whatever text it already had.
        switch (shareBody.getFileType()) {
            case 1://视频
                holder.setText(R.id.tv_label, "视频");
                break;
            case 2://文档
                holder.setText(R.id.tv_label, "文档");
                break;
            case 3://图文
                holder.setText(R.id.tv_label, "图片");
                break;
        }

        holder.findView(R.id.ll_parent_bg).setOnClickListener(v -> handleClick(holder, v));
    }

    @Override
    public void doAreaRefresh(BaseViewHolder2 holder, List<Object> payloads) {

    }

    private static JoinPoint.StaticPart clickStaticPart;

    private void handleClick(BaseViewHolder2 holder, View v) {
        try {
            // The join point records this item as both this and target, with holder and v as
            // arguments, matching the lambda signature described in initPointcuts.
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, (Object)this, (Object)this, (Object)holder, (Object)v);
            BuriedAspect aspectobj = BuriedAspect.aspectOf();
            Object[] myClosures = new Object[]{this, holder, v, joinPoint};
            // The click's real work is in onItemClicked, not here; myClosures must keep the {this,
            // holder, v, joinPoint} order in which onItemClicked takes its parameters.
            aspectobj.clickAfter(new ItemClickClosure(myClosures).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onItemClicked(GxyShareItem item, BaseViewHolder2 holder, View v, JoinPoint joinPoint) {
        // The click is logged before the authorisation check, so a refused click is still recorded
        // with the row's adapter position and name.
        SaveLogUtil.addLog(item.context, "094011", holder.getAdapterPosition(), item.shareBody.getName());
        if (CheckAuthManager.getInstance().checkAuth(item.context, AuthCode.AuthCode004003.getCode())) {
            switch (item.shareBody.getFileType()) {
                case 1://视频
                    videoBody boddy = new videoBody();
                    boddy.setName(item.shareBody.getName());
                    boddy.setFilePath(item.shareBody.getFilePath());
                    boddy.setIntroduction(item.shareBody.getIntroduction());
                    boddy.setShareUrl(item.shareBody.getShareUrl());
                    boddy.setPicturePath(item.shareBody.getPicturePath());
                    item.context.startActivity(new Intent(item.context, PlayVideoFullScreenActivity.class).putExtra("video_boddy", boddy));
                    break;
                case 2://文档
                    pdfBody pbody = new pdfBody();
                    pbody.setFileTitle(item.shareBody.getName());
                    pbody.setFileUrl(item.shareBody.getFilePath());
                    pbody.setFileShareUrl(item.shareBody.getShareUrl());
                    pbody.setResourceId(item.shareBody.getId());
                    pbody.setShareImgUrl(item.shareBody.getPicturePath());
                    // For id 42 the cache check looks for ".42.pdf"; if that file exists,
                    // ReadPDFActivity opens it directly, otherwise LoadPDFActivity receives the
                    // same body.
                    if (FileCacheUtils.isFileExist("." + item.shareBody.getId() + ".pdf")) {
                        item.context.startActivity(new Intent(item.context, ReadPDFActivity.class).putExtra("pdf_body", pbody));
                    } else {
                        item.context.startActivity(new Intent(item.context, LoadPDFActivity.class).putExtra("pdf_body", pbody));
                    }
                    break;
                case 3://图文
                    // Type 3 opens the file path as a web page with a fixed title; any type
                    // outside 1 to 3 opens nothing.
                    item.context.startActivity(new Intent(item.context, ExperienceShareWebViewActivity.class).putExtra("url", item.shareBody.getFilePath()).putExtra("title", "经验分享"));
                    break;
            }
        }
    }

    /**
     * Builds the static join point for the click lambda.
     */
    static {
        // This runs when the class loads, so clickStaticPart is set before any click reaches
        // Factory.makeJP.
        initPointcuts();
    }

    private static final void initPointcuts() {
        Factory factory = new Factory("GxyShareItem.java", GxyShareItem.class);
        // Describes the execution of the click lambda in convert, which takes (BaseViewHolder2
        // holder, View v) and returns void.
        clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$convert$0", "com.solsalor.yunque.activitys.gaoxueya.GxyShareItem", "com.solsalor.recycleview.BaseViewHolder2:android.view.View", "holder:v", "", "void"), 69);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
