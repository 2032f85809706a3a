/*
 * Logs live-room messages to Logcat. Through writeLog it also saves each one with SaveLogUtil as a
 * fastjson string of LogData, built from the current room id, the tag set and the level. It also
 * sends the message to SwitchBaseUrlService when that service has an instance. The room id and
 * tags are shared singleton state, so every later entry carries whatever setRoomId and the tag
 * methods last left.
 */
package com.solsalor.live

import android.util.Log
import com.solsalor.autobi.SaveLogUtil
import com.solsalor.base.service.SwitchBaseUrlService
import com.solsalor.live.data.LogData
import com.tencent.liteav.basic.log.TXCLog

/**
 * 日志上传
 */
object LiveLog {

    /**
     * The object itself, for Java callers.
     */
    @JvmField
    val instance = this

    /**
     * 房间id
     */
    private var roomId = 0

    /**
     * 标签
     */
    private val tags = HashSet<String?>()

    /**
     * 添加标签
     */
    fun addTag(tag: String?) {
        // Being a HashSet, adding a tag that is already present changes nothing, and a null tag is
        // accepted.
        tags.add(tag)
    }

    /**
     * 清除标签
     */
    fun clearTags() {
        tags.clear()
    }

    /**
     * 异常信息
     */
    fun error(message: String?) {
        Log.e("LiveLog", message ?: "")
        writeLog(message, 1)
    }

    /**
     * 信息
     */
    fun info(message: String?) {
        TXCLog.setLevel(2)
        Log.i("LiveLog", message ?: "")
        writeLog(message, 2)
    }

    /**
     * 移除标签
     */
    fun removeTag(tag: String?) {
        tags.remove(tag)
    }

    /**
     * 设置房间id
     */
    fun setRoomId(roomId: Int) {
        this.roomId = roomId
    }

    /**
     * 写日志，level 为 1 表示异常、2 表示信息
     */
    fun writeLog(message: String?, level: Int) {
        SaveLogUtil.saveLog("LiveLog", "TRTC", com.alibaba.fastjson.JSON.toJSONString(LogData(roomId, tags, level, message)), "")
        // When SwitchBaseUrlService has no instance, the remote log is skipped, but the local save
        // above still happens.
        if (SwitchBaseUrlService.getInstance() != null) {
            SwitchBaseUrlService.getInstance().log("LiveLog, $message")
        }
    }

}
