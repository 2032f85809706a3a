/*
 * Binds relevant-info file entries to list rows for BaseQuickAdapter, filling in the name, a
 * readable size and an icon.
 */
package com.solsalor.yunque.activitys.scanpdf;

import androidx.annotation.Nullable;
import android.widget.ImageView;

import com.torvoza.getRelevantInfo.RelevantInfoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.yunque.R;
import com.solsalor.yunque.utils.file.FileUtil;

import java.util.List;

public class RelevantInfoAdapter extends BaseQuickAdapter<RelevantInfoBean.PortalFileListModelsBean, BaseViewHolder> {

    /**
     * The row layout id and the initial list are passed straight to BaseQuickAdapter.
     */
    public RelevantInfoAdapter(int layoutResId, @Nullable List<RelevantInfoBean.PortalFileListModelsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RelevantInfoBean.PortalFileListModelsBean item) {


        // The raw size is turned into readable text by FileUtil.getReadableFileSize and shown
        // after a fixed label.
        helper.setText(R.id.tv_file_name, item.getName())
                .setText(R.id.tv_file_size, "文件大小：" + FileUtil.getReadableFileSize(item.getSize()));

        // R.drawable.pdf_icon is passed to GlideImageLoader together with the item's icon URL.
        GlideImageLoader.displayImage(mContext, item.getIconUrl(), R.drawable.pdf_icon,
                (ImageView) helper.getView(R.id.iv_pdf));
    }
}
