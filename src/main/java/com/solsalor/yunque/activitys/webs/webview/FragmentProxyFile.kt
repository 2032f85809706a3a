/*
 * Serves web page requests for files, images and video by launching pickers, cameras, viewers and
 * uploads, then routing each result back to the page. A request method first stores its callback
 * in a field: a WebView ValueCallback in mFilePathCallback, or an H5Callback in one of several
 * fields. It then starts another screen. onActivityResult, onResume or an event method later
 * answers that field and usually nulls it, so each request is answered once. Image uploads share
 * one lazily created FileUploadManger, whose results reach selectPhotoCallBack through onResult or
 * an inline UploadCallBack. Saving and reading files first asks for storage permission through
 * RxPermissions.
 */
package com.solsalor.yunque.activitys.webs.webview

import android.Manifest
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.torvoza.hospitalnotice.FileBean
import com.blankj.utilcode.util.GsonUtils
import com.netease.nim.uikit.R
import com.netease.nim.uikit.common.ToastHelper
import com.solsalor.annotationapi.H5Callback
import com.solsalor.autobi.SaveLogUtil
import com.solsalor.bean.ShortCutBean
import com.solsalor.camerax.MyCameraXActivity
import com.solsalor.common.bean.H5LimitVideoParam
import com.solsalor.common.event.FaceDetectorEvent
import com.solsalor.common.event.H5LimitVideoUploadEvent
import com.solsalor.common.ui.base.BaseApplication
import com.solsalor.common.ui.common.ImageViewPagerActivity
import com.solsalor.common.utils.BitmapUtil
import com.solsalor.common.utils.CommonUtilsKt
import com.solsalor.common.utils.CustomGlideEngine
import com.solsalor.common.utils.GlideImageLoader
import com.solsalor.common.utils.LogUtils
import com.solsalor.common.utils.Preference
import com.solsalor.common.utils.camera.PhotoUtil
import com.solsalor.dialog.DialogFactory
import com.solsalor.view.ConfirmDialog
import com.solsalor.yunque.common.toast.show
import com.solsalor.yunque.framework.oss.OssUploadConfig
import com.solsalor.yunque.utils.OfficeOnlineUtil
import com.solsalor.yunque.utils.ShortCutUtil
import com.solsalor.yunque.utils.bitmap.BitmapUtil.getBitmapFormUri
import com.solsalor.yunque.utils.fileupload.FileUploadManger
import com.solsalor.yunque.widget.dialog.PickPicPopupWindow
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.liteav.demo.player.demo.YunqueVideoPlayerActivity
import com.tencent.liteav.demo.videojoiner.ui.TCVideoJoinChooseActivity
import com.tencent.liteav.demo.videorecord.TCVideoSettingActivity
import com.tencent.liteav.demo.videouploader.ui.utils.Constants
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import java.io.File
import java.util.EnumSet
import kotlin.jvm.internal.Ref

/**
 * 屏蔽文件跟图像相关的代理
 */
class FragmentProxyFile:Fragment(),OssUploadConfig.OssUploadListener{
    /**
     * Set only by selectPhotoForQiNiu when it creates the upload manager, and passed to uploadFile
     * in savePic; it stays null on the OSS path.
     */
    private var imageModel:String?=null
    /**
     * 权限标记位
     */
    private var readExternal by Preference("camera_and_read_external_permission",false)

    /**
     * im相机读写权限标记位
     */
    private var im_read_external_permission by Preference("im_read_external_permission",false)

    /**
     * 资质认证相关相机读写权限标记位
     */
    private var qualification_certification by Preference("qualification_certification",false)

    /**
     * Stored by uploadVideoWithLimit and answered once, then cleared, by onReturnVideoInfoToH5.
     */
    private var h5LimitUploadVideoCallBack: H5Callback? = null

    /**
     * Handles a WebView file chooser request. Image requests get a bottom popup; every other type
     * gets the system chooser intent under request code 478 once storage permission is granted. It
     * returns false only when there is no activity, and true in all other cases, even while a
     * permission prompt or popup is still pending.
     */
    @SuppressLint("CheckResult")
    fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: WebChromeClient.FileChooserParams
    ): Boolean {

        // Any earlier request still waiting is answered with null before it is replaced, so the
        // WebView is not left holding an unanswered callback.
        mFilePathCallback?.onReceiveValue(null)
        mFilePathCallback = filePathCallback
        // When there is no activity, the new callback has already been stored but is returned
        // unanswered together with false.
        val context = activity ?: return false
        // Below Lollipop the request is answered with null at once, but true is still returned,
        // because the callback has been consumed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            mFilePathCallback?.onReceiveValue(null)
            mFilePathCallback = null
            CommonUtilsKt.showToast("设备不支持")
            return true
        }
        val acceptTypes = fileChooserParams.acceptTypes
        if (acceptTypes != null && "image/*" == acceptTypes[0]) {
            // A Ref is used so the popup, which receives the same object, and the dismiss listener
            // below share one mutable flag. It starts true, so a plain dismissal counts as a
            // cancel.
            val isDismiss = Ref.BooleanRef()
            isDismiss.element = true
            FragmentProxyFilePickPicPopupWindow(isDismiss, fileChooserParams, this@FragmentProxyFile, context)
                    .apply {
                        //弹窗消失回调
                        setOnDismissListener {
                            // If the flag is still true when the popup closes, the page gets null
                            // through the local filePathCallback and the stored field is cleared.
                            if (isDismiss.element) {
                                filePathCallback?.onReceiveValue(null)
                                mFilePathCallback = null
                            }
                        }
                        showAtBottom(webView, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
                    }
            // The explanatory dialog appears only the first time, because the flag is saved
            // through Preference and survives restarts.
            if (!qualification_certification) {
                DialogFactory.createSingleButtonDialog(context,"相册访问将用于您拍摄视频，保存邀请二维码图片，和快速识别银行卡卡号，建议您设置为允许访问",
                        "知道了",null).show()
                qualification_certification=true
            }
        } else {
            // Either permission on its own is enough to open the chooser directly. Its result
            // comes back in onActivityResult under code 478 and goes to fileCallBack.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                startActivityForResult(fileChooserParams.createIntent(), 478)
            }else{
                // On the first request without permission, the explanation dialog comes first. Its
                // button saves the flag and only then asks for the permissions.
                if(!im_read_external_permission){
                    DialogFactory.createSingleButtonDialog(context,"相册访问将用于您拍摄视频，保存邀请二维码图片，和快速识别银行卡卡号，建议您设置为允许访问",
                            "知道了") {
                        im_read_external_permission=true
                        RxPermissions(context!!).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe {
                                    if (it) {
                                        startActivityForResult(fileChooserParams.createIntent(), 478)
                                    } else {
                                        // On denial the page gets null right away, and
                                        // openReadWrite offers the app settings screen.
                                        filePathCallback?.onReceiveValue(null)
                                        mFilePathCallback = null
                                        openReadWrite()
                                    }
                                }
                    }.show()
                }else{
                    // After the explanation has been shown once, later requests go straight to the
                    // permission prompt.
                    RxPermissions(context!!).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe {
                                if (it) {
                                    startActivityForResult(fileChooserParams.createIntent(), 478)
                                } else {
                                    filePathCallback?.onReceiveValue(null)
                                    mFilePathCallback = null
                                    openReadWrite()
                                }
                            }
                }
            }
        }

        // True means this code now owns filePathCallback; the answer arrives later from the popup,
        // the permission result or onActivityResult.
        return true
    }

    /**
     * Shared by faceDetector and selectImageOnlyPhotos. Whichever ran last owns it, and it is
     * answered by onFaceDetectorBitmapToH5 or selectFromZhiHu3, both of which clear it.
     */
    private var mFaceDetectorCallBack: H5Callback?=null

    /**
     * Set by savePage2Picture. saveBitmapToFile invokes it too, next to saveImageToLocalCallBack.
     */
    private var mSavePage2PictureCallBack: H5Callback?=null

    /**
     * Receives upload results from both server paths: through onResult for OSS and through the
     * inline UploadCallBack for QINIU.
     */
    private var selectPhotoCallBack: H5Callback?=null

    /**
     * The pending WebView chooser callback. It is answered and nulled by fileCallBack,
     * selectFromZhiHu, the popup dismissal or a permission denial.
     */
    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null

    //文件
    private var file: File? = null
    //文件的地址
    var fileUri: Uri? = null
    /**
     * The local image path, set after a camera capture (code 1) or a picker result (code 2) and
     * read by savePic.
     */
    private var path: String? = null

    //截屏的bitmap
    private var mH5Bitmap: Bitmap? = null

    /**
     * Created only once, so whichever of selectPhoto or selectPhotoForQiNiu runs first fixes the
     * upload server for every later call.
     */
    private var mFileUploadManger: FileUploadManger?=null

    //腾讯弹出框
    private var mTencentDialog: Dialog? = null

    /**
     * Overwritten only when uploadVideo receives an areaId; otherwise the previous value is kept.
     */
    private var mCircleId: String?=null//圈子号码

    private var pickPicPopupWindow: PickPicPopupWindow?=null

    //保存本地相应
    private var saveImageToLocalCallBack:H5Callback?=null

    //保存的bitmap
    private var currentBitmap: Bitmap? = null

    /**
     * 根据文件后缀名获取文件类型
     */
    private fun getFileType(file: File?): Int {
        // Maps the last dot-separated part of the name to a code. For example, "report.final.pdf"
        // splits into [report, final, pdf] and gives 2. A name without a dot, an unknown extension
        // or an upper-case "PDF" gives 0, because the match is exact.
        var index = 0
        if (file != null) {
            val fileName = file.name
            // The regex escapes the dot so that the name splits on a literal '.' rather than on
            // every character.
            val type = fileName.split("\\.".toRegex()).toTypedArray()
            if (type.size >= 2) {
                type.let {
                    index = when (it[it.size - 1]) {
                        "xlsx" -> 3
                        "pdf" -> 2
                        "docx" -> 5
                        "doc" -> 6
                        "xls" -> 4
                        else -> 0
                    }
                }
            }
        }
        return index
    }

    /**
     * 权限申请提示框
     */
    private fun openReadWrite(){
        // The left button only closes the dialog. The right one opens this app's details page in
        // system settings, and any exception from starting it is ignored.
        object : ConfirmDialog(context,"权限申请","相册访问将用于您拍摄视频，保存邀请二维码图片，和快速识别银行卡卡号，建议您设置为允许访问", "取消", "去开启") {
            override fun leftBtDo() {
                dismiss()
            }

            override fun rightBtDo() {
                try {
                    // The settings page opens only while the fragment is attached to an activity.
                    activity?.let {ints->
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        val uri = Uri.fromParts("package", ints.packageName, null)
                        intent.data = uri
                        context.startActivity(intent)
                    }
                } catch (e: Exception) {

                }
            }

        }.show()
    }

    /**
     * Reads the "file_uri" extra from the host activity's intent. A missing or empty extra leaves
     * file as it was.
     */
    private fun initFile(){
        activity?.let { activit->
            if (activit.intent.hasExtra("file_uri")) {
                val path = activit.intent.getStringExtra("file_uri")
                if (path.isNullOrEmpty()) return
                file = File(path)
            }
        }
    }

    /**
     * Dispatches by request code: 478 to fileCallBack, 480 to selectFromZhiHu, 488 to
     * selectFromZhiHu3, and 479 to fileCallBack with a fallback. Codes 1 and 2 are camera and
     * gallery images for upload. The codes do not overlap, so at most one branch runs.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 478) {
            fileCallBack(resultCode, data)
        }
        if (requestCode == 480) {
            selectFromZhiHu(data)
        }
        if (requestCode==488){
            selectFromZhiHu3(data)
        }
        // When the result carries no intent, the stored fileUri is wrapped in a new intent so the
        // expected location is still delivered; without fileUri, null is delivered.
        if (requestCode == 479) {
            data?.let {
                fileCallBack(resultCode, data)
            } ?: run {
                fileUri?.let {uri->
                    val intent = Intent()
                    intent.data = uri
                    fileCallBack(resultCode, intent)
                } ?: run {
                    fileCallBack(resultCode, null)
                }
            }
        }
        when(requestCode){
           1 ->{
                // A cancelled camera result stops here, so savePic does not upload an earlier
                // path.
                if (resultCode == Activity.RESULT_CANCELED) {
                    return
                }
                path = PhotoUtil.imageName
                //上传图片
                savePic()

            }
           2 ->{
                if (resultCode == Activity.RESULT_CANCELED) {
                    return
                }
                onPickImageActivityResult(data)
            }
        }
    }


    /**
     * resultCode is ignored; a cancel arrives as null data, which becomes a null answer. The field
     * is cleared in every case, even below Lollipop, where no answer is sent.
     */
    private fun fileCallBack(resultCode: Int, data: Intent?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { // On Android 5.0 and above
            onActivityResultAboveL(data)
        }
        mFilePathCallback = null
    }

    /**
     * All picked URIs are passed on as an array; a null intent is answered with null.
     */
    private fun selectFromZhiHu(data: Intent?){
        data?.let { dat ->
            val uris = Matisse.obtainResult(dat)
            mFilePathCallback?.onReceiveValue(uris.toTypedArray<Uri>())
        } ?: run {
            mFilePathCallback?.onReceiveValue(null)
        }
        mFilePathCallback = null
    }
    /**
     * Only the first picked image is used. It is rotated when getBitmapDegree reports a positive
     * angle, then sent to the page as a base64 string under "imageString".
     */
    private fun selectFromZhiHu3(data: Intent?){
        data?.let { dat ->
            val uris = Matisse.obtainResult(dat)
            uris.let {
                if(uris.size>0){
                    val uri=uris[0]
                    val bitmapFormUri = getBitmapFormUri(activity, uri)
                    val degree =  BitmapUtil.getBitmapDegree(uri.path,null)
                    val str=if(degree>0){
                        BitmapUtil.bitmapToBase64(BitmapUtil.rotateBitmapByDegree(bitmapFormUri,degree))
                    }else{
                        BitmapUtil.bitmapToBase64(bitmapFormUri)
                    }
                    mFaceDetectorCallBack?.clear()?.add("imageString",str)?.invoke()
                }
            }
        }
        // The callback is cleared even when nothing was picked, so an empty result never reaches
        // the page.
        mFaceDetectorCallBack= null
    }
    
    /**
     * Builds an H5Callback from the given callback and method names, for results that have no
     * stored callback.
     */
    private fun getCallBack(callBack: String?, method: String?): H5Callback =
            FragmentProxyFileGetCallBack1(this@FragmentProxyFile, callBack, method)

    /**
     * Builds the answer from the result intent. clipData fills one URI per item, but a non-null
     * dataString then replaces the whole array with that single URI. For example, three clip items
     * plus a dataString give one URI. A null intent gives null.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun onActivityResultAboveL(data: Intent?){
        var results: Array<Uri>? = null
        data?.let {intent->
            val dataString = intent.dataString
            val clipData = intent.clipData
            clipData?.let {clip->
                results = Array(clip.itemCount) {
                    clip.getItemAt(it).uri
                }
            }
            dataString?.let { re->
                results = arrayOf(Uri.parse(re))
            }
        }
        mFilePathCallback?.onReceiveValue(results)
    }

    /**
     * Resolves the picked image to a file path and uploads it only if that file exists; a null
     * intent, an empty path or a missing file each show a not-found toast.
     */
    private fun onPickImageActivityResult(data: Intent?) {
        data?.let {
            path = BitmapUtil.getPath(data, activity)
            if (path.isNullOrEmpty()) {
                ToastHelper.showToastLong(activity, R.string.image_not_found)
                return
            }
            LogUtils.d("onPickImageActivityResult", path)
            if (File(path).exists()) {
                savePic()
            } else {
                ToastHelper.showToastLong(activity, R.string.image_not_found)
            }
        } ?: run {
            ToastHelper.showToastLong(activity, R.string.image_not_found)
        }
    }

    /**
     * Does nothing when the path is empty or when no upload manager has been created yet.
     */
    private fun savePic() {
        if (path.isNullOrEmpty()) return
        mFileUploadManger?.uploadFile(path, imageModel)
    }

    /**
     * 选择上传图片的弹窗
     */
    private fun selectUploadImage() {
        // The popup is anchored to a new View that is not attached to anything, so only the
        // gravity decides where it appears.
        activity?.let { act ->
            pickPicPopupWindow = FragmentProxyFileSelectUploadImageDialog(act, this@FragmentProxyFile)
            pickPicPopupWindow?.showAtBottom(View(act), Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
            pickPicPopupWindow?.setOnDismissListener {
                if (pickPicPopupWindow?.isShowing == true) {
                    pickPicPopupWindow?.dismiss()
                }
            }
        }
    }

    /**
     * OSS upload listener. It forwards the key (an empty string when null) and the success flag;
     * old_bytes is not used.
     */
    override fun onResult(fromKey: String?, isSuccess: Boolean, old_bytes: Int) {
        selectPhotoCallBack?.clear()?.add("key",fromKey?:"")?.add("result",isSuccess)?.invoke()
    }

    /**
     * Starts the camera screen without waiting for a result. The photo returns through
     * onFaceDetectorBitmapToH5. A null callback starts nothing.
     */
    fun faceDetector(callBack: H5Callback?) {
        log("faceDetector")
        callBack?.let {
            mFaceDetectorCallBack=it
            startActivity(Intent(context,MyCameraXActivity::class.java))
        }
    }


    /**
     * Opens the gallery for a single image under code 488; the result is handled by
     * selectFromZhiHu3.
     */
    fun selectImageOnlyPhotos(callBack: H5Callback?){
        log("selectImageOnlyPhotos")
        callBack?.let {
            mFaceDetectorCallBack =it
            getImageByGalleryForActivityResultV2(1,488)
        }
    }

    /**
     * Shows only JPEG and PNG images, up to maxSelectable of them, without the original-size
     * option; results come back under requestCode.
     */
    fun getImageByGalleryForActivityResultV2(maxSelectable: Int, requestCode: Int) {
        Matisse.from(activity)
                .choose(EnumSet.of(MimeType.JPEG, MimeType.PNG))
                .showSingleMediaType(true)
                .countable(true)
                .maxSelectable(maxSelectable)
                .restrictOrientation(-1)
                .thumbnailScale(0.85f)
                .imageEngine(CustomGlideEngine())
                .theme(R.style.MatisseYunQueTheme)
                .originalEnable(false)
                .forResult(requestCode)
    }

    fun onFaceDetectorBitmapToH5(event: FaceDetectorEvent){
        val openInputStream = activity?.contentResolver?.openInputStream(event.photoUri)
        val decodeStream = BitmapFactory.decodeStream(openInputStream)
        val width = minOf(decodeStream.width, decodeStream.height)
        // The largest centred square is cropped. For example, a 1080x1920 photo gives top =
        // (1920-1080)/2 = 420, so rows 420 to 1500 are kept. For a landscape bitmap the side is
        // the height and the square is centred horizontally instead.
        val top = (decodeStream.height-width)/2
        // When the image is rotated, the square is recomputed from the rotated bitmap, because a
        // 90-degree turn swaps the sides. For example, 1920x1080 becomes 1080x1920, so w = 1080,
        // the left edge is 0 and top1 = 420.
        val degree=  BitmapUtil.getBitmapDegree(event.photoUri.path,null)
        val str=if(degree>0){
            val bitmap=  BitmapUtil.rotateBitmapByDegree(decodeStream,degree)
            val w=minOf(bitmap.width, bitmap.height)
            val top1=(bitmap.height-w)/2
            BitmapUtil.bitmapToBase64(Bitmap.createBitmap(bitmap,(bitmap.width-w)/2,top1,w,w))
        }else{
            BitmapUtil.bitmapToBase64(Bitmap.createBitmap(decodeStream,(decodeStream.width-width)/2,top,width,width))
        }
        // The result is delivered once, and the callback is then cleared.
        mFaceDetectorCallBack?.clear()?.add("imageString",str)?.invoke()
        mFaceDetectorCallBack = null
    }

    /**
     * Uploads to QINIU under "notice/attach/doctor" if this call creates the manager. Progress
     * reports pass the size in KiB, using integer division: 2048000 bytes gives 2000.
     */
    fun selectPhotoForQiNiu(callBack: H5Callback){
        log("selectPhotoForQiNiu")
        if (mFileUploadManger == null) {
            imageModel = "notice/attach/doctor"
            mFileUploadManger = FileUploadManger(FileUploadManger.Server.QINIU,object: FileUploadManger.UploadCallBack{
                override fun uploadResult(url: String, event: Int, progress: Int, size: Long) {
                    selectPhotoCallBack?.clear()?.add("url",url)?.add("event",event)?.add("progress",progress)?.add("size",size / 1024)?.invoke()
                }
            })
        }
        selectPhotoCallBack=callBack
        selectUploadImage()
    }

    /**
     * Uploads to OSS with this fragment as the listener, so results arrive through onResult. An
     * earlier QINIU manager is reused unchanged.
     */
    fun selectPhoto(callBack: H5Callback) {
        log("selectPhoto")
        if (mFileUploadManger == null) {
            val ossUploadConfig = OssUploadConfig()
            ossUploadConfig.setResultListener(this)
            mFileUploadManger = FileUploadManger(FileUploadManger.Server.OSS, ossUploadConfig)
        }
        selectPhotoCallBack=callBack
        selectUploadImage()
    }

    /**
     * 文件信息
     */
    fun fileInfo(callBack: H5Callback, jsonObject: JSONObject?) {
        // Needs storage permission. Without a file, the host activity finishes. Otherwise the page
        // receives the name, the type code from getFileType and the length in bytes.
        log("fileInfo")
        initFile()
        activity?.let { activit ->
            RxPermissions(activit)
                    .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe {
                        if (it) {
                            if (file == null) {
                                CommonUtilsKt.showToast("获取文件出错")
                                activit.finish()
                            }else{
                                file?.let { fil->
                                    val fileName = fil.name
                                    callBack.add("name", fileName).add("type", getFileType(fil).toString()).add("size", fil.length()).invoke()
                                }
                            }
                        } else {
                            CommonUtilsKt.showToast("获取存储权限失败")
                        }
                    }
        }
    }

    /**
     * Parses fileList into FileBean objects, and the first entry decides the mode. If its fileType
     * is 1, every entry of type 1 is shown in the image viewer starting at selectIndex; otherwise
     * the first entry's path is opened through OfficeOnlineUtil. For example, two images with
     * selectIndex 1 open at the second one.
     */
    fun openfile(param: JSONObject?){
        log("openfile")
        var fileBeans: List<FileBean>? = null
        var index = 0
        try {
            val fileList=param?.getJSONArray("fileList")
            // A missing selectIndex gives 0, and any parse error leaves fileBeans null.
            index=param?.getIntValue("selectIndex")?:0
            fileList?.let {
                fileBeans=JSONArray.parseArray(it.toJSONString(),FileBean::class.java)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        fileBeans?.let {
            if (it.isNotEmpty()) {
                if (it[0].fileType==1) {
                    val list=ArrayList<String>()
                    for (bean in it){
                        if (bean.fileType==1){
                            list.add(bean.filePath)
                        }
                    }
                    if (list.isEmpty())CommonUtilsKt.showToast("图片列表为空")
                    else {
                        ImageViewPagerActivity.ActivityAt(context, list, index)
                    }
                }else{
                    OfficeOnlineUtil.getInstance().startActivity(context, it[0].filePath)
                }
            }
        }?:CommonUtilsKt.showToast("数据异常")
    }

    /**
     * 把 WebView页面 转化为图片
     */
    fun savePage2Picture(callBack: H5Callback) {
        // Draws the WebView returned by getAny into a bitmap of the same size, then saves it to
        // the gallery after permission is granted. Success invokes both save callbacks without a
        // code; failure adds code 406.
        log("savePage2Picture")
        mSavePage2PictureCallBack=callBack
        val webView=getAny("getWebView",activity) as? WebView
        webView?.let { wv->
            val cx=wv.width
            val cy=wv.height
            //creating a bitmap
            mH5Bitmap = Bitmap.createBitmap(cx, cy, Bitmap.Config.RGB_565)
            val bitmap=mH5Bitmap
            bitmap?.let {
                val bitmap1 =it
                val canvas= Canvas(bitmap1)
                wv.draw(canvas)
                activity?.let { act->
                    RxPermissions(act)
                            .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe {
                                if (it) {
                                    if (!BitmapUtil.saveBmp2Gallery(activity, bitmap1, true)) {
                                        CommonUtilsKt.showToast("保存失败!")
                                        saveImageToLocalCallBack?.add("code", 406)?.invoke()
                                        mSavePage2PictureCallBack?.add("code", 406)?.invoke()
                                    }else{
                                        saveImageToLocalCallBack?.invoke()
                                        mSavePage2PictureCallBack?.invoke()
                                    }
                                } else {
                                    "读写存储卡权限已关闭，开启后保存图片到相册".show(act)
                                }
                            }
                }
            }
        }
    }

    /**
     * Saves the bitmap to the gallery and reports to both save callbacks: no code on success, code
     * 406 on failure.
     */
    private fun saveBitmapToFile(bitmap: Bitmap){
        if (!BitmapUtil.saveBmp2Gallery(activity, bitmap, true)) {
            CommonUtilsKt.showToast("保存失败!")
            saveImageToLocalCallBack?.add("code", 406)?.invoke()
            mSavePage2PictureCallBack?.add("code", 406)?.invoke()
        }else{
            saveImageToLocalCallBack?.invoke()
            mSavePage2PictureCallBack?.invoke()
        }
    }



    /**
     * 预览视频
     */
    fun openVideo(params: JSONObject?) {
        // Missing params are replaced by an empty object, so url and fileId become null extras.
        // The player opens with a bottom-to-top animation.
        val video=params?: JSONObject()
        val url=video.getString("url");
        val fileId=video.getString("fileId");
        log("openVideo")
        val videoPlayIntent = Intent(context, YunqueVideoPlayerActivity::class.java)
        videoPlayIntent.putExtra("play_default_video", false)
        videoPlayIntent.putExtra("video_id", fileId)
        videoPlayIntent.putExtra("video_url", url)
        startActivity(videoPlayIntent)
        activity?.overridePendingTransition(R.anim.activity_in_bottom_to_top, R.anim.activity_no_anim)
    }

    /**
     * Loads the image at imageUrl with Glide, then asks for storage permission and saves it. A
     * null bitmap or a failed load answers the given callback with code 406.
     */
    fun saveImageToLocal(callBack: H5Callback?, jsonObject: JSONObject?) {
        log("saveImageToLocal")
        saveImageToLocalCallBack=callBack
        val imageUrl = jsonObject?.getString("imageUrl")
        if (imageUrl.isNullOrEmpty()) CommonUtilsKt.showToast("图片地址为空！")
        LogUtils.d("saveImageToLocal", imageUrl)
        context?.let {
            GlideImageLoader.getBitmap(it,imageUrl,object:GlideImageLoader.BitmapListener{
                override fun loadBitmap(bitmap: Bitmap?) {
                    bitmap?.let {
                        currentBitmap=it
                        currentBitmap?.let { it1 -> requestPermission(it1) } }?:apply {
                        CommonUtilsKt.showToast("保存失败")
                        callBack?.add("code", 406)?.invoke()
                    }
                }
                override fun loadFail() {
                    CommonUtilsKt.showToast("保存失败")
                    callBack?.add("code", 406)?.invoke()
                }
            })
        }
    }


    /**
     * 申请权限
     */
    private fun requestPermission(bitmap: Bitmap){
        activity?.let { act ->
            RxPermissions(act)
                    .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe {
                        if (it) {
                            saveBitmapToFile(bitmap)
                        } else {
                            CommonUtilsKt.showToast("读写存储卡权限已关闭，开启后保存图片到相册")
                            saveImageToLocalCallBack?.add("code", "405")?.invoke()
                        }
                    }
        }
    }

    /**
     * 视频上传
     */
    fun uploadVideo(callBack: String?, params: JSONObject?) {
        // Takes the areaId as the circle id. With onlyPhotoAlbum, the video chooser opens
        // directly; otherwise a bottom dialog offers recording or choosing. Completion is detected
        // later in onResume through Constants.isVideoUploadComplete.
        log("uploadVideo")
        val pares=params?: JSONObject()
        if (pares.containsKey("areaId")) mCircleId=pares.getString("areaId")/*圈子id*/
        val onlyPhotoAlbum:Boolean=if (pares.containsKey("onlyPhotoAlbum"))pares.getBoolean("onlyPhotoAlbum") else false    //是否仅相册选取
        context?.let { cont->
            if (onlyPhotoAlbum) {
                val intent = Intent(cont, TCVideoJoinChooseActivity::class.java)
                intent.putExtra("TYPE", 2)
                intent.putExtra("NewVersion", true)
                intent.putExtra("circleId", mCircleId)
                startActivityForResult(intent, 2001)
            } else {
                // The dialog is built once and reused. Its click handlers read mCircleId when
                // clicked, so a newer areaId is still used for both the logs and the intents.
                if (mTencentDialog == null) {
                    mTencentDialog = Dialog(cont, R.style.DialogTheme)
                    val inflate = View.inflate(cont, R.layout.video_choose_dialog, null)
                    mTencentDialog?.setContentView(inflate)
                    // Without a window, the method returns before wiring the buttons or showing
                    // the dialog.
                    val dialogWindow = mTencentDialog?.window ?: return
                    dialogWindow.setGravity(Gravity.BOTTOM)
                    dialogWindow.setWindowAnimations(R.style.BottomAnimationFade)
                    dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    mTencentDialog?.findViewById<View>(R.id.btn_record_video)?.setOnClickListener {
                        //拍视频
                        SaveLogUtil.saveLog(cont.javaClass.simpleName, "ACTION_CLICK", "", "562#562001#$mCircleId#0")
                        val intent = Intent(cont, TCVideoSettingActivity::class.java)
                        intent.putExtra("TYPE", 2)
                        intent.putExtra("circleId", mCircleId)
                        startActivityForResult(intent, 2001)
                        mTencentDialog?.dismiss()
                    }
                    mTencentDialog?.findViewById<View>(R.id.btn_choose_video)?.setOnClickListener {
                        //相册选取
                        SaveLogUtil.saveLog(cont.javaClass.simpleName, "ACTION_CLICK", "", "562#562002#$mCircleId#0")

                        val intent = Intent(cont, TCVideoJoinChooseActivity::class.java)
                        intent.putExtra("TYPE", 2)
                        intent.putExtra("circleId", mCircleId)

                        startActivityForResult(intent, 2001)
                        mTencentDialog?.dismiss()
                    }
                    mTencentDialog?.findViewById<View>(R.id.tv_cancel)?.setOnClickListener {
                        SaveLogUtil.saveLog(cont.javaClass.simpleName, "ACTION_CLICK", "", "562#562003#$mCircleId#0")

                        mTencentDialog?.dismiss()
                    }
                }
                mTencentDialog?.show()
            }
        }
    }

    /**
     * The flag is reset before the callback fires, so each completed upload is reported once.
     */
    override fun onResume() {
        super.onResume()
        if (Constants.isVideoUploadComplete) {
            Constants.isVideoUploadComplete = false
            getCallBack("__uploadVideoOver","__uploadVideoOver").invoke()
        }
    }

    fun onUploadDeleteVideo() {
        getCallBack("__uploadDeleteVideo","__uploadDeleteVideo").invoke()
    }

    /**
     * Missing duration keys give 0 and missing prompts give null. Null params launch nothing and
     * store no callback.
     */
    fun uploadVideoWithLimit(callBack:H5Callback, params: JSONObject?){
        log("uploadVideoWithLimit")
        params?.let {
            val maxDuration=params.getIntValue("maxDuration")
            val maxDurationPrompt=params.getString("maxDurationPrompt")
            val minDuration=it.getIntValue("minDuration")
            val minDurationPrompt=it.getString("minDurationPrompt")
            val h5LimitParams:H5LimitVideoParam= H5LimitVideoParam(maxDuration,maxDurationPrompt,minDuration,minDurationPrompt)
            val cont=context
            val intent = Intent(cont, TCVideoJoinChooseActivity::class.java)
            intent.putExtra("TYPE", 2)
            intent.putExtra("H5LimitParams", h5LimitParams)
            intent.putExtra("UseH5LimitVideoParams", true)
            startActivityForResult(intent, 2001)
            h5LimitUploadVideoCallBack=callBack
        }
    }

    /**
     * Sends the cover and video URLs once, then drops the callback.
     */
    fun onReturnVideoInfoToH5(event: H5LimitVideoUploadEvent) {
        h5LimitUploadVideoCallBack?.clear()?.add("coverUrl", event.coverUrl)?.add("videoUrl", event.videoUrl)?.invoke()
        h5LimitUploadVideoCallBack = null
    }

    /**
     * Uses a new QINIU manager for each call, separate from mFileUploadManger, and reports
     * progress through the "getQiNiuProgress" callback. Without a file, it finishes the host
     * activity instead.
     */
    fun sendFileToQiNiu(){
        log("sendFileToQiNiu")
        initFile()
        if (file==null){
            CommonUtilsKt.showToast("获取文件出错")
            activity?.finish()
        }else{
            val callBack = getCallBack("getQiNiuProgress","getQiNiuProgress")
            val fileUploadManger = FileUploadManger(FileUploadManger.Server.QINIU,object : FileUploadManger.UploadCallBack{
                override fun uploadResult(url: String, event: Int, progress: Int, size: Long) {
                    callBack.add("url",url)?.add("event",event)?.add("progress",progress)?.add("size",size / 1024)?.invoke()
                }
            })
            fileUploadManger.uploadFile(file,getFileType(file),"orgnotice")
        }
    }

    /**
     * 添加快捷方式到桌面
     */
    fun addShortCutCompact(data:JSONObject){
        // The JSON object is turned into a string and parsed with Gson into a ShortCutBean before
        // the shortcut is added with the application context.
        log("addShortCutCompact")
        val toJSONString = data.toJSONString()
        val shortCut=GsonUtils.fromJson(toJSONString, ShortCutBean::class.java)
        ShortCutUtil.addShortCutCompact(BaseApplication.getInstance(),shortCut)
    }

}
