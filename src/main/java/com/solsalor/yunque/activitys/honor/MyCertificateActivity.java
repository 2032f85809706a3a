/*
 * Shows the certificate image for the xunzhangBody passed in the "certificate_body" extra and lets
 * the user save it to the gallery. installViews reads the extra and, only when it is present,
 * requests the certificate over HTTP; the response handler loads the returned URL into the
 * ImageView. Title-bar clicks build a join point and pass a closure to BuriedAspect.clickAfter,
 * with finishOnLeftClick and saveOnRightClick as the actions. Saving takes a Bitmap of the
 * ImageView on the UI thread, then SaveBitmapTask writes a PNG and inserts it into MediaStore off
 * that thread, reporting back through saveFailed.
 */
package com.solsalor.yunque.activitys.honor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import com.solsalor.autobi.BuriedAspect;
import com.solsalor.common.utils.FileCacheUtils;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.request.PostRequest;
import com.solsalor.yunque.entity.transcode.yunquegetxunzhang.xunzhangBody;
import com.solsalor.yunque.entity.transcode.yunquegetzhengshu.InPacketgetZhengShuEntity;
import com.solsalor.yunque.entity.transcode.yunquegetzhengshu.OutPacketgetZhengShuEntity;
import com.solsalor.yunque.entity.transcode.yunquegetzhengshu.getZhengShuContant;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.utils.bitmap.BitmapUtil;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.yunque.view.titlebar.TitleBar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class MyCertificateActivity extends AbsContentActivity {
    /**
     * Both static parts are set once by ajc$preClinit during class initialization and shared by
     * every click.
     */
    private static JoinPoint.StaticPart rightClickStaticPart = null;
    private static JoinPoint.StaticPart leftClickStaticPart = null;
    private TitleBar titleBar;

    private ImageView certificateImage;
    private xunzhangBody certificate;
    /**
     * Written by saveBitmapToGallery on the task's worker thread and read in onPostExecute on the
     * UI thread, hence volatile.
     */
    private volatile boolean saveFailed;

    static {
        ajc$preClinit();
    }

    @Override
    protected void initTitleBar() {
        // certificate is only set when the extra is present, so without it no name is shown.
        if (certificate != null) {
            titleBar.setMidText(certificate.getName());
        }
        // titleBar is assigned in installViews, so this method has to run after installViews.
        titleBar.setLeftAreaClickListener(view -> onLeftClick(view));
        titleBar.setRightText("保存");
        titleBar.setRightAreaClickListener(view -> onRightClick(view));
    }

    @Override
    protected void installViews() {
        setContentView(2131492916);
        titleBar = findViewById(2131299587);
        certificateImage = findViewById(2131296763);
        // Without the extra, certificate stays null, no request is sent and the image stays empty.
        if (getIntent() == null || getIntent().getParcelableExtra("certificate_body")==null ){
            return;
        }
        certificate = getIntent().getParcelableExtra("certificate_body");
        requestCertificate();
    }

    @Override
    protected void registerEvents() {

    }

    private void handleCertificateResponse(getZhengShuContant body,String result){
        // Dismisses the progress shown by requestCertificate before parsing; a null packet ends
        // here silently, code 200 loads the URL with ic_error as the fallback, and any other code
        // shows the server message in a dialog.
        dismissDialog();
        InPacketgetZhengShuEntity inPacketEntity = (InPacketgetZhengShuEntity)getInPacketEntity(body.getFunctionName(),result);
        if(null != inPacketEntity){
            if(inPacketEntity.getRespCode() == 200){
                GlideImageLoader.displayImage(mContext,inPacketEntity.getCertificateUrl(), com.netease.nim.uikit.R.drawable.ic_error, certificateImage);
            }else{
                showBaseDialog(inPacketEntity.getRespMsg(), inPacketEntity.getRespCode(),body.getFunctionName());
            }
        }
    }

    private void requestCertificate(){
        showProgress(getResources().getString(2131822242));
        OutPacketgetZhengShuEntity outPacket = new OutPacketgetZhengShuEntity();
        getZhengShuContant contant = new getZhengShuContant();
        outPacket.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        // certificate is non-null here because installViews calls this only after its extra check.
        outPacket.setId(certificate.getId());
        String inputParam = PostRequest.getPostString(outPacket);
        // The same contant object goes to the handler, so the response is parsed under the
        // function name whose URL was called.
        startDoHttp(1, Contant.appApiUrl + contant.getFunctionUrl(), inputParam,
                result -> handleCertificateResponse(contant,result));
    }

    // 点击先经 BuriedAspect 埋点，再由闭包执行 finishOnLeftClick
    private void onLeftClick(View v){
        try {
            JoinPoint joinPoint = Factory.makeJP(leftClickStaticPart, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            // Packed as {activity, view, joinPoint}, the same layout as finishOnLeftClick's
            // parameters.
            Object[] closureState = {this, v, joinPoint};
            aspect.clickAfter(new FinishCertificateClosure(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Passes any Throwable from the aspect on unchanged, checked or not.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Only the activity is used; the view and join point fill out the state layout.
     */
    static final void finishOnLeftClick(MyCertificateActivity activity, View view, JoinPoint joinPoint) {
        activity.finish();
    }

    // 点击先经 BuriedAspect 埋点，再由闭包执行 saveOnRightClick
    private void onRightClick(View v){
        try {
            JoinPoint joinPoint = Factory.makeJP(rightClickStaticPart, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] closureState = {this, v, joinPoint};
            aspect.clickAfter(new SaveCertificateClosure(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    static final void saveOnRightClick(MyCertificateActivity activity, View view, JoinPoint joinPoint) {
        // The view is read into a Bitmap here on the UI thread, before any background work starts.
        Bitmap bitmap = BitmapUtil.getBitmapByView(activity.certificateImage);
        // SaveBitmapTask is an inner class, so it needs this activity as its outer instance.
        activity.new SaveBitmapTask(bitmap).execute();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MyCertificateActivity.java", MyCertificateActivity.class);
        // Each signature describes one of initTitleBar's click lambdas by name and parameter
        // types; BuriedAspect receives these through the join points made in onLeftClick and
        // onRightClick.
        rightClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$initTitleBar$1", "com.solsalor.yunque.activitys.honor.MyCertificateActivity",
                "android.view.View", "v", "", "void"), 61);
        leftClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$initTitleBar$0", "com.solsalor.yunque.activitys.honor.MyCertificateActivity",
                "android.view.View", "v", "", "void"), 58);
    }

    // 不声明地重新抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Never returns normally, so the throw at each call site is only there to end the catch
        // block.
        throw (T) thrown;
    }

    class SaveBitmapTask extends AsyncTask<Void, Void, Void> {

        private Bitmap bitmap;

        public SaveBitmapTask(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Runs saveBitmapToGallery on the AsyncTask worker thread.
            saveBitmapToGallery(bitmap);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // The toast is skipped when the write or the gallery insert failed.
            dismissDialog();
            if (!saveFailed) {
                CommonUtils.showToast("已保存到手机相册");
            }
            super.onPostExecute(result);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The progress shown here is dismissed in onPostExecute.
            showProgress(null);
        }
    }

    private void saveBitmapToGallery(Bitmap bitmap) {

        File appDir = new File(FileCacheUtils.getExternalPicDir(null) + File.separator);
        if (!appDir.exists()) {
            appDir.mkdirs();
        }

        // Reset for each save so an earlier failure does not suppress this save's toast.
        saveFailed = false;
        // Named by the current time in milliseconds, e.g. 12345.png, so separate saves get
        // separate files unless two land in the same millisecond.
        String fileName =System.currentTimeMillis()+".png";
        File pictureFile = new File(appDir,fileName);

        // The PNG write needs certificateImage to be set; PNG is lossless, so the quality value
        // 100 has no effect.
        if (null != certificateImage) {
            try {
                FileOutputStream fos = new FileOutputStream(pictureFile);
                BufferedOutputStream outputStreen = new BufferedOutputStream(fos);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStreen);
                outputStreen.flush();
                outputStreen.close();
            } catch (FileNotFoundException e) {
                saveFailed = true;
                e.printStackTrace();
            } catch (IOException e) {
                saveFailed = true;
                e.printStackTrace();
            }
        }
        try {
            // Inserts a copy into MediaStore even if the write above was skipped or failed. A
            // missing file is printed and marks the save as failed.
            if (MediaStore.Images.Media.insertImage(getContentResolver(),
                    pictureFile.getAbsolutePath(), fileName, null) == null) {
                saveFailed = true;
            }
        } catch (FileNotFoundException e) {
            saveFailed = true;
            e.printStackTrace();
        }
        // Asks the media scanner to index the file whatever the outcome of the steps above.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(new File(pictureFile.getPath()))));
        dismissDialog();
    }
}
