/*
 * Extends the Tencent play listener and gives onNetStatus an empty default, so implementers only
 * handle onPlayEvent.
 */
package com.solsalor.widget.video

import android.os.Bundle
import com.tencent.rtmp.ITXLivePlayListener

interface PlayEventListener: ITXLivePlayListener {

    override fun onPlayEvent(i: Int, bundle: Bundle?)

    override fun onNetStatus(bundle: Bundle?) {

    }

}
