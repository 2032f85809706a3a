/*
 * Shows a PDF given by URL. On start it clears the "document" disk cache on an I/O thread, then on
 * the main thread either opens the cached file or downloads it into that cache. During the
 * download a panel shows progress and offers a retry on failure. Once a file is on disk, toShowPdf
 * loads it into the PDFView, stores it in mFile and reveals the title-bar menu, whose one entry
 * hands that file to another app. Name and size come from intent extras and are shown as text,
 * with the size scaled to B, K or M.
 */
package com.solsalor.base.ui

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.FileProvider
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import com.solsalor.R
import com.solsalor.bean.MenuItemBean
import com.solsalor.common.utils.FileCacheUtils
import com.solsalor.common.utils.CommonUtilsKt.showToast
import com.solsalor.download.DownloadTask
import com.solsalor.download.EmptyDownloadListener
import com.solsalor.widget.SimpleTitleBar
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File

class PdfPreviewActivity : BaseActivity(), OnPageChangeListener {

    /**
     * Set only when toShowPdf finds the file on disk; while it is null, a menu click does nothing.
     */
    private var mFile: File? = null
    private var mPdfUrl: String? = null

    private var mPdfName: String? = null

    /**
     * Read from the SIZE extra and 0 when the extra is missing, which is shown as "0 B".
     */
    private var mPdfSize: Long = 0L

    override fun getLayoutRes(): Int {
        return R.layout.activity_pdf
    }

    override fun getMenuItems(): List<MenuItemBean> {
        return ArrayList<MenuItemBean>().apply {
            // There is only one entry, so onMenuItemClick ignores the position it is given.
            add(MenuItemBean(0, "用其他方式打开"))
        }
    }

    override fun getMenuWidthRes(): Int {
        return R.dimen.dp_130
    }

    override fun initData() {
        mPdfUrl = intent?.getStringExtra(URL)
        // The cache clear runs off the main thread, and the lookup or download starts only after
        // it finishes, back on the main thread, because uploadPdfData touches views.
        val disposable = Observable.just(0).subscribeOn(Schedulers.io())
                .doOnNext {
                    FileCacheUtils.clearDiskAppCache("document", false)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    uploadPdfData()
                }
        addDisposable(disposable)
    }

    private fun uploadPdfData() {
        // Without a URL nothing is looked up or downloaded.
        if (mPdfUrl.isNullOrEmpty()) return
        // The same name is used to check the cache, as the download target and for the file
        // toShowPdf opens.
        val uniqueName = FileCacheUtils.hashKeyForDisk(mPdfUrl)
        val path = FileCacheUtils.getDiskCacheDir("document")
        if (FileCacheUtils.isFileExist(path, uniqueName)) {
            toShowPdf(path, uniqueName)
        } else {
            val url: String? = mPdfUrl
            val downloadListener = object : EmptyDownloadListener() {
                // Clearing the click listener stops a retry tap from starting a second download
                // while this one runs.
                override fun startDownload() {
                    findViewById<LinearLayout>(R.id.downloadParent)?.apply {
                        visibility = View.VISIBLE
                    }
                    findViewById<TextView>(R.id.downloadProgress)?.apply {
                        setOnClickListener(null)
                    }
                }

                override fun successDownload() {
                    // Shows the file before hiding the panel; if the file is not on disk,
                    // toShowPdf does nothing and the panel is still hidden.
                    toShowPdf(path, uniqueName)
                    findViewById<LinearLayout>(R.id.downloadParent)?.apply {
                        visibility = View.GONE
                    }
                }

                override fun failDownload() {
                    findViewById<LinearLayout>(R.id.downloadParent)?.apply {
                        visibility = View.VISIBLE
                    }
                    findViewById<TextView>(R.id.downloadProgress)?.apply {
                        setText("文件下载失败,点我重试")
                    }
                    findViewById<TextView>(R.id.downloadProgress)?.apply {
                        // A retry calls uploadPdfData again, which checks the cache first and
                        // downloads only if the file is still missing.
                        setOnClickListener {
                            uploadPdfData()
                        }
                    }
                }

                override fun progressDownload(progress: Int) {
                    findViewById<TextView>(R.id.downloadProgress)?.apply {
                        setText("文件下载中$progress%")
                    }
                    findViewById<ProgressBar>(R.id.pdfProgressbar)?.apply {
                        setProgress(progress)
                    }
                }

            }
            DownloadTask(path, uniqueName, url, this, downloadListener, true).start()
        }
    }

    override fun initTitle() {
        setMTitleBar(findViewById<SimpleTitleBar>(R.id.titleBar))
        // mPdfName is assigned only in initView, so the title shows it only if that has run before
        // this.
        getMTitleBar()?.setMidText(mPdfName)
        getMTitleBar()?.setLineVisiable(false)
        getMTitleBar()?.setRightImageAndText(R.drawable.base_icon_menu_black, "")
        // The menu stays hidden until toShowPdf has a file to offer.
        getMTitleBar()?.setRightAreaVisiable(false)
        super.initTitle()
    }

    override fun initView() {
        mPdfName = intent?.getStringExtra(NAME)
        mPdfSize = intent?.getLongExtra(SIZE,0L)?:0L
        findViewById<TextView>(R.id.pdfName).apply {
            setText(mPdfName)
        }
        // Integer division truncates: 2048 gives "2 K"; 1,572,864 gives 1 and (524,288 * 10) /
        // 1,048,576 = 5, so "1.5 M"; 1,992,294 gives "1.9 M", not "2.0 M".
        if (mPdfSize < BYTES_PER_KB) {
            findViewById<TextView>(R.id.pdfSize).apply {
                setText(mPdfSize.toString() + " B")
            }
        } else if (mPdfSize < BYTES_PER_MB) {
            findViewById<TextView>(R.id.pdfSize).apply {
                setText((mPdfSize / BYTES_PER_KB).toString() + " K")
            }
        } else {
            findViewById<TextView>(R.id.pdfSize).apply {
                setText((mPdfSize / BYTES_PER_MB).toString() +
                        "." + ((mPdfSize % BYTES_PER_MB) * 10 / BYTES_PER_MB).toString() + " M")
            }
        }

        super.initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the PDF view's rendering resources once the activity is gone.
        findViewById<PDFView>(R.id.showPdfView)?.recycle()
    }

    override fun onMenuItemClick(position: Int) {
        val file = mFile
        if (file != null) {
            val intent = Intent(Intent.ACTION_VIEW)
            val uri: Uri? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                FileProvider.getUriForFile(mContext,
                        mContext.applicationContext.packageName + ".fileProvider", file)
            } else {
                Uri.fromFile(file)
            }
            intent.setDataAndType(uri, "application/pdf")
            // With no app able to view PDFs, the exception is caught and a toast is shown instead
            // of crashing.
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                showToast("未找到应用")
            }
        }
    }

    fun toShowPdf(path: String, name: String) {
        val file = File(path, name)
        if (file.exists()) {
            findViewById<PDFView>(R.id.showPdfView)?.apply {
                getMTitleBar()?.setRightAreaVisiable(true)
                getMTitleBar()?.setRightAreaClickListener {
                    showMenu(null)
                }
                mFile = file
                // Inside apply, this is the PDFView, so the activity is named explicitly as the
                // page listener; pages scroll vertically with a spacing of 10 between them.
                fromFile(file).enableSwipe(true).swipeHorizontal(false).onPageChange(this@PdfPreviewActivity)
                        .spacing(10).load()
            }
        }
    }

    /**
     * Page changes are received but nothing is done with them.
     */
    @SuppressLint("SetTextI18n")
    override fun onPageChanged(page: Int, pageCount: Int) {
    }

    companion object {
        const val TAG = "PdfPreviewActivity"
        const val NAME = "name"
        const val URL = "url"
        const val SIZE = "size"
        /**
         * 1024 shifted left by 10 bits is 1,048,576.
         */
        private const val BYTES_PER_MB = 1024 shl 10
        private const val BYTES_PER_KB = 1024
        /**
         * Returns without starting anything when context or url is null; a null name is passed
         * through and read back as null.
         */
        fun ActivityAt(context: Context?, url: String?, name: String?, size: Long) {
            if (context == null) return
            if (url == null) return
            context.startActivity(Intent(context, PdfPreviewActivity::class.java)
                    .putExtra(URL, url)
                    .putExtra(NAME, name)
                    .putExtra(SIZE, size))
        }
    }
}
