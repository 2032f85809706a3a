/*
 * Exposes a TCVideoPlayer to Weex pages as a component. JS methods forward playback commands to
 * the host view. The two query methods answer through the JS callback with a one-entry map. The
 * isAutoPlay prop only stores a flag, and that flag is read when videoUrl is applied, so changing
 * it later does not affect a URL that is already loaded.
 */
package com.solsalor.yunque.weex;

import android.content.Context;

import androidx.annotation.NonNull;

import com.solsalor.yunque.view.videoview.TCVideoPlayer;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.ui.action.BasicComponentData;
import com.taobao.weex.ui.component.WXComponent;
import com.taobao.weex.ui.component.WXComponentProp;
import com.taobao.weex.ui.component.WXVContainer;

import java.util.HashMap;
import java.util.Map;

public class VideoPlayer extends WXComponent<TCVideoPlayer> {

    /**
     * Read by setSrc at the moment videoUrl is applied. It stays false until the isAutoPlay prop
     * sets it.
     */
    private boolean isAutoPlay=false;
    public VideoPlayer(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) {
        super(instance, parent, basicComponentData);
    }

    public VideoPlayer(WXSDKInstance instance, WXVContainer parent, int type, BasicComponentData basicComponentData) {
        super(instance, parent, type, basicComponentData);
    }

    @Override
    protected TCVideoPlayer initComponentHostView(@NonNull Context context) {
        return new TCVideoPlayer(context,true);
    }

    @JSMethod
    public void start(){
        getHostView().playCurrentUrl(true);
    }

    @JSMethod
    public void isPlaying(JSCallback jsCallback){
        Map<String, Object> map = new HashMap<>();
        // The JS side receives an object with this single key, whose value is the view's current
        // playing state.
        map.put("isPlaying", getHostView().isVideoPlaying());
        jsCallback.invoke(map);
    }

    @JSMethod
    public void destory(){
        getHostView().release();
    }

    @JSMethod
    public void getPlayTime(JSCallback jsCallback){
        Map<String, Object> map = new HashMap<>();
        // The position is reported under currentPlayingTime, in whatever unit getPlayerTime
        // returns.
        map.put("currentPlayingTime", getHostView().getPlayerTime());
        jsCallback.invoke(map);
    }

    @JSMethod
    public void stop(){
        getHostView().pausePlayback();
    }

    @JSMethod
    public void resume(){
        getHostView().resumePlayback();
    }

    @JSMethod
    public void pause(){
        getHostView().togglePlayPause();
    }

    @WXComponentProp(name = "videoUrl")
    public void setSrc(String videoUrl){
        // The autoplay choice passed here is the flag's current value. An isAutoPlay prop applied
        // after this call only takes effect on the next videoUrl change.
        getHostView().playUrl(videoUrl,"",isAutoPlay);
    }

    @WXComponentProp(name = "isAutoPlay")
    public void setAuto(boolean isAutoPlay){
        this.isAutoPlay=isAutoPlay;
    }
}
