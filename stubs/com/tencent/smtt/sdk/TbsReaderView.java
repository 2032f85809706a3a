// Stand-in for the TBS SDK's TbsReaderView (com.tencent.tbs:tbssdk): the served class reads documents through the X5 core,
// which a device downloads at run time and this host cannot get, so its constructor fails here. This one is the reader of a
// device without the core: it opens no file type (preOpen answers false), and the caller falls back to its own viewer.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

public class TbsReaderView extends FrameLayout {
    public interface ReaderCallback {
        void onCallBackAction(Integer actionType, Object args, Object result);
    }

    /**
     * The callback is dropped and never called; the TBS reader reports its actions through it.
     */
    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
    }

    public boolean preOpen(String fileType, boolean isDownloadPlugin) { return false; }

    public void openFile(Bundle bundle) {}

    public void onStop() {}
}
