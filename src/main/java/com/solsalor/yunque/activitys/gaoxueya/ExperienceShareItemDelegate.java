package com.solsalor.yunque.activitys.gaoxueya;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.playvideo.PlayVideoFullScrenActivity;
import com.solsalor.yunque.activitys.playvideo.videoBody;
import com.solsalor.yunque.activitys.scanpdf.LoadPDFActivity;
import com.solsalor.yunque.activitys.scanpdf.ReadPDFActivity;
import com.solsalor.yunque.activitys.scanpdf.pdfBody;
import com.solsalor.yunque.activitys.webs.ExperienceShareWebViewActivity;
import com.solsalor.yunque.entity.transcode.yunquegetexperienceshare.ExperienceShareBody;
import com.solsalor.yunque.global.AuthCode;
import com.solsalor.yunque.global.CheckAuthManager;
import com.solsalor.yunque.utils.file.FileUtil;

import java.util.List;

/**
 * One experience-share cell; fileType 1 is video, 2 is document and 3 is picture, and it decides
 * both the label and the screen opened on tap.
 */
public class ExperienceShareItemDelegate extends com.solsalor.recycleview.BaseItemDelegate {
    private TextView titleView;
    private ExperienceShareBody shareBody;
    private Context context;

    public ExperienceShareItemDelegate(Context context, ExperienceShareBody body) {
        super(R.layout.item_gxy_share);
        this.context = context;
        this.shareBody = body;
    }

    @Override
    public void doAreaRefresh(com.solsalor.recycleview.RecyclerViewHolder holder, List<Object> payloads) {
    }

    @Override
    public void convert(com.solsalor.recycleview.RecyclerViewHolder holder) {
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop()
                .a(new RoundedCornersTransform(context, 10.0F)).b(R.drawable.ic_error);
        GlideImageLoader.displayImage(context, shareBody.getAppPicturePath(), options, holder.getImageView(R.id.iv_img));
        titleView = (TextView) holder.getView(R.id.tv_title);
        titleView.setText(shareBody.getName());
        holder.setText(R.id.tv_address, shareBody.getIntroduction());
        // Any other fileType sets no label, so a reused holder keeps its old tv_type text.
        switch (shareBody.getFileType()) {
            case 1:
                holder.setText(R.id.tv_type, "视频");
                break;
            case 2:
                holder.setText(R.id.tv_type, "文档");
                break;
            case 3:
                holder.setText(R.id.tv_type, "图片");
                break;
        }
        holder.getView(R.id.rl_content_item).setOnClickListener(v -> onItemClick(holder, v));
    }

    private void onItemClick(com.solsalor.recycleview.RecyclerViewHolder holder, View v) {
        SaveLogUtil.addLog(context, "094011", holder.getAdapterPosition(), shareBody.getName());
        Intent intent;
        if (CheckAuthManager.getInstance().checkAuth(context, AuthCode.AuthCode004003.getCode())) {
            // Any other fileType does nothing after the auth check passes.
            switch (shareBody.getFileType()) {
                case 1:
                    videoBody vBody = new videoBody();
                    vBody.setName(shareBody.getName());
                    vBody.setFilePath(shareBody.getFilePath());
                    vBody.setIntroduction(shareBody.getIntroduction());
                    vBody.setShareUrl(shareBody.getShareUrl());
                    vBody.setPicturePath(shareBody.getPicturePath());
                    context.startActivity(new Intent(context, PlayVideoFullScrenActivity.class).putExtra("video_boddy", vBody));
                    break;
                case 2:
                    pdfBody pdfBody = new pdfBody();
                    pdfBody.setFileTitle(shareBody.getName());
                    pdfBody.setFileUrl(shareBody.getFilePath());
                    pdfBody.setFileShareUrl(shareBody.getShareUrl());
                    pdfBody.setResourceId(shareBody.getId());
                    pdfBody.setShareImgUrl(shareBody.getPicturePath());
                    // A locally saved file named "." + id + ".pdf" opens straight away; otherwise
                    // the loading screen opens first.
                    if (FileUtil.isFileExist("." + shareBody.getId() + ".pdf"))
                        intent = new Intent(context, ReadPDFActivity.class);
                    else
                        intent = new Intent(context, LoadPDFActivity.class);
                    context.startActivity(intent.putExtra("pdf_body", pdfBody));
                    break;
                case 3:
                    intent = new Intent(context, ExperienceShareWebViewActivity.class);
                    context.startActivity(intent.putExtra("url", shareBody.getFilePath()).putExtra("title", "经验分享"));
                    break;
            }
        }
    }
}
