/*
 * Row used in the fragment's sections. It binds one share's image, name, introduction and type
 * label. On tap, it logs the click, checks permission and opens the share by file type. convert
 * assigns titleView and sets a listener that goes through onItemClick to BuriedAspect, which runs
 * handleClick via ShareContentItemClickClosure. The constructor loads the read ids from
 * preferences. convert uses them to colour the title, and handleClick extends and saves them.
 * Because titleView is assigned only in convert, handleClick needs convert to have run first.
 */
package com.solsalor.yunque.activitys.experienceshare;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.R;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.common.Constants;
import com.solsalor.common.utils.FileCacheUtils;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.common.utils.PreferenceManager;
import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.recycleview.ItemEntity;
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

public class ShareContentItem implements ItemEntity {

    /**
     * Join point description shared by all instances. It is built once in the static block and
     * reused by every click.
     */
    private static JoinPoint.StaticPart clickStaticPart = null;
    private Context context;
    private ExperienceShareBody body;
    private boolean isLastRow;
    private TextView titleView;
    /**
     * Read ids fetched once in the constructor. Both convert and handleClick use this list rather
     * than reading preferences again.
     */
    private List<String> readIdList = null;

    static {
        initJoinPoints();
    }

    public ShareContentItem(Context context, ExperienceShareBody body, boolean isLastRow) {
        this.context = context;
        this.body = body;
        this.isLastRow = isLastRow;
        readIdList = PreferenceManager.getDataList(Constants.READ_ID_LIST);
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ShareContentItem.java", ShareContentItem.class);
        // The signature describes a lambda that takes one View and returns void; the final
        // argument is the source line recorded in the join point.
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$convert$0", "com.solsalor.yunque.activitys.experienceshare.ShareContentItem",
                        "android.view.View", "v", "", "void"), 116);
    }

    @Override
    public int getLayoutRes() {
        return 2131493945;
    }

    @Override
    public void convert(BaseViewHolder2 helper) {
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .error(R.drawable.ic_error);
        GlideImageLoader.displayImage(context, body.getPicturePath(), R.drawable.ic_error, helper.getImageView(2131297724));
        // Kept in a field so handleClick can grey the title after a tap.
        titleView = (TextView) helper.findView(com.tencent.liteav.demo.videorecord.R.id.tv_title);
        titleView.setText(body.getName());
        helper.setText(2131299705, body.getIntroduction());
        // Colours are set only when some ids are stored. With a null or empty list, the title
        // keeps the colour it already has.
        if (readIdList != null && readIdList.size() > 0) {
            // Ids are stored as strings, so the numeric id is converted before the lookup.
            if (readIdList.contains(String.valueOf(body.getId()))) {
                titleView.setTextColor(context.getResources().getColor(R.color.cl_gray_999999));
            } else {
                titleView.setTextColor(context.getResources().getColor(R.color.cl_gray_333333));
            }
        }
        // Only file types 1, 2 and 3 set a label; any other value leaves the label text unchanged.
        switch (body.getFileType()) {
            case 3:
                helper.setText(2131300251, "图片");
                break;
            case 2:
                helper.setText(2131300251, "文档");
                break;
            case 1:
                helper.setText(2131300251, "视频");
                break;
        }
        // When isLastRow is true, view 2131300418 is hidden; fragment sections pass true only for
        // their last row.
        if (isLastRow) {
            helper.setVisibility(2131300418, View.GONE);
        } else {
            helper.setVisibility(2131300418, View.VISIBLE);
        }
        // Setting the listener on each bind replaces any listener left from an earlier binding of
        // this holder.
        helper.findView(2131298856).setOnClickListener((view) -> onItemClick(view));
    }

    // Hands the click to BuriedAspect for tracking; the aspect then runs handleClick.
    private void onItemClick(View view) {
        try {
            // The join point uses this item as both this and target, with the clicked view as its
            // only argument.
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.clickAfter(new ShareContentItemClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable is rethrown as-is through sneakyThrow, not wrapped, even though it may
            // be checked.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void doAreaRefresh(BaseViewHolder2 holder, List<Object> payLoads) {

    }

    @Override
    public int getSpanSize() {
        return 0;
    }

    /**
     * Logs every tap first, then opens the share only if checkAuth passes for AuthCode004003. The
     * read marking below runs whether or not the check passes.
     */
    static final void handleClick(ShareContentItem _this, View view, JoinPoint joinPoint) {
        // The tag is the host's simple class name. The detail string joins fixed codes with the
        // item's id and name using #. For example, id 7 named A gives 434#400129#7#A.
        SaveLogUtil.saveLog(_this.context.getClass().getSimpleName(), "ACTION_CLICK", "",
                "434#400129#" + _this.body.getId() + "#" + _this.body.getName());
        // When checkAuth returns false, no screen is started.
        if (CheckAuthManager.getInstance().checkAuth(_this.context, AuthCode.AuthCode004003.getCode())) {
            switch (_this.body.getFileType()) {
                case 1:
                    videoBody videoBody = new videoBody();
                    videoBody.setName(_this.body.getName());
                    videoBody.setFilePath(_this.body.getFilePath());
                    videoBody.setIntroduction(_this.body.getIntroduction());
                    videoBody.setShareUrl(_this.body.getShareUrl());
                    // Unlike ShareContentDetailItem, this class also passes the picture path to
                    // the video screen and the PDF screens.
                    videoBody.setPicturePath(_this.body.getPicturePath());
                    _this.context.startActivity(new Intent(_this.context, PlayVideoFullScreenActivity.class).putExtra("video_boddy", videoBody));
                    break;
                case 2:
                    pdfBody pdfBody = new pdfBody();
                    pdfBody.setFileTitle(_this.body.getName());
                    pdfBody.setFileUrl(_this.body.getFilePath());
                    pdfBody.setFileShareUrl(_this.body.getShareUrl());
                    pdfBody.setShareImgUrl(_this.body.getPicturePath());
                    pdfBody.setResourceId(_this.body.getId());
                    // A PDF already cached as "." + id + ".pdf" opens in ReadPDFActivity;
                    // otherwise LoadPDFActivity is started. For example, id 42 checks for .42.pdf.
                    if (FileCacheUtils.isFileExist("." + _this.body.getId() + ".pdf")) {
                        _this.context.startActivity(new Intent(_this.context, ReadPDFActivity.class).putExtra("pdf_body", pdfBody));
                    } else {
                        _this.context.startActivity(new Intent(_this.context, LoadPDFActivity.class).putExtra("pdf_body", pdfBody));
                    }
                    break;
                case 3:
                    // Type 3 opens the file path in a web view with a fixed title.
                    _this.context.startActivity(new Intent(_this.context, ExperienceShareWebViewActivity.class)
                            .putExtra("url", _this.body.getFilePath())
                            .putExtra("title", "经验分享"));
                    break;
            }
        }
        List<String> readIds;
        // A non-empty list gets the id only if it is missing, so repeated taps add no duplicates.
        // An empty list takes the id directly.
        if (_this.readIdList != null && _this.readIdList.size() > 0) {
            if (!_this.readIdList.contains(String.valueOf(_this.body.getId()))) {
                readIds = _this.readIdList;
                readIds.add(String.valueOf(_this.body.getId()));
                PreferenceManager.setDataList(Constants.READ_ID_LIST, readIds);
            }
        } else {
            readIds = _this.readIdList;
            readIds.add(String.valueOf(_this.body.getId()));
            PreferenceManager.setDataList(Constants.READ_ID_LIST, readIds);
        }

        // Greys the title at once, using the same colour convert uses for read items, without
        // waiting for a rebind.
        _this.titleView.setTextColor(_this.context.getResources().getColor(R.color.cl_gray_999999));
    }

    /**
     * The generic cast lets any Throwable escape without being declared; the RuntimeException
     * return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
