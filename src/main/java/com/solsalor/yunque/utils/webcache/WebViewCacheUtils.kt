/*
 * Keeps offline web packages in a disk cache and maps web resource URLs to local copies of those
 * files. processPreWebViewResource requests the server config, and loadSuccess passes it to
 * detailWebCache when caching is turned on. detailWebCache prunes stale project folders, picks the
 * projects that need updating and calls downLoadZip for each one. A download listener checks the
 * MD5, unzips, stores the version and preloads a page. Every finished or aborted task calls
 * downAllComplete, which uses the shared count and updateList to know when to clear the zip
 * folder. Meanwhile, getWebFileAbsolutePath reads configList, isUseCache and sourcePath to serve
 * requests from the unpacked files.
 */
package com.solsalor.yunque.utils.webcache

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import com.torvoza.HttpManagerUtils
import com.blankj.utilcode.util.FileUtils
import com.solsalor.autobi.SaveLogUtil
import com.solsalor.common.http.BaseObserver
import com.solsalor.common.http.BusinessCallBackImpl
import com.solsalor.common.http.RxUtils
import com.solsalor.common.ui.base.BaseApplication
import com.solsalor.common.utils.DeviceHelper
import com.solsalor.common.utils.FileCacheUtils
import com.solsalor.common.utils.LogUtils
import com.solsalor.common.utils.MD5Utils
import com.solsalor.common.utils.PhoneUtil
import com.solsalor.common.utils.PreferenceManager
import com.solsalor.download.DownloadTask
import com.solsalor.support.webview.WebViewHelper
import com.solsalor.yunque.global.YunqueApp
import com.solsalor.yunque.utils.nsr.NsrZipUtil
import java.io.File

object WebViewCacheUtils {
    internal val TAG = javaClass.simpleName
    /**
     * Unpacked projects live here, one subfolder per projectName; downloaded zips go in
     * zipFileFolder as files named by projectName.
     */
    internal val cacheFolder: String = FileCacheUtils.getDiskCacheDir("web_pre_cache/project")
    internal val zipFileFolder: String = FileCacheUtils.getDiskCacheDir("web_pre_cache/zip/")

    private var configList: ArrayList<WebCacheConfigBean> = ArrayList()
    private var isUseCache: Boolean = false
    private var sourcePath: String? = null
    /**
     * Counts finished or aborted download tasks in the current batch; downAllComplete compares it
     * against updateList.size.
     */
    private var count: Int = 0
    private var publicFileName: String = "publicFile"
    private var webView: WebView? = null
    /**
     * Projects chosen for download in the latest detailWebCache run; it is rebuilt on each run.
     */
    private var updateList: ArrayList<WebCacheConfigBean> = ArrayList()

    //所有正在下载的文件
    internal var downingList: ArrayList<String> = arrayListOf()

    /**
     * 比较版本号 返回结果更新代码块中的subVersion 和 bigVersion
     * @param serviceVersion
     * @param localVersion
     * @return
     */
    private fun compareVersion(serviceVersion: String, localVersion: String): Pair<Boolean, Boolean> {
        // An empty local version means nothing is installed, so both a minor and a major change
        // are reported.
        if (localVersion.isEmpty()) {
            return Pair(true, true)
        }
        val serverVersionArray = serviceVersion.split(".")
        val localVersionArray = localVersion.split(".")
        var difference = 0
        var differencePosition = 0
        var i = 0
        // Parts are compared as strings, position by position over the server's parts; a server
        // part beyond the local length also counts as a difference.
        while (i < serverVersionArray.size) {
            if (i >= localVersionArray.size || serverVersionArray[i] != localVersionArray[i]) {
                difference++
                differencePosition = i
            }
            i++
        }
        //versionBig 大版本变化
        var versionBig = difference > 1
        //versionSub 子版本变化
        var versionSub = difference > 0
        // With exactly one differing part, a jump of 2 or more still counts as major: server 1.2.5
        // against local 1.2.3 gives (true, true), while 1.2.4 against 1.2.3 gives (true, false),
        // and 1.3.0 against 1.2.9 differs in two parts so it gives (true, true).
        if (difference == 1) {
            val serverNumber = serverVersionArray[differencePosition].toInt()
            val localNumber = localVersionArray.getOrNull(differencePosition)?.toInt() ?: 0
            if (serverNumber - localNumber >= 2) {
                versionBig = true
            }
        }
        return Pair(versionSub, versionBig)
    }

    /**
     * 删除已经废弃的文件夹
     * @param webCacheConfigBeanList
     */
    private fun deleteOldFile(webCacheConfigBeanList: ArrayList<WebCacheConfigBean>) {
        val fileList = File(cacheFolder).listFiles()
        // listFiles is null when the folder is missing or not a directory; then, as when it is
        // empty, the cache folder itself is deleted.
        if (fileList == null || fileList.isEmpty()) {
            FileUtils.delete(cacheFolder)
            return
        }
        // Only top-level entries are checked; any folder whose name is not a configured project is
        // removed, except the public folder.
        for (file in fileList) {
            val fileName = file.name
            if (isNeedDelete(fileName, webCacheConfigBeanList)) {
                val result = FileUtils.delete(file.absolutePath)
                LogUtils.d(TAG, "删除废弃文件" + file.absolutePath + "结果" + result)
            }
        }
    }

    /**
     * 处理服务端返回的字段
     * @param webConfigResultBean
     */
    private fun detailWebCache(webConfigResultBean: WebConfigResultBean) {
        //总列表
        val totalWebCacheConfigBeanList = webConfigResultBean.totalList
        // configList is replaced, and old folders pruned, only when the server sends a non-empty
        // list; otherwise the previous list is kept.
        if (!totalWebCacheConfigBeanList.isNullOrEmpty()) {
            configList = totalWebCacheConfigBeanList
            deleteOldFile(totalWebCacheConfigBeanList)
        }
        //公共文件夹
        val publicBean = webConfigResultBean.publicBean
        // The public bean is always renamed to publicFileName, so it shares one fixed folder and
        // preference key.
        if (publicBean != null) {
            publicBean.projectName = publicFileName
            configList.add(publicBean)
        }
        //更新列表
        updateList = ArrayList()
        for (bean in configList) {
            if (isNeedUpdate(bean)) {
                updateList.add(bean)
            }
        }
        if (updateList.isNotEmpty()) {
            for (bean in updateList) {
                downLoadZip(bean)
            }
        } else {
            LogUtils.d(TAG, "没有需要更新的压缩包")
        }
    }

    /**
     * 压缩文件类型有 增量(甚至是全量)和全量
     * 注意 压缩文件的zip文件名和其解压出来文件夹的名称相同
     * @param bean
     */
    private fun downLoadZip(bean: WebCacheConfigBean) {
        // Every early return still calls downAllComplete so the batch count reaches
        // updateList.size and the zip folder gets cleaned up.
        val projectName = bean.projectName
        if (projectName.isNullOrEmpty()) {
            LogUtils.e(TAG, "服务端异常:项目名称不可为空!")
            downAllComplete()
            saveLog("服务端异常:项目名称不可为空!", "")
            return
        }
        // The project name becomes part of both file paths, so names that resolve outside the two
        // cache folders, such as ones containing "..", are rejected.
        if (!isInsideFolder(cacheFolder, File("$cacheFolder/$projectName"))
                || !isInsideFolder(zipFileFolder, File(zipFileFolder + projectName))) {
            LogUtils.e(TAG, "服务端异常:项目名称不合法!")
            downAllComplete()
            saveLog("服务端异常:项目名称不合法!", "")
            return
        }
        //服务端的版本号
        val version = bean.version
        if (version.isNullOrEmpty()) {
            LogUtils.e(TAG, "服务端异常:" + projectName + "服务版本号不可为空!")
            downAllComplete()
            saveLog("服务端异常:服务版本号不可为空!", "")
            return
        }
        //读取本地的版本号
        val localVersion = getLocalVersion(projectName)
        //下载的类型(全量或增量) 如果之前压缩包被删除了 直接下全量包
        val totalZip = if (isProjectDeleted(projectName)) {
            true //全量包
        } else {
            val serviceVersion = compareVersion(version, localVersion)
            // The public package switches to full on any version difference, while other projects
            // do so only on a major change from compareVersion.
            if (projectName == publicFileName) serviceVersion.first else serviceVersion.second
        }
        //下载地址
        val downUrl = if (totalZip) {
            bean.totalZipFile
        } else {
            bean.incrementZipFile
        }
        if (downUrl.isNullOrEmpty()) {
            LogUtils.e(TAG, "服务端异常:${projectName}压缩包下载地址不可为空!")
            downAllComplete()
            saveLog("服务端异常:${projectName}压缩包下载地址不可为空!", "")
            return
        }

        //打印信息
        val logInfo = "项目名: $projectName" +
                "服务器版本号: $version" +
                "本地版本号:$localVersion"


        // downingList is filled in startDownload, so a second request for the same project is
        // dropped while the first is still running.
        if (downingList.contains(projectName)) {
            LogUtils.e(TAG, "${logInfo}此文件正在下载中 请勿重复")
            return
        }
        SaveLogUtil.saveLog("", "", "", "")
        //文件下载
        DownloadTask(zipFileFolder, projectName, downUrl, null, object : DownloadTask.DownloadListener2 {
            override fun successDownload() {
                if (downingList.contains(projectName)) {
                    downingList.remove(projectName)
                }
                LogUtils.d(TAG, "${logInfo}版本下载成功-地址$downUrl")
                val zipPath = zipFileFolder + projectName
                //md5校验文件是否正确
                if (isCurrentFile(zipPath, totalZip, bean, logInfo)) {
                    try {
                        val targetPath = "$cacheFolder/$projectName"
                        //全量包 解压缩前应该删除之前的文件夹
                        if (totalZip) {
                            FileUtils.delete(targetPath)
                        }
                        //解压缩
                        NsrZipUtil.unZipFile(YunqueApp.getApp(), zipPath, targetPath, 1)
                        LogUtils.d(TAG, "解压" + logInfo + "到" + targetPath + "成功")
                        //存储版本号
                        setLocalVersion(projectName, version)
                        //增量包直接删除文件
                        if (!totalZip) {
                            deleteFileList(bean, projectName)
                        }
                        //预加载
                        preLoadWebUrl(bean.webPreviewUrl)
                    } catch (exception: Exception) {
                        LogUtils.e(TAG, "$logInfo 解压异常")
                        saveLog("文件解压失败", logInfo)
                    }
                } else {
                    LogUtils.e(TAG, "$logInfo md5校验不正确")
                }
                //完成的务必要销毁zipFile文件夹
                downAllComplete()
            }

            override fun progressDownload(percent: Int) {}

            // A failed download still counts toward the batch, so the zip folder is deleted once
            // the remaining tasks are done.
            override fun failDownload() {
                downAllComplete()
                if (downingList.contains(projectName)) {
                    downingList.remove(projectName)
                }
                LogUtils.e(TAG, "${logInfo}版本下载失败-地址$downUrl")
                saveLog("文件下载失败", logInfo)
            }

            override fun startDownload() {
                if (!downingList.contains(projectName)) {
                    downingList.add(projectName)
                }
            }
        }, false).start()
    }

    /**
     * The preference key is the project name itself, and it holds the installed version string.
     */
    internal fun setLocalVersion(projectName: String, version: String) {
        PreferenceManager.saveString(projectName, version)
    }

    private fun getLocalVersion(projectName: String): String {
        return PreferenceManager.getValueByKey(projectName)
    }

    private fun getWebBean(projectName: String): WebCacheConfigBean? {
        for (bean in configList) {
            val currentName = bean.projectName
            if (currentName.isNullOrEmpty()) {
                continue
            }
            if (currentName == projectName) {
                return bean
            }
        }
        return null
    }

    /**
     * 项目缓存目录不存在或为空时视为已删除
     * @param projectName
     */
    private fun isProjectDeleted(projectName: String): Boolean {
        val projectFile = File("$cacheFolder/$projectName")
        // The flag is true when the folder exists; only an existing folder with at least one entry
        // counts as present.
        val empty = projectFile.exists()
        if (empty) {
            val listFiles = projectFile.list()
            if (!listFiles.isNullOrEmpty()) {
                return false
            }
        }
        return true
    }

    private fun isNeedUpdate(bean: WebCacheConfigBean): Boolean {
        val projectName = bean.projectName
        if (projectName.isNullOrEmpty()) {
            return false
        }
        // A missing folder always needs an update; otherwise only a version difference from
        // compareVersion (any part) triggers it.
        if (isProjectDeleted(projectName)) {
            return true
        }
        val serviceVersion = bean.version ?: return false
        val localVersion = getLocalVersion(projectName)
        // An unknown local version with an existing folder is treated as up to date.
        return if (serviceVersion.isNullOrEmpty() || localVersion.isEmpty()) {
            false
        } else {
            compareVersion(serviceVersion, localVersion).first
        }
    }

    private fun isNeedDelete(fileName: String, list: ArrayList<WebCacheConfigBean>): Boolean {
        val projectNameList = ArrayList<String?>()
        for (item in list) {
            projectNameList.add(item.projectName)
        }
        return !projectNameList.contains(fileName) && fileName != publicFileName
    }

    //删除文件
    fun deleteFileList(webCacheConfigBean: WebCacheConfigBean, serviceProjectName: String) {
        val size = webCacheConfigBean.deleteFileList
        if (!size.isNullOrEmpty()) {
            val projectFolder = cacheFolder + "/" + serviceProjectName
            for (path in size) {
                val filePath = projectFolder + "/" + path
                val deleteFile = File(filePath)
                if (!isInsideFolder(projectFolder, deleteFile)) {
                    LogUtils.e(TAG, "路径不在项目目录内: $path")
                    continue
                }
                if (deleteFile.exists()) {
                    val result = File(filePath).delete()
                    LogUtils.d(TAG, "删除" + deleteFile.absolutePath + " +" + result)
                }
            }
        }
    }

    /**
     * Canonical paths resolve ".." and links; the base path with a trailing separator must be a
     * prefix, so the base folder itself does not count as inside, and any error returns false.
     */
    private fun isInsideFolder(baseFolder: String, file: File): Boolean {
        return try {
            val basePath = File(baseFolder).canonicalPath
            file.canonicalPath.startsWith(basePath + File.separator)
        } catch (exception: Exception) {
            false
        }
    }

    /**
     * 全部下载任务结束后删除zipFolder
     */
    fun downAllComplete() {
        count++
        if (count >= updateList.size) {
            FileUtils.delete(zipFileFolder)
            count = 0
        }
    }


    /**
     * sourcePath is always overwritten, but isUseCache changes only when trigger is present: 1
     * turns it on, any other value turns it off.
     */
    internal fun loadSuccess(webConfigResultBean: WebConfigResultBean) {
        val trigger = webConfigResultBean.trigger
        sourcePath = webConfigResultBean.sourcePath
        if (trigger != null) {
            isUseCache = trigger == 1
        }
        if (isUseCache) {
            detailWebCache(webConfigResultBean)
        }
    }

    /**
     * 根据文件名称或地址 返回本地绝对路径
     */
    fun getWebFileAbsolutePath(webFileUrl: String): String? {
        LogUtils.d(TAG, "网络路径$webFileUrl")
        //若没有打开正常的静态文件使用 直接返回空
        if (!isUseCache) {
            return null
        }
        //若没有sourcePath 直接返回空
        val sourcePath = sourcePath
        if (sourcePath.isNullOrEmpty()) {
            return null
        }
        //本地相对路径
        val localRelativePath: String
        //静态资源文件
        val resourceFileName = "static/"
        if (webFileUrl.startsWith("$sourcePath$resourceFileName")) {
            //本地路径(去除有用部分)
            localRelativePath = webFileUrl.replace(sourcePath + resourceFileName, "")
        } else {
            return null
        }
        var targetFileName = ""
        var hadSearchProjectFolder = false
        //找到属于哪个项目的压缩包 并判断是否是最新的
        for (bean in configList) {
            val projectName = bean.projectName
            if (projectName.isNullOrEmpty()) {
                continue
            }
            hadSearchProjectFolder = localRelativePath.contains(projectName)
            if (hadSearchProjectFolder && !isNeedUpdate(bean)) {
                targetFileName = localRelativePath
                break
            }
        }
        //公共文件在不在项目中 都有可能 寄希望于本地最新
        val publicBean = getWebBean(publicFileName)
        // When no project matched, the file is looked up under the public folder, provided the
        // public package is current.
        if (!hadSearchProjectFolder && publicBean != null && !isNeedUpdate(publicBean)) {
            targetFileName = "$publicFileName/$localRelativePath"
        }
        if (targetFileName.isEmpty()) {
            return null
        }
        val file = File("$cacheFolder/$targetFileName")
        // Even after matching, null is returned if the file was never unpacked.
        return if (file.exists()) {
            LogUtils.d(TAG, "本地路径" + file.absolutePath)
            file.absolutePath
        } else {
            null
        }
    }

    fun isCurrentFile(filePath: String, isTotalZipFile: Boolean, webCacheConfigBean: WebCacheConfigBean, logInfo: String): Boolean {
        // The server hash is chosen to match the package type that was downloaded; the log entry
        // is written before the comparison on every call.
        val md5 = MD5Utils.getFileMD5(File(filePath))
        val serviceMD5 = if (isTotalZipFile) {
            webCacheConfigBean.totalZipMD5
        } else {
            webCacheConfigBean.incrementZipMD5
        }
        saveLog("MD5文件校验失败:" + "接口md5:" + serviceMD5 + "本地md5:" + md5, logInfo)
        return serviceMD5 == md5
    }

    /**
     * 预加载每个项目首页
     */
    fun preLoadWebUrl(previewUrl: String?) {
        if(previewUrl.isNullOrEmpty()){
            return
        }
        // One WebView is created lazily on the application instance and reused for every preload.
        if (webView == null) {
            webView = WebView(BaseApplication.getInstance())
            WebViewHelper.configureWebSettings(webView!!)
        }
        LogUtils.d(TAG, "预加载$previewUrl")
        webView?.loadUrl(previewUrl)
        // The client is reassigned on each call, after loadUrl, and only logs page start and
        // finish.
        webView?.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                LogUtils.d(TAG, "预加载onPageStarted： $url")
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                LogUtils.d(TAG, "预加载onPageFinished： $url")
            }
        }
    }

    /**
     * Entry point: a network error only logs, while a successful result goes to loadSuccess.
     */
    fun processPreWebViewResource() {
        HttpManagerUtils.getWebConfigInfo().getWebConfig().compose(
                RxUtils.rxSchedulerAndResult()
        ).subscribe(
                BaseObserver(
                        object : BusinessCallBackImpl() {
                            override fun loadDataError(code: String?, msg: String?) {
                                super.loadDataError(code, msg)
                                saveLog("离线资源接口下载失败", "")
                            }
                        },
                        false
                ) { webConfigResultBean: WebConfigResultBean ->
                    loadSuccess(webConfigResultBean)
                }
        )
    }

    fun saveLog(actionTitle: String, projectInfo: String) {
        val versionName = PhoneUtil.getVersionName()
        val systemVersion = DeviceHelper.getSystemVersion()
        // The title joins a fixed tag prefix, the action, the project info, and the app and system
        // versions.
        val logTitle = "0501019#0501019001#H5" + actionTitle + ": " + projectInfo + "appVersion:" + versionName + "系统版本号:" + systemVersion + "系统android"
        SaveLogUtil.saveLog(javaClass.simpleName, "", "", logTitle)
    }

}
