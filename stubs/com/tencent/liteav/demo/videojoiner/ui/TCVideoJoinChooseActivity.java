// Stand-in for the LiteAV UGC demo's video chooser (demo source module, not served): lets the user pick a
// video with the system picker and returns its uri as the result (data uri, extras of the start intent kept).
package com.tencent.liteav.demo.videojoiner.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class TCVideoJoinChooseActivity extends Activity {
    private static final int REQUEST_VIDEO = 1;

    protected Intent sourceIntent() {
        return new Intent(Intent.ACTION_GET_CONTENT).setType("video/*").addCategory(Intent.CATEGORY_OPENABLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) return;
        Intent source = sourceIntent();
        if (source.resolveActivity(getPackageManager()) == null) {
            setResult(RESULT_CANCELED);
            finish();
        } else {
            startActivityForResult(source, REQUEST_VIDEO);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_VIDEO) return;
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            setResult(RESULT_OK, new Intent().setData(data.getData()).putExtras(getIntent()));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
