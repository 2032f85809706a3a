/*
 * Shows the end-of-consultation notice as a single line whose text is the attachment's title. The
 * attachment must be a PicaUrlAttachment, and its JSON content is never read.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.extension.PicaUrlAttachment;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * 问诊结束提示
 */
public class MsgViewHolderInquiryEnd extends MsgViewHolderBase {

    private TextView mNotifyEndLine;
    private PicaUrlAttachment attachment;

    public MsgViewHolderInquiryEnd(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_inquiryend;
    }

    @Override
    protected void inflateContentView() {
        mNotifyEndLine = (TextView) findViewById(R.id.notify_end_line);
    }

    @Override
    protected void bindContentView() {
        attachment = (PicaUrlAttachment) message.getAttachment();
        // The text is set on every bind, so it replaces what a recycled row showed. A null title
        // leaves the line empty.
        mNotifyEndLine.setText(attachment.getTitle());
    }
}
