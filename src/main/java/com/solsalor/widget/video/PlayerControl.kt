/*
 * The playback operations a controller calls on a player: start by URL, pause, resume, restart,
 * seek, stop and release.
 */
package com.solsalor.widget.video

interface PlayerControl {

    fun startPlay(url: String?): Boolean

    fun isPlaying():Boolean

    fun onDestroy()

    fun pause()

    fun reStart()

    fun resume()

    fun seek(seconds:Int)

    fun stopPlay()

}
