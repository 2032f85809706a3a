/*
 * Implements PlayVideoModule by forwarding openOther to PlayVideoService.start. init does nothing,
 * and a null context makes openOther return without starting anything.
 */
package com.solsalor.live

import android.content.Context
import com.solsalor.arouterInterface.PlayVideoModule
import com.solsalor.eventbus.OpenOtherEvent
import com.solsalor.live.service.PlayVideoService

class PlayVideoModuleImpl: PlayVideoModule{
    override fun init(context: Context?) {

    }

    override fun openOther(context: Context?, event: OpenOtherEvent?) {
        if (context == null){
            return
        }
        PlayVideoService.start(context, event)
    }
}
