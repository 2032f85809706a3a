/*
 * Shows a PDF whose URL comes from the fragment arguments, read from a disk cache keyed by a hash
 * of that URL or downloaded into it first. initData asks FileCacheUtils to clear the "document"
 * cache on an IO thread, then runs loadDocument on the main thread. loadDocument either displays a
 * cached file or starts a DownloadTask whose listener updates the progress and empty-state texts
 * and calls displayPdf on success. displayPdf swaps the empty layout for the PDF container and
 * registers this fragment for page changes, which drive the page counter.
 */
package com.solsalor.live.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import com.solsalor.base.ui.BaseFragment
import com.solsalor.common.utils.FileCacheUtils
import com.solsalor.download.DownloadTask
import com.solsalor.download.EmptyDownloadListener
import com.solsalor.live.R
import java.io.File

class PDFFragment : BaseFragment(), OnPageChangeListener {

    companion object {

        /**
         * Stores the URL under the "url" key that initData reads back; a null URL is stored as is
         * and later makes loadDocument return without doing anything.
         */
        fun newInstance(url: String?): PDFFragment {
            val f = PDFFragment()
            val args = Bundle()
            args.putString("url", url)
            f.arguments = args
            return f
        }
    }

    private var url: String? = null

    override fun getLayoutId(): Int = R.layout.fragment_pdf

    override fun initData() {
        url = arguments?.getString("url")
        // loadDocument runs only after the cache step finishes, and on the main thread because it
        // touches views; the subscription is handed to addDisposable.
        addDisposable(io.reactivex.Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnNext {
                    //清除缓存
                    FileCacheUtils.clearAppCache("document", false)
                }
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe {
                    loadDocument()
                }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the PDF view's resources when the fragment is destroyed, if the view can still
        // be found.
        view?.findViewById<PDFView>(R.id.showPdfView)?.recycle()
    }

    @SuppressLint("SetTextI18n")
    override fun onPageChanged(pageIndex: Int, pageCount: Int) {
        // pageIndex is zero-based, so index 0 of a 12-page file shows as "1/12页".
        val currentPage = pageIndex + 1
        view?.findViewById<TextView>(R.id.pages)?.let { textView ->
            textView.text = "$currentPage/${pageCount}页"
            if (view?.findViewById<PDFView>(R.id.showPdfView)!!.positionOffset >= 1) {
                textView.text = "$currentPage/${pageCount}页"
            }
        }
    }

    fun displayPdf(path: String, name: String) {
        val file = File(path, name)
        // If the file is missing or the view is gone, nothing changes and the empty layout stays
        // as it was.
        if (file.exists()) {
            val showPdfView = view?.findViewById<PDFView>(R.id.showPdfView)
            if (showPdfView != null) {
                view?.findViewById<LinearLayout>(R.id.emptyLayout)!!.visibility = View.GONE
                view?.findViewById<FrameLayout>(R.id.layoutPdf)!!.visibility = View.VISIBLE

                // Vertical scrolling with spacing 10 between pages; passing this fragment to
                // onPageChange is what makes onPageChanged update the counter.
                showPdfView.fromFile(file)
                        .enableSwipe(true)
                        .swipeHorizontal(false)
                        .onPageChange(this@PDFFragment)
                        .spacing(10)
                        .load()

            }
        }
    }

    private fun loadDocument() {
        val urlName = url
        if (urlName.isNullOrEmpty()) return
        // The same URL always hashes to the same file name, so a second open finds the earlier
        // download in the cache.
        val name = FileCacheUtils.hashKeyForDisk(url)
        val path = FileCacheUtils.getCacheDir("document")
        if (FileCacheUtils.isFileExist(path, name)) {
            //存在从缓存中加载
            displayPdf(path, name)
        } else {
            //从网络加载
            val downloadTask = DownloadTask(path, name, url!!, this@PDFFragment, object : EmptyDownloadListener() {
                // The download writes to the same path and name that are checked above, so
                // displayPdf can find the file after success.
                override fun startDownload() {
                    view?.findViewById<TextView>(R.id.downloadProgress)?.visibility = View.VISIBLE
                    view?.findViewById<TextView>(R.id.emptyText)?.text = "正在加载课件..."
                }

                // The PDF is shown before the progress text is hidden.
                override fun successDownload() {
                    //加载文档
                    displayPdf(path, name)
                    view?.findViewById<TextView>(R.id.downloadProgress)?.visibility = View.GONE
                }

                // On failure the empty layout comes back with an error message in place of the PDF
                // container.
                override fun failDownload() {
                    view?.findViewById<TextView>(R.id.emptyText)?.text = "文档加载失败"
                    view?.findViewById<LinearLayout>(R.id.emptyLayout)?.visibility = View.VISIBLE
                    view?.findViewById<FrameLayout>(R.id.layoutPdf)?.visibility = View.GONE
                }

                override fun progressDownload(progress: Int) {
                    view?.findViewById<TextView>(R.id.downloadProgress)?.text = "正在加载:$progress%"
                }
            }, true)
            // Nothing is downloaded until start is called.
            downloadTask.start()
        }
    }
}
