/*
 * Shows a file message as its display name plus a readable size, and on tap opens
 * PdfPreviewActivity with the file's URL, name and byte size. bindContentView stores the
 * attachment, and onItemClick later reads it from that field.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.solsalor.base.ui.PdfPreviewActivity;

public class MsgViewHolderPdf extends MsgViewHolderBase {

    private FileAttachment attachment;

    private static final String TAG = "[MsgViewHolderPdf]";

    private static final int BYTES_PER_KB = 1024;
    private static final int BYTES_PER_MB = 1024 * 1024;

    private TextView mNameTv;
    private TextView mSizeTv;


    public MsgViewHolderPdf(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_pica_pdf;
    }

    @Override
    protected void inflateContentView() {
        mNameTv = findViewById(R.id.file_name);
        mSizeTv = findViewById(R.id.file_size);
    }

    @Override
    protected void bindContentView() {
        attachment = (FileAttachment) this.message.getAttachment();
        IMMessage message = this.message;
        // When the message or its attachment string is null, nothing is shown and the name and
        // size views keep whatever they held before.
        if (message == null || message.getAttachStr() == null) {
            return;
        }
        mNameTv.setText(attachment.getDisplayName());
        String size;
        // Below 1024 bytes the raw count is shown, for example "512 B". Below 1 MB the size is
        // divided by 1024 with truncation, so 5000 bytes gives "4 K".
        if (attachment.getSize() < BYTES_PER_KB) {
            size = attachment.getSize() + " B";
        } else if (attachment.getSize() < BYTES_PER_MB) {
            size = (attachment.getSize() / BYTES_PER_KB) + " K";
        } else {
            // Megabytes show one truncated decimal digit. For 1,572,864 bytes: 1,572,864 /
            // 1,048,576 = 1, and the remainder 524,288 × 10 / 1,048,576 = 5, which gives "1.5 M".
            size = (attachment.getSize() / BYTES_PER_MB) + "." + (attachment.getSize() % BYTES_PER_MB) * 10 / BYTES_PER_MB + " M";
        }
        mSizeTv.setText(size);
    }

    @Override
    protected void onItemClick() {
        super.onItemClick();
        // attachment is set only in bindContentView, so a tap before any bind does nothing.
        if (attachment == null) {
            return;
        }
        PdfPreviewActivity.Companion.ActivityAt(context, attachment.getUrl(),attachment.getDisplayName(), attachment.getSize());
    }



}
