// Stand-in for Huawei HMS ScanKit (com.huawei.hms:scanplus, not served): the scanning view. There is no camera decoder here: while the view is resumed
// it "sees" the code given by the system property "hms.scan.value" (type from "hms.scan.type", default QR)
// and reports it on the main thread, once per resume, or again after resumeContinuouslyScan in continuous mode.
// The light switch drives the camera torch when the device has one.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.hardware.camera2.CameraManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.huawei.hms.ml.scan.HmsScan;

public class RemoteView extends FrameLayout {
    public static final String VALUE_PROPERTY = "hms.scan.value";
    public static final String TYPE_PROPERTY = "hms.scan.type";
    private final Rect boundingBox;
    private final boolean continuouslyScan;
    private OnResultCallback callback;
    private boolean resumed, paused, light;
    private final Runnable scan = this::scanOnce;

    private RemoteView(Context context, Rect boundingBox, boolean continuouslyScan) {
        super(context);
        this.boundingBox = boundingBox;
        this.continuouslyScan = continuouslyScan;
    }

    public void setOnResultCallback(OnResultCallback callback) { this.callback = callback; }
    public Rect getBoundingBox() { return boundingBox; }

    /**
     * Empty here, like onStart and onStop: scanning runs only between onResume and onPause,
     * whereas ScanKit's view uses these lifecycle calls to drive its camera.
     */
    public void onCreate(Bundle savedInstanceState) {}
    public void onStart() {}
    public void onResume() { resumed = true; post(scan); }
    public void onPause() { resumed = false; removeCallbacks(scan); }
    public void onStop() {}
    public void onDestroy() { onPause(); callback = null; }

    public void pauseContinuouslyScan() { paused = true; removeCallbacks(scan); }

    public void resumeContinuouslyScan() {
        paused = false;
        if (resumed && continuouslyScan) post(scan);
    }

    private void scanOnce() {
        if (!resumed || paused || callback == null) return;
        String value = System.getProperty(VALUE_PROPERTY);
        if (TextUtils.isEmpty(value)) return;
        int type;
        try { type = Integer.parseInt(System.getProperty(TYPE_PROPERTY, String.valueOf(HmsScan.QRCODE_SCAN_TYPE))); } catch (NumberFormatException e) { type = HmsScan.QRCODE_SCAN_TYPE; }
        callback.onResult(new HmsScan[]{new HmsScan(value, type)});
    }

    public boolean getLightStatus() { return light; }

    public void switchLight() {
        light = !light;
        try {
            CameraManager cm = (CameraManager) getContext().getSystemService(Context.CAMERA_SERVICE);
            String[] ids = cm == null ? new String[0] : cm.getCameraIdList();
            if (ids.length > 0) cm.setTorchMode(ids[0], light);
        } catch (Exception ignored) {}
    }

    public static class Builder {
        private Activity context;
        private Rect boundingBox;
        private boolean continuouslyScan = true;
        private int[] formats;

        public Builder setContext(Activity context) { this.context = context; return this; }
        public Builder setBoundingBox(Rect rect) { boundingBox = rect; return this; }
        public Builder setContinuouslyScan(boolean continuously) { continuouslyScan = continuously; return this; }
        /**
         * The first format is dropped and the rest are never read, so any hms.scan.type is
         * reported, whereas ScanKit decodes only the formats set here.
         */
        public Builder setFormat(int format, int... formats) { this.formats = formats; return this; }

        public RemoteView build() { return new RemoteView(context, boundingBox, continuouslyScan); }
    }
}
