// Stand-in for the LiteAV UGC demo's recording screen (demo source module, not served): records a video with
// the system camera and returns its uri as the result, like the chooser stand-in.
package com.tencent.liteav.demo.videorecord;

import android.content.Intent;
import android.provider.MediaStore;

import com.tencent.liteav.demo.videojoiner.ui.TCVideoJoinChooseActivity;

public class TCVideoSettingActivity extends TCVideoJoinChooseActivity {
    @Override
    protected Intent sourceIntent() {
        return new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
    }
}
