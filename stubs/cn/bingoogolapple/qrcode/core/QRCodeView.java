// Stand-in for BGA QRCode 1.3 (not served): camera preview (android.hardware.Camera on a SurfaceView) with a scan
// box, flashlight, and frame-by-frame decoding by the subclass; results and camera events go to the Delegate.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class QRCodeView extends RelativeLayout implements Camera.PreviewCallback, SurfaceHolder.Callback {
    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    protected Camera mCamera;
    protected Delegate mDelegate;
    protected final SurfaceView mPreview;
    protected final View mScanBoxView;
    protected boolean mSpotAble;
    private boolean mSurfaceReady, mIsDark;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService mDecoder = Executors.newSingleThreadExecutor();

    public QRCodeView(Context context, AttributeSet attributeSet) { this(context, attributeSet, 0); }

    public QRCodeView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        mPreview = new SurfaceView(context);
        mPreview.getHolder().addCallback(this);
        addView(mPreview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // A plain view drawing a fixed square, two thirds of the shorter side, with a set shade
        // and white border; BGA's ScanBoxView sizes and styles its box from the layout's qrcv_
        // attributes.
        mScanBoxView = new View(context) {
            private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

            @Override
            protected void onDraw(Canvas canvas) {
                int size = Math.min(getWidth(), getHeight()) * 2 / 3, l = (getWidth() - size) / 2, t = (getHeight() - size) / 2;
                paint.setColor(0x33000000);
                canvas.drawRect(0, 0, getWidth(), t, paint);
                canvas.drawRect(0, t + size, getWidth(), getHeight(), paint);
                canvas.drawRect(0, t, l, t + size, paint);
                canvas.drawRect(l + size, t, getWidth(), t + size, paint);
                paint.setColor(Color.WHITE);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
                canvas.drawRect(l, t, l + size, t + size, paint);
                paint.setStyle(Paint.Style.FILL);
            }
        };
        mScanBoxView.setVisibility(GONE);
        addView(mScanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) { mDelegate = delegate; }

    public View getScanBoxView() { return mScanBoxView; }

    public void showScanRect() { mScanBoxView.setVisibility(VISIBLE); }

    public void hiddenScanRect() { mScanBoxView.setVisibility(GONE); }

    public void startCamera() { startCamera(Camera.CameraInfo.CAMERA_FACING_BACK); }

    public void startCamera(int cameraFacing) {
        if (mCamera != null) return;
        try {
            Camera.CameraInfo info = new Camera.CameraInfo();
            int id = 0;
            for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == cameraFacing) id = i;
            }
            mCamera = Camera.open(id);
            mCamera.setDisplayOrientation(90);
            if (mSurfaceReady) startPreview();
        } catch (Exception e) {
            mCamera = null;
            if (mDelegate != null) mDelegate.onScanQRCodeOpenCameraError();
        }
    }

    private void startPreview() {
        try {
            mCamera.setPreviewDisplay(mPreview.getHolder());
            mCamera.startPreview();
            if (mSpotAble) mCamera.setOneShotPreviewCallback(this);
        } catch (Exception e) {
            if (mDelegate != null) mDelegate.onScanQRCodeOpenCameraError();
        }
    }

    public void stopCamera() {
        stopSpotAndHiddenRect();
        if (mCamera == null) return;
        mCamera.stopPreview();
        mCamera.release();
        mCamera = null;
    }

    public void startSpot() {
        mSpotAble = true;
        startCamera();
        if (mCamera != null) mCamera.setOneShotPreviewCallback(this);
    }

    public void stopSpot() {
        mSpotAble = false;
        if (mCamera != null) mCamera.setOneShotPreviewCallback(null);
    }

    public void startSpotAndShowRect() {
        startSpot();
        showScanRect();
    }

    public void stopSpotAndHiddenRect() {
        stopSpot();
        hiddenScanRect();
    }

    public void openFlashlight() { setFlash(Camera.Parameters.FLASH_MODE_TORCH); }

    public void closeFlashlight() { setFlash(Camera.Parameters.FLASH_MODE_OFF); }

    private void setFlash(String mode) {
        if (mCamera == null) return;
        Camera.Parameters p = mCamera.getParameters();
        p.setFlashMode(mode);
        mCamera.setParameters(p);
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
        mDecoder.shutdownNow();
    }

    /** Decodes one preview frame (NV21); null when nothing was found. */
    protected abstract String processData(byte[] data, int width, int height, boolean isRetry);

    @Override
    public void onPreviewFrame(final byte[] data, final Camera camera) {
        if (!mSpotAble || data == null || mDecoder.isShutdown()) return;
        Camera.Size size = camera.getParameters().getPreviewSize();
        final int w = size.width, h = size.height;
        mDecoder.execute(() -> {
            long sum = 0;
            int n = 0;
            for (int i = 0; i < w * h && i < data.length; i += 16, n++) sum += data[i] & 0xff;
            boolean dark = n > 0 && sum / n < 60;
            String result = processData(data, w, h, false);
            mHandler.post(() -> {
                if (dark != mIsDark && mDelegate != null) mDelegate.onCameraAmbientBrightnessChanged(dark);
                mIsDark = dark;
                if (!mSpotAble) return;
                if (result != null && !result.isEmpty()) {
                    mSpotAble = false;
                    if (mDelegate != null) mDelegate.onScanQRCodeSuccess(result);
                } else if (mCamera != null) {
                    mCamera.setOneShotPreviewCallback(this);
                }
            });
        });
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mSurfaceReady = true;
        if (mCamera != null) startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) { }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mSurfaceReady = false;
        if (mCamera != null) mCamera.stopPreview();
    }
}
