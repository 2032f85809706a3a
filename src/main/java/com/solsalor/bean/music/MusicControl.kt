/*
 * Keeps one process-wide MusicControl, reached through get(), that lazily binds PlayService using
 * the application context. Reading playService while it is null starts a bind with a fresh
 * PlayServiceConnection. The connection callback later stores the bound service, so early reads
 * return null until the system delivers onServiceConnected, and callers must tolerate that.
 */
package com.solsalor.bean.music

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder

import com.solsalor.common.ui.base.BaseApplication

class MusicControl private constructor() {

    // Binds the play service on first access; the instance is set once the connection is established
    var playService: PlayService? = null
        get() {
            if (field == null) {
                val service = Intent()
                service.setClass(BaseApplication.getInstance(), PlayService::class.java)
                val serviceConnection = PlayServiceConnection()
                BaseApplication.getInstance().bindService(service, serviceConnection, Context.BIND_AUTO_CREATE)
            }
            return field
        }

    object Single {
        val instance = MusicControl()
    }

    inner class PlayServiceConnection : ServiceConnection {

        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // Casts the binder to PlayService.PlayBinder, so PlayService must return that binder
            // type or this throws.
            playService = (service as PlayService.PlayBinder).service
        }

        override fun onServiceDisconnected(name: ComponentName) {

        }
    }

    companion object {
        fun get(): MusicControl {
            return MusicControl.Single.instance
        }
    }
}
