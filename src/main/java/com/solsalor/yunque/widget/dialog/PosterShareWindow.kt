/*
 * Shows a full-screen share popup that sends content to a chat friend or to the moment feed, or
 * saves it locally. Construction runs initViews. For non-video bodies it fills a horizontal picker
 * with the body's image URLs, previews the picked image and fetches poster QR data into
 * mPosterQrcodeBean. Every click goes through onClick. The share buttons log the click and hand
 * off to the inherited send requests. Save either downloads the video behind a progress dialog or
 * fills a poster layout with each selected image and the QR code, draws it to a bitmap and saves
 * it once storage permission is granted. After the button's work, onClick reports a share event
 * keyed by the URL's id parameter and a logType.
 */
package com.solsalor.yunque.widget.dialog

import android.Manifest
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.net.Uri
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.solsalor.autobi.SaveLogUtil
import com.solsalor.bean.share.PosterShareModel
import com.solsalor.common.bean.PosterQrcodeBean
import com.solsalor.common.http.BaseObserver
import com.solsalor.common.http.RxUtils
import com.solsalor.common.utils.CommonUtilsKt
import com.solsalor.common.utils.DpAndPxUtils
import com.solsalor.common.utils.FileCacheUtils
import com.solsalor.common.utils.GlideImageLoader
import com.solsalor.download.DownloadTask
import com.solsalor.home.ApiServices
import com.solsalor.recycleview.ColorDividerItemDecoration
import com.solsalor.yunque.R
import com.solsalor.yunque.activitys.scanpdf.shareBody
import com.solsalor.yunque.utils.bitmap.BitmapUtil
import com.solsalor.yunque.utils.common.StringUtil
import com.solsalor.yunque.widget.adapter.PosterShareAdapter
import com.tbruyelle.rxpermissions2.RxPermissions

import java.util.HashMap

/**
 * Takes both the host Activity and the share body. The Activity supplies window metrics, the
 * inflater, permissions and UI-thread callbacks.
 */
class PosterShareWindow(
    context: Activity,
    shareBody: shareBody
) : SharePopupWindow(context, shareBody),
    View.OnClickListener {

    private val mContext: Activity = context

    private var mShareBody: shareBody = shareBody

    /**
     * Target code passed to the send requests for the friend button. mTargetComment (1) is the
     * code used for the moment button.
     */
    private var mTargetMessage = 0

    private val mTargetComment = 1


    /**
     * Decided once, from the constructor's body. It selects the video-download branch over the
     * image-poster branch in both initViews and onClick.
     */
    private val mIsVideo = mShareBody.shareType.equals("2")
    /**
     * Only used on the video path. Its cancel listener sets mIsCancel, and it is shown while the
     * download runs.
     */
    private val mDownloadingDialog = PosterDownloadingDialog(mContext)


    /**
     * Shown after a poster bitmap has been saved to the gallery.
     */
    private val mPosterPasteDialog = PosterPasteDialog(mContext, mShareBody)

    /**
     * URL of the picker item clicked last. It starts as the first image and stays empty when the
     * body has no images.
     */
    private var mCurrentImage: String = ""

    /**
     * Null until requestQrCode succeeds. The image save path refuses to build a poster while it is
     * null.
     */
    private var mPosterQrcodeBean: PosterQrcodeBean? = null

    /**
     * Once set by the dialog's cancel listener, later progress callbacks return early without
     * touching the dialog.
     */
    private var mIsCancel = false


    /**
     * The QR side is half the smaller display dimension. For example, a 1080x2340 display gives a
     * 540-pixel code. Any exception from the encoder is printed and null is returned, so the
     * ImageView ends up with no bitmap.
     */
    private fun createEWM(text: String): Bitmap? {
        val windowManager = mContext.windowManager
        val display = windowManager.defaultDisplay
        var w = display.width
        var h = display.height
        if (w > h) {
            w = h
        }
        var bmp: Bitmap? = null
        try {
            bmp = BitmapUtil.createQRCode(text, w / 2, Color.parseColor("#333333"))
        } catch (e: Exception) {
            e.printStackTrace()
        }


        return bmp
    }


    /**
     * 生成长截图
     */
    private fun createLocalImageWithQrcode(bmp: Bitmap, view: ScrollView) {
        // Renders a detached ScrollView that was never added to a window. It measures at the exact
        // screen width, with height capped at the screen height, then lays out at the origin so
        // draw has bounds to work with.
        val manager = mContext.windowManager
        val outMetrics = DisplayMetrics()
        manager.defaultDisplay.getMetrics(outMetrics)
        val width = outMetrics.widthPixels
        val height = outMetrics.heightPixels

        val childWidthSpec =
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
        val childHeightSpec =
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST)
        view.measure(childWidthSpec, childHeightSpec)

        val scrollViewWidth = view.measuredWidth
        val scrollViewHeight = view.measuredHeight

        view.layout(0, 0, scrollViewWidth, scrollViewHeight)


        // Sums the children's heights to get the full content height, which can exceed the
        // ScrollView's own capped height. The null check skips any index that has no child.
        val childCount = view.childCount
        var h = 0
        for (index in 0..childCount) {
            val childAt = view.getChildAt(index)
            if (childAt != null) {
                childAt.measure(childWidthSpec, childHeightSpec)
                h += childAt.height
            }
        }
        // Width comes from the laid-out view and height from the summed children. A height sum of
        // zero would make createBitmap throw.
        val longImage = Bitmap.createBitmap(view.width, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(longImage)
        // A white fill first, so transparent parts of the layout come out white in the saved file.
        canvas.drawColor(Color.WHITE)
        view.draw(canvas)
        // Saving waits on the permission result, but the popup is dismissed straight away.
        longImage?.let {
            requestPermission(it)
            dismiss()
        }

    }


    /**
     * Builds the popup content once, from init. The video branch only wires the cancel flag;
     * everything else sets up the image picker, preview and QR prefetch.
     */
    private fun initViews() {
        val inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.pop_poster_share_layout, null)
        val rl_menu = view.findViewById<View>(R.id.rl_menu) as RelativeLayout
        // Tapping the rl_menu area closes the popup.
        rl_menu.setOnClickListener { dismiss() }
        val tvToWeChatFriend = view.findViewById<View>(R.id.tv_to_wechat_friend) as TextView
        tvToWeChatFriend.setOnClickListener(this)
        val tvToWeChatMoment = view.findViewById<View>(R.id.tv_to_wechat_moment) as TextView
        tvToWeChatMoment.setOnClickListener(this)

        val tvSaveToLocal = view.findViewById<View>(R.id.tv_save) as TextView
        tvSaveToLocal.setOnClickListener(this)
        if (mIsVideo) {
            tvSaveToLocal.text = "保存视频"
            mDownloadingDialog.onLikeListener = {
                mIsCancel = true
            }
        } else {
            tvSaveToLocal.text = "保存图片"
            val rcv_poster = view.findViewById<View>(R.id.rcv_poster) as RecyclerView
            val iv_poster = view.findViewById<View>(R.id.iv_poster) as ImageView
            rcv_poster.visibility = View.VISIBLE
            val linearLayoutManager = LinearLayoutManager(mContext).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            rcv_poster.layoutManager = linearLayoutManager
            rcv_poster.addItemDecoration(
                ColorDividerItemDecoration(
                    mContext.resources,
                    com.solsalor.common.R.color.transparent,
                    com.solsalor.common.R.dimen.dp_7,
                    0
                )
            )


            rcv_poster.adapter = mAdapter
            mShareBody.imageUrls.forEach {
                mAdapter.addData(PosterShareModel(it.url, false))
            }
            // Preselects the first image with order number 1 so that a save without any taps still
            // has an image.
            if (mAdapter.data.size > 0) {
                (mAdapter.data[0] as PosterShareModel).isSelected = true
                (mAdapter.data[0] as PosterShareModel).num = 1
                mCurrentImage = (mAdapter.data[0] as PosterShareModel).url
            }
            val layoutParams =
                rcv_poster.layoutParams as RelativeLayout.LayoutParams
            // With fewer than four images the list is centred with no side margins. With four or
            // more it starts 15dp from the left and scrolls.
            if (mAdapter.data.size < 4) {
                layoutParams.leftMargin = 0
                layoutParams.rightMargin = 0
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
            } else {
                layoutParams.leftMargin = DpAndPxUtils.dp2px(mContext, 15f)
            }
            rcv_poster.layoutParams = layoutParams


            // Keeps a selection order in num. Selecting an unselected item gives it the selected
            // count plus one: with A=1 and B=2 selected, picking C gives C=3. Deselecting an item
            // decrements every num above its own: deselecting B then turns C into 2. The
            // deselected item keeps its old num.
            mAdapter.setOnItemClickListener { adapter, view, position ->
                val isSelected = (mAdapter.data[position] as PosterShareModel).isSelected
                if (!isSelected) {
                    (mAdapter.data[position] as PosterShareModel).num =
                            mAdapter.data.filter {
                                (it as PosterShareModel).isSelected
                            }.size + 1
                } else {
                    val curLevel = (mAdapter.data[position] as PosterShareModel).num
                    mAdapter.data.forEach {
                        var num = (it as PosterShareModel).num
                        if (num > curLevel) {
                            num--
                            it.num = (num)
                        }
                    }

                }
                (mAdapter.data[position] as PosterShareModel).isSelected =
                        !(mAdapter.data[position] as PosterShareModel).isSelected
                // A full refresh, because deselection can change the numbers shown on several
                // items.
                mAdapter.notifyDataSetChanged()
                mCurrentImage = (mAdapter.data[position] as PosterShareModel).url
                // Deselecting leaves the preview as it was, even though mCurrentImage now holds
                // the deselected URL.
                if (isSelected)
                    return@setOnItemClickListener

                // Each newly selected image replaces the preview after an async load. A failed
                // load leaves the previous preview in place.
                mCurrentImage?.let {
                    GlideImageLoader.getBitmap(mContext, it, object : GlideImageLoader.BitmapListener {
                        override fun loadFail() {

                        }

                        override fun loadBitmap(bmp: Bitmap?) {
                            operateBitmap(iv_poster, bmp)
                        }
                    })
                }

            }
            val tv_count = view.findViewById<View>(com.netease.nim.uikit.R.id.tv_count) as TextView
            tv_count.visibility = View.VISIBLE
            // Counts all images offered, not the ones selected.
            tv_count.text = "共${mAdapter.data.size}张图片"

            iv_poster.visibility = View.VISIBLE
            // Initial preview of the preselected first image.
            GlideImageLoader.getBitmap(mContext, mCurrentImage, object : GlideImageLoader.BitmapListener {
                override fun loadFail() {

                }

                override fun loadBitmap(bmp: Bitmap?) {
                    operateBitmap(iv_poster, bmp)
                }
            })
            // Fetched up front so that the QR data is usually ready by the time save is tapped.
            requestQrCode()
        }


        // Fills the whole screen and takes focus. Outside touches are enabled so the popup can be
        // dismissed.
        isFocusable = true
        width = ViewGroup.LayoutParams.MATCH_PARENT

        height = ViewGroup.LayoutParams.MATCH_PARENT


        setOutsideTouchable(true)
        setContentView(view)
    }

    val mAdapter: PosterShareAdapter by lazy {
        PosterShareAdapter()
    }

    /**
     * Scales the image to 215dp wide, keeping its aspect ratio, then crops it from the top to at
     * most 301dp tall. At density 3 the target is 645x903. A 1080x2400 source scales by about
     * 0.597 to 645x1433 and is cut to 645x903, while a shorter result is shown uncropped.
     */
    private fun operateBitmap(iv_poster: ImageView, bmp: Bitmap?) {
        val destH = DpAndPxUtils.dp2px(mContext, 301f)
        val destW = DpAndPxUtils.dp2px(mContext, 215f)
        val w = bmp?.width
        val h = bmp?.height
        val matrix = Matrix()
        val scale = destW.toFloat() / w!!
        matrix.postScale(scale, scale)
        val destBitmap = Bitmap.createBitmap(bmp!!, (0), 0, w!!, h!!, matrix, true)
        if (destBitmap.height > destH) {
            iv_poster.setImageBitmap(Bitmap.createBitmap(destBitmap, 0, 0, destBitmap.width, destH))
        } else {
            iv_poster.setImageBitmap(destBitmap)
        }
    }

    /**
     * Asks for both storage permissions at once. The subscriber receives true only if all are
     * granted. Then it saves to the gallery and shows the paste dialog; otherwise it only shows a
     * toast and nothing is saved.
     */
    private fun requestPermission(bitmap: Bitmap) {
        RxPermissions(mContext).request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .subscribe { result ->

                if (result) {
                    com.solsalor.common.utils.BitmapUtil.saveBmp2Gallery(mContext, bitmap, false)
                    mPosterPasteDialog.show()
                } else {
                    CommonUtilsKt.showToast("读写存储卡权限已关闭，开启后保存图片到相册")
                }
            }
    }

    /**
     * On success the QR bean is stored for onClick's save branch. Failures go to
     * QrCodeFailureHandler and leave the bean unchanged.
     */
    private fun requestQrCode() {
        ApiServices.getSaasApi().getPosterQrcodeToken()
            .compose(RxUtils.rxSchedulerAndResult())
            .subscribe(
                BaseObserver(QrCodeFailureHandler(), false, { t ->
                    mPosterQrcodeBean = t
                })
            )
    }

    /**
     * Reports which material was shared and through which way. Results go to the upload handlers
     * and change nothing in this window.
     */
    private fun requestUploadShareEvent(materialId: String, shareWay: String) {
        val map = HashMap<String, Any>()
        map["materialId"] = materialId
        map["shareWay"] = shareWay
        ApiServices.getSaasApi().saveMaterialShare(map)
            .compose(RxUtils.rxSchedulerAndResult())
            .subscribe(BaseObserver(UploadShareFailureHandler(), false, UploadShareSuccessHandler))
    }


    /**
     * Runs after every property initializer declared above it, including the mAdapter lazy
     * delegate. Moving it higher would run initViews before those fields exist.
     */
    init {

        initViews()

    }

    /**
     * Whichever button was clicked, control falls through to the share-event upload at the end.
     */
    override fun onClick(v: View?) {
        val type = mShareBody.type
        // Stays empty for any id other than the three buttons, and that empty value is still sent
        // as shareWay.
        var logType = ""
        when (v?.id) {
            R.id.tv_to_wechat_moment -> {
                logType = "1"
                SaveLogUtil.saveLog(
                    this::class.java.simpleName,
                    "ACTION_CLICK",
                    "",
                    "${mShareBody.menuCode}#21502#0#${StringUtil.get15String(mShareBody.title1)}"
                )
                requestShareLog(mShareBody)
                // An image share sends the image to the same target code as the link share would.
                if (mShareBody.isShareImage) {
                    SaveLogUtil.saveLog(
                        this::class.java.simpleName,
                        "ACTION_CLICK",
                        "",
                        "016#016002#${mShareBody.menuCode}#"
                    )
                    requestSendMessageImage(mTargetComment)
                } else {
                    SaveLogUtil.saveLog(
                        this::class.java.simpleName,
                        "ACTION_CLICK",
                        "",
                        "930#930001#${mShareBody.shareUrl}#"
                    )
                    // For moment shares only type 10 consults wxShareTimeline. A value of 0 sends
                    // a plain message, 1 takes the mini-program path, and any other value sends
                    // nothing.
                    when (type) {
                        10 -> {
                            when {
                                mShareBody.wxShareTimeline == 0 -> requestSendMessage(mTargetComment)
                                mShareBody.wxShareTimeline == 1 -> getMinProgramOriginalId(
                                    mTargetComment
                                )
                            }
                        }
                        else -> {
                            requestSendMessage(mTargetComment)

                        }
                    }
                }
            }
            R.id.tv_to_wechat_friend -> {
                logType = "2"
                SaveLogUtil.saveLog(
                    this::class.java.simpleName,
                    "ACTION_CLICK",
                    "",
                    "${mShareBody.menuCode}#21501#0#${StringUtil.get15String(mShareBody.title1)}"
                )
                requestShareLog(mShareBody)
                if (mShareBody.isShareImage) {
                    SaveLogUtil.saveLog(
                        this::class.java.simpleName,
                        "ACTION_CLICK",
                        "",
                        "016#016001#${mShareBody.menuCode}#"
                    )
                    requestSendMessageImage(mTargetMessage)
                } else {
                    SaveLogUtil.saveLog(
                        this::class.java.simpleName,
                        "ACTION_CLICK",
                        "",
                        "930#930000#${mShareBody.shareUrl}#"
                    )
                    when (type) {
                        // Friend shares consult wxShareSession for types 10, 11 and 12, using the
                        // same 0 and 1 meanings. Other types always send a plain message.
                        10, 11, 12 -> {
                            when {
                                mShareBody.wxShareSession == 0 -> requestSendMessage(
                                    mTargetMessage
                                )
                                mShareBody.wxShareSession == 1 -> getMinProgramOriginalId(
                                    mTargetMessage
                                )
                            }

                        }
                        else -> {
                            requestSendMessage(mTargetMessage)
                        }
                    }
                }
            }
            R.id.tv_save -> {
                if (mIsVideo) {
                    val videoUrl = mShareBody.videoUrl
                    // The local file name is a hash of the video URL, so saving the same URL again
                    // targets the same path.
                    val cacheDir = FileCacheUtils.getExternalFilesDir(null)
                    val cachePath = "/${FileCacheUtils.hashKeyForDisk(videoUrl)}.mp4"
                    val localPath = cacheDir + cachePath
                    // The popup closes first, and progress continues in the downloading dialog.
                    dismiss()
                    mDownloadingDialog.show()
                    DownloadTask(
                        cacheDir,
                        cachePath,
                        videoUrl,
                        null,
                        object : DownloadTask.Callback {
                            override fun fail() {
                                // Download callbacks may arrive off the main thread, so dialog
                                // work is posted to the UI thread.
                                mContext.runOnUiThread {
                                    mDownloadingDialog?.dismiss()
                                }
                            }

                            override fun progress(progress: Int) {
                                mContext.runOnUiThread {
                                    if (mIsCancel) {
                                        return@runOnUiThread
                                    }
                                    mDownloadingDialog?.setProgress(progress)
                                    // Reaching 100 ends the download, closes the dialog and clears
                                    // the cancel flag for the next save.
                                    if (progress == 100) {
                                        CommonUtilsKt.showToast("保存成功")
                                        mDownloadingDialog?.dismiss()
                                        mIsCancel = false
                                    }
                                }
                            }

                        },
                        true
                    ).start()

                    logType = "3"
                } else {
                    // Without QR data this tap only starts a new fetch and returns early. That
                    // also skips the share-event upload, so the user has to tap save again.
                    if (mPosterQrcodeBean == null) {
                        requestQrCode()
                        return
                    }
                    val inflate =
                        LayoutInflater.from(mContext)
                            .inflate(R.layout.layout_poster_qrcode, null, false)
                    val container = inflate as ScrollView
                    val image = container.findViewById<ImageView>(R.id.image)
                    val tvName = container.findViewById<TextView>(com.tencent.qcloud.ugckit.R.id.tv_name)


                    val mInfo = container.findViewById<TextView>(R.id.mInfo)

                    val qrcode = container.findViewById<ImageView>(R.id.qrcode)
                    val bottom_container = container.findViewById<LinearLayout>(
                        R.id.bottom_container);

                    tvName.text = mPosterQrcodeBean?.doctorName
                    mInfo.text = mPosterQrcodeBean?.hospitalName

                    // An empty qrcodeUrl hides the QR footer. With linkFlag 0 the URL is loaded as
                    // an image; any other value is encoded into a fresh QR code.
                    if (mPosterQrcodeBean?.qrcodeUrl.isNullOrEmpty()) {
                        bottom_container.visibility = View.GONE
                    } else {
                        if (mPosterQrcodeBean?.linkFlag == 0) {
                            mContext?.let { mPosterQrcodeBean?.qrcodeUrl?.let { it1 ->
                                GlideImageLoader.displayImage(it, it1, qrcode, R.drawable.png_loading_ewm)
                            } }
                        } else {
                            qrcode.setImageBitmap(mPosterQrcodeBean?.qrcodeUrl?.let { createEWM(it) })
                        }

                    }

                    // Each selected image starts its own async load, draws into the same container
                    // and is saved separately. Two selected images therefore give two gallery
                    // files.
                    mAdapter.data.forEach {
                        if (it.isSelected) {
                            GlideImageLoader.getBitmap(
                                mContext,
                                it.url,
                                object : GlideImageLoader.BitmapListener {
                                    override fun loadFail() {

                                    }

                                    override fun loadBitmap(bmp: Bitmap?) {
                                        image.setImageBitmap(bmp)
                                        val qrcodeUrl = mPosterQrcodeBean?.qrcodeUrl
                                        // The QR image is loaded as a bitmap first so it is in
                                        // place before drawing, because the displayImage call
                                        // above is async. If that load fails, the poster is drawn
                                        // anyway.
                                        if (mPosterQrcodeBean?.linkFlag == 0 && qrcodeUrl != null && qrcodeUrl.isNotEmpty()) {
                                            GlideImageLoader.getBitmap(
                                                mContext,
                                                qrcodeUrl,
                                                object : GlideImageLoader.BitmapListener {
                                                    override fun loadFail() {
                                                        bmp?.let { createLocalImageWithQrcode(it, container) }
                                                    }

                                                    override fun loadBitmap(qrBmp: Bitmap?) {
                                                        qrBmp?.let { qrcode.setImageBitmap(it) }
                                                        bmp?.let { createLocalImageWithQrcode(it, container) }
                                                    }
                                                }
                                            )
                                        } else {
                                            bmp?.let { createLocalImageWithQrcode(it, container) }
                                        }
                                    }
                                }
                            )
                        }
                    }

                }

                logType = "3"
            }
        }
        try {
            // Uploads only when the share URL contains "id". Uri.parse and the query lookup run
            // inside a try, so any exception skips the upload silently.
            if (mShareBody.shareUrl.contains("id")) {
                val parse = Uri.parse(mShareBody.shareUrl)
                requestUploadShareEvent(parse.getQueryParameter("id").toString(), logType)
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Swaps the body for later clicks only. The views, mIsVideo and the paste dialog built from
     * the constructor's body keep their values, and a null argument throws.
     */
    fun setShareBody(mShareBody: shareBody?) {
        this.mShareBody = mShareBody!!
    }
}
