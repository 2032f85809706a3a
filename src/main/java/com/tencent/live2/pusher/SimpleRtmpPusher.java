/*
 * Pushes a live stream over RTMP: encoded video from the video pipeline and audio from the audio
 * encoder go to a stream uploader. Frames are supplied through sendCustomAudioFrame,
 * sendCustomVideoFrame or a virtual-camera image, while the camera, microphone and screen-capture
 * entry points return -4. startPush builds the chain (uploader, audio encoder, video pipeline, QoS
 * controller, audio pipeline, statistics timer, monitor) and stopPushInternal tears it down. All
 * parts share one pushConfig, which the setters change and applyVideoConfig hands to running
 * components. Uploader events and the 2-second statistics loop both run on the main thread, where
 * they update the reconnecting flag and notify the observer.
 */
package com.tencent.live2.pusher;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.TextureView;

import com.tencent.liteav.AudioPipeline;
import com.tencent.liteav.PushConfig;
import com.tencent.liteav.StatsReporter;
import com.tencent.liteav.VideoPipeline;
import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.liteav.basic.event.StreamEventListener;
import com.tencent.liteav.basic.license.LicenceCheck;
import com.tencent.liteav.basic.log.TXCLog;
import com.tencent.liteav.basic.module.Monitor;
import com.tencent.liteav.basic.module.TXCStatus;
import com.tencent.liteav.basic.structs.TXSNALPacket;
import com.tencent.liteav.basic.util.CpuUsage;
import com.tencent.liteav.basic.util.TXCCommonUtil;
import com.tencent.liteav.basic.util.TXCTimeUtil;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.liteav.network.TXCStreamUploader;
import com.tencent.liteav.network.UploaderConfig;
import com.tencent.liteav.qos.QosListener;
import com.tencent.liteav.qos.TXCQoS;
import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLiveDef.V2TXLiveBufferType;
import com.tencent.live2.V2TXLiveDef.V2TXLiveMirrorType;
import com.tencent.live2.V2TXLiveDef.V2TXLivePixelFormat;
import com.tencent.live2.V2TXLiveDef.V2TXLivePushStatus;
import com.tencent.live2.V2TXLiveDef.V2TXLiveRotation;
import com.tencent.live2.V2TXLiveDef.V2TXLiveTranscodingConfig;
import com.tencent.live2.V2TXLiveDef.V2TXLiveVideoEncoderParam;
import com.tencent.live2.V2TXLiveDef.V2TXLiveVideoFrame;
import com.tencent.live2.V2TXLiveDef.V2TXLiveVideoResolution;
import com.tencent.live2.V2TXLivePusher;
import com.tencent.live2.V2TXLivePusherObserver;
import com.tencent.live2.impl.V2TXLiveUtils;
import com.tencent.live2.impl.VideoQualityConfig;
import com.tencent.rtmp.TXCAudioEncRtmpPusher;
import com.tencent.rtmp.TXLog;
import com.tencent.rtmp.ui.TXCloudVideoView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLContext;

/**
 * 云直播新接口 - RTMP 推流实现
 */
public class SimpleRtmpPusher extends V2TXLivePusher implements StreamEventListener, VideoPipeline.VideoPipelineListener,
        QosListener
{
    /**
     * Log tag used by the class's TXCLog/TXLog calls, including those in the static helpers.
     */
    private static final String TAG = "V2-TXSimpleRTMPPusherImpl";
    
    /**
     * Application context taken from the caller's context in the constructor; every component
     * created later receives this one.
     */
    private final Context                         appContext;
    /**
     * Read into a local variable before each use in callbacks, so a setObserver(null) between the
     * null check and the call cannot end in a null dereference.
     */
    private       V2TXLivePusherObserver          observer;
    /**
     * Single configuration object shared by all setters, the QoS callback and the start methods;
     * components read it when they start or when applyVideoConfig runs.
     */
    private       PushConfig                      pushConfig;
    /**
     * Created anew by each startUploader; stopUploader stops it but leaves the reference assigned.
     */
    private       TXCStreamUploader               streamUploader;
    /**
     * Created once in the constructor and reused across pushes, so it is never null in the shown
     * code.
     */
    private       VideoPipeline                   videoPipeline;
    /**
     * Replaced by a new instance on every startAudioCapture.
     */
    private       AudioPipeline                   audioPipeline;
    /**
     * Replaced by a new instance on every startQos; stopQos only stops it and detaches the
     * listener.
     */
    private       TXCQoS                          qosController;
    /**
     * Created once and started or stopped per push with the sample rate and channels in pushConfig
     * at that time.
     */
    private       TXCAudioEncRtmpPusher           audioEncPusher;
    /**
     * Bound to the main looper; event handling and the statistics loop both run here, so they do
     * not race each other on the fields they touch.
     */
    private       Handler                         mainHandler;
    /**
     * 是否正在发送数据
     */
    private       boolean                         pushing;
    /**
     * 是否正在重连
     */
    private       boolean                         reconnecting;
    /**
     * Holds the URL returned by streamUploader.start, not necessarily the caller's string; reset
     * to "" by stopPushInternal so the next startPush is not treated as a repeat.
     */
    private       String                          pushUrl   = "";
    /**
     * Set to the full push URL and used as the key for TXCStatus lookups and component IDs; it is
     * not cleared on stop.
     */
    private       String                          streamId  = "";
    /**
     * Mirrors enableCustomVideoCapture; when true, applyVideoConfig also sets fps and bitrate
     * directly on the pipeline. Cleared by stopPushInternal.
     */
    private       boolean                         customVideoCapture;
    /**
     * Null until setVideoQuality runs; startPush applies a 960x540 default while it is still null.
     */
    private       VideoQualityConfig.VideoQualityParams videoQuality;
    private       V2TXLiveDef.V2TXLiveAudioQuality      audioQuality;
    /**
     * One reused object, filled in place on each report and handed to the observer.
     */
    private       V2TXLiveDef.V2TXLivePusherStatistics  statistics;
    /**
     * Checked by each pending timer runnable; clearing it ends the statistics loop at its next
     * tick.
     */
    private       boolean                               statsRunning;
    
    /**
     * Instantiates a new Simple rtmp pusher.
     *
     * @param context the context
     */
    public SimpleRtmpPusher(Context context)
    {
        appContext = context.getApplicationContext();
        // Process-wide setup of the shared utility context, logging and the start-time base used
        // by later timestamp calls.
        TXCCommonUtil.setAppContext(appContext);
        TXCLog.init();
        mainHandler = new Handler(Looper.getMainLooper());
        pushConfig = new PushConfig();
        // Bit 1 of virtualCameraFlags is what startVideoPipeline tests; 0 keeps the virtual camera
        // off until startVirtualCamera.
        pushConfig.virtualCameraFlags = 0;
        videoPipeline = new VideoPipeline(appContext);
        audioEncPusher = new TXCAudioEncRtmpPusher();
        statistics = new V2TXLiveDef.V2TXLivePusherStatistics();
        
        // The result is not used here; startPush repeats the check and returns -5 if it fails.
        LicenceCheck.getInstance().checkLicense(null, appContext);
        TXCTimeUtil.initAppStartTime();
    }
    
    private void stopQos()
    {
        // Null before the first push; the listener is removed after stop so no later parameter
        // change reaches onEncoderParamsChanged.
        if (qosController != null)
        {
            qosController.stop();
            qosController.setListener(null);
        }
    }
    
    private void startVideoPipeline()
    {
        // ID and listener are set before start, so encoded packets from the first frame are routed
        // to onEncVideo and on to the uploader.
        videoPipeline.setID(streamId);
        videoPipeline.setListener(this);
        
        videoPipeline.start();
        videoPipeline.setConfig(pushConfig);
        // Masks bit 1 only: flags of 1, as set by startVirtualCamera, enable the virtual camera
        // for this push; 0 leaves it off.
        if ((pushConfig.virtualCameraFlags & 1) == 1)
        {
            videoPipeline.setVirtualCameraEnabled(true);
        }
    }
    
    private void stopVideoPipeline()
    {
        // The listener is detached before stop, so any later encoder output is no longer forwarded
        // through onEncVideo.
        videoPipeline.setVirtualCameraEnabled(false);
        videoPipeline.setListener((VideoPipeline.VideoPipelineListener) null);
        videoPipeline.stop();
    }
    
    private void startAudioEncoder()
    {
        // Bit 1 of customCaptureFlags, set by enableCustomAudioCapture; the encoder gets it only
        // at start, so a change during a push reaches it on the next startPush.
        boolean customAudio = (pushConfig.customCaptureFlags & 1) != 0;
        audioEncPusher.start(pushConfig.audioSampleRate, pushConfig.audioChannels, customAudio);
    }
    
    private void stopAudioEncoder()
    {
        audioEncPusher.stop();
    }
    
    private void startAudioCapture()
    {
        // Configured from pushConfig as it stands when called; the shown code passes no later
        // pushConfig changes to this instance.
        audioPipeline = new AudioPipeline(appContext);
        audioPipeline.setStreamId(streamId);
        audioPipeline.setVideoBitrate(pushConfig.videoBitrate);
        audioPipeline.setAudioSampleRate(pushConfig.audioSampleRate);
        audioPipeline.setVideoSize(pushConfig.videoWidth, pushConfig.videoHeight);
        audioPipeline.setUrl(pushUrl);
        audioPipeline.start();
    }
    
    private void stopAudioCapture()
    {
        // Guards a stop before any push has created the audio pipeline.
        if (audioPipeline != null)
        {
            audioPipeline.stop();
        }
    }
    
    private void startStatsTimer()
    {
        statsRunning = true;
        // First report comes 2000 ms after start; each report then schedules the next, giving a
        // 2-second loop.
        mainHandler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                if (statsRunning)
                {
                    reportStatistics();
                }
            }
        }, 2000);
    }
    
    private void stopStatsTimer()
    {
        // Only clears the flag; an already-posted runnable still fires but skips reporting and
        // does not reschedule.
        statsRunning = false;
    }
    
    private void reportStatistics()
    {
        // Refreshes the reporter for this stream before the counters are read.
        StatsReporter.update(streamId, null);
        
        // Values under keys 7002, 7001 and 4001 are used as audio bitrate, video bitrate and frame
        // rate respectively.
        int audioBitrate = TXCStatus.getIntValue(streamId, 7002);
        int videoBitrate = TXCStatus.getIntValue(streamId, 7001);
        double fps = TXCStatus.getDoubleValue(streamId, 4001);
        // A rate below 1 (for example 0 before any frame is counted) is reported as 15.
        if (fps < 1)
        {
            fps = 15;
        }
        
        int[] ints = CpuUsage.getUsage();
        // Only a two-element result is used; otherwise the previous CPU figures stay in the reused
        // statistics object.
        if (ints != null && ints.length == 2)
        {
            // Integer division truncates: a raw 537 becomes 53.
            statistics.appCpu = ints[0] / 10;
            statistics.systemCpu = ints[1] / 10;
        }
        
        // The reported size comes from the pipeline, so it reflects QoS or config changes the
        // pipeline applied.
        if (videoPipeline != null)
        {
            statistics.width = videoPipeline.getVideoWidth();
            statistics.height = videoPipeline.getVideoHeight();
        }
        statistics.fps = (int) fps;
        statistics.videoBitrate = videoBitrate;
        statistics.audioBitrate = audioBitrate;
        
        final V2TXLivePusherObserver observer = this.observer;
        if (observer != null)
        {
            observer.onStatisticsUpdate(statistics);
        }
        
        // Local copy because stopPushInternal may run between ticks; a stopped pipeline is still
        // updated once if a tick is already queued.
        final AudioPipeline audioPipeline = this.audioPipeline;
        if (audioPipeline != null)
        {
            audioPipeline.updateStatistics();
        }
        
        // Rescheduling only while running is what ends the loop after stopStatsTimer.
        if (statsRunning)
        {
            mainHandler.postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    if (statsRunning)
                    {
                        reportStatistics();
                    }
                }
            }, 2000);
        }
    }
    
    /**
     * 自定义音频采集
     *
     * @param enable YES：开启自定义采集；NO：关闭自定义采集
     * @return 0
     */
    @Override
    public int enableCustomAudioCapture(boolean enable)
    {
        if (enable)
        {
            // Touches bit 1 only, leaving the video bit intact: flags 2 become 3 on enable and 2
            // again on disable.
            pushConfig.customCaptureFlags |= 1;
        }
        else
        {
            pushConfig.customCaptureFlags &= ~1;
        }
        return 0;
    }
    
    /**
     * 启用或停用视频自定义采集
     *
     * @param enable YES：开启自定义采集；NO：关闭自定义采集
     * @return 0
     */
    @Override
    public int enableCustomVideoCapture(boolean enable)
    {
        // Bit 2 marks custom video in pushConfig; the boolean copy drives the extra fps/bitrate
        // calls in applyVideoConfig.
        customVideoCapture = enable;
        if (enable)
        {
            pushConfig.customCaptureFlags |= 2;
        }
        else
        {
            pushConfig.customCaptureFlags &= ~2;
        }
        return 0;
    }
    
    /**
     * 开启或关闭视频自定义处理，当前实现不支持
     *
     * @return -4
     */
    @Override
    public int enableCustomVideoProcess(boolean enable, V2TXLivePixelFormat pixelFormat, V2TXLiveBufferType bufferType)
    {
        return -4;
    }
    
    /**
     * 开启推流音量提示，当前实现不支持
     *
     * @return -4
     */
    @Override
    public int enableVolumeEvaluation(int intervalMs)
    {
        return -4;
    }
    
    /**
     * 获取音效管理类，当前实现返回 null
     *
     * @return null
     */
    @Override
    public TXAudioEffectManager getAudioEffectManager()
    {
        return null;
    }
    
    /**
     * 获取美颜管理类，当前实现返回 null
     *
     * @return null
     */
    @Override
    public TXBeautyManager getBeautyManager()
    {
        return null;
    }
    
    /**
     * 获取设备管理类，当前实现返回 null
     *
     * @return null
     */
    @Override
    public TXDeviceManager getDeviceManager()
    {
        return null;
    }
    
    /**
     * 返回是否正在推流
     *
     * @return 1：正在推流；0：未推流
     */
    @Override
    public int isPushing()
    {
        // pushing is set at the start of startPush, before the server connects, so this returns 1
        // while still connecting.
        return pushing ? 1 : 0;
    }
    
    @Override
    public void onBackgroudPushStop()
    {
    }
    
    @Override
    public void onEnableDropStatusChanged(boolean enable)
    {
        // Passes the QoS decision to drop frames straight to the uploader; ignored before the
        // first push.
        if (streamUploader != null)
        {
            streamUploader.setDropEanble(enable);
        }
    }
    
    @Override
    public void onEncVideo(TXSNALPacket nal)
    {
        // Marks the QoS controller as having video on every encoded packet.
        if (qosController != null)
        {
            qosController.setHasVideo(true);
        }
        
        // Packets with no payload are dropped here instead of being sent to the uploader.
        if (streamUploader != null && nal != null && nal.nalData != null)
        {
            streamUploader.pushNAL(nal);
        }
    }
    
    @Override
    public void onEncVideoFormat(MediaFormat newFormat)
    {
    }
    
    /**
     * Qos 控制器通知我们调整编码参数
     *
     * @param newBitrate 新码率
     * @param newWidth   新宽度
     * @param newHeight  新高度
     */
    @Override
    public void onEncoderParamsChanged(int newBitrate, int newWidth, int newHeight)
    {
        if (videoPipeline != null)
        {
            // The new bitrate goes to the pipeline even when it is 0; the checks below only guard
            // pushConfig.
            videoPipeline.setVideoBitrate(newBitrate);
        }
        
        // A zero width or height leaves the stored size unchanged; only pushConfig is updated
        // here, not the pipeline's size.
        if (newWidth != 0 && newHeight != 0)
        {
            pushConfig.videoWidth = newWidth;
            pushConfig.videoHeight = newHeight;
        }
        
        // pushConfig keeps the old bitrate when 0 is reported, so later applyVideoConfig calls
        // restore it.
        if (newBitrate != 0)
        {
            pushConfig.videoBitrate = newBitrate;
            String description = String.format("Qos: Change [mode:%d][bitrate:%d][videosize:%d*%d]",
                    pushConfig.autoAdjustStrategy, newBitrate, newWidth, newHeight);
            logInfo("onEncoderParamsChanged: " + description);
        }
    }
    
    /**
     * 获取网络带宽预估
     *
     * @return int
     */
    @Override
    public int onGetBandwidthEst()
    {
        // Each of these QoS queries reads a TXCStatus counter for the current stream id; the key
        // is the only difference.
        return TXCStatus.getIntValue(streamId, 7021);
    }
    
    /**
     * 获得编码器实际码率
     *
     * @return int
     */
    @Override
    public int onGetEncoderRealBitrate()
    {
        return TXCStatus.getIntValue(streamId, 4002);
    }
    
    /**
     * 获取音视频数据网络总输入
     *
     * @return int
     */
    @Override
    public int onGetQueueInputSize()
    {
        // Sum of the counters that reportStatistics and onGetEncoderRealBitrate read as audio
        // bitrate and encoder real bitrate.
        return TXCStatus.getIntValue(streamId, 7002) + TXCStatus.getIntValue(streamId, 4002);
    }
    
    /**
     * 获取音视频数据网络总输出
     *
     * @return int
     */
    @Override
    public int onGetQueueOutputSize()
    {
        // Reports 0 until an uploader has been created.
        return streamUploader == null ? 0 : (TXCStatus.getIntValue(streamId, 7004)
                + TXCStatus.getIntValue(streamId, 7003));
    }
    
    /**
     * 获取视频丢帧数
     *
     * @return int
     */
    @Override
    public int onGetVideoDropCount()
    {
        return TXCStatus.getIntValue(streamId, 7007);
    }
    
    /**
     * 获取视频编码当前队列值
     *
     * @return int
     */
    @Override
    public int onGetVideoQueueCurrentCount()
    {
        return TXCStatus.getIntValue(streamId, 7005);
    }
    
    /**
     * 获取视频编码最大队列值
     *
     * @return int
     */
    @Override
    public int onGetVideoQueueMaxCount()
    {
        // Fixed at 0 regardless of state.
        return 0;
    }
    
    /**
     * 事件回调
     *
     * @param eventCode 事件码
     * @param param     参数
     */
    @Override
    public void onNotifyEvent(final int eventCode, final Bundle param)
    {
        // Event 1020 is the only code that is not logged; every event is still posted below.
        if (eventCode != 1020)
        {
            logInfo("push event:" + eventCode + " param:" + param);
        }
        
        // Posted to the main thread, so stopPushInternal and the flag updates run on the same
        // thread as the statistics loop.
        mainHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                // Observer read when the runnable runs, not when the event arrived.
                final V2TXLivePusherObserver observer = SimpleRtmpPusher.this.observer;
                switch (eventCode)
                {
                    // 连接断开类事件，停止推流
                    case -1307:
                    case -1324:
                    case -1325:
                    // These four codes end the push: the whole chain is stopped and the observer
                    // sees Disconnected, with the event's bundle or an empty one.
                    case 3008:
                        reconnecting = false;
                        logError("onPushEvent: stop pusher because of disconnect.");
                        stopPushInternal();
                        if (observer != null)
                        {
                            observer.onPushStatusUpdate(V2TXLivePushStatus.V2TXLivePushStatusDisconnected,
                                    "disconnected from the server.", param != null ? param : new Bundle());
                        }
                        break;
                    // 1101 is passed on as a warning only; the push keeps running.
                    case 1101:
                        if (observer != null)
                        {
                            observer.onWarning(1101,
                                    "Network is busy, please check your network status.", new Bundle());
                        }
                        break;
                    case 1102:
                        // 已经在重连时忽略重复的重连事件
                        if (reconnecting)
                        {
                            return;
                        }
                        
                        logInfo("onPushEvent: reconnecting to the server.");
                        reconnecting = true;
                        if (observer != null)
                        {
                            observer.onPushStatusUpdate(V2TXLivePushStatus.V2TXLivePushStatusReconnecting,
                                    "reconnecting to the server.", param != null ? param : new Bundle());
                        }
                        break;
                    case 1001:
                        // 1001 always reports ConnectSuccess; the reconnecting flag only picks the
                        // message and is cleared on the way.
                        if (reconnecting)
                        {
                            logInfo("onPushEvent: reconnected to the server successfully.");
                            reconnecting = false;
                            if (observer != null)
                            {
                                observer.onPushStatusUpdate(V2TXLivePushStatus.V2TXLivePushStatusConnectSuccess,
                                        "reconnected to the server successfully.", param != null ? param : new Bundle()
                                );
                            }
                        }
                        else
                        {
                            logInfo("onPushEvent: connected to the server successfully.");
                            if (observer != null)
                            {
                                observer.onPushStatusUpdate(V2TXLivePushStatus.V2TXLivePushStatusConnectSuccess,
                                        "connected to the server successfully.", param != null ? param : new Bundle());
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }
    
    /**
     * 当自定义音频采集时，使用该接口向 SDK 填入自定义的音频数据
     *
     * @param frame 自定义的音频帧数据
     * @return 0：成功；负数：错误码
     */
    @Override
    public int sendCustomAudioFrame(V2TXLiveDef.V2TXLiveAudioFrame frame)
    {
        // Returns -3 before a push; the frame is not buffered.
        if (isPushing() == 0)
        {
            logError("send custom audio frame fail. can't set audio before start push.");
            return -3;
        }
        // The timestamp is generated at call time; the frame's own fields supply only data, sample
        // rate and channels.
        return audioEncPusher.sendCustomPCMData(frame.data, frame.data.length, TXCTimeUtil.generatePtsMS(),
                frame.sampleRate, frame.channel);
    }
    
    /**
     * 当自定义视频采集时，使用该接口向 SDK 填入自定义的视频数据
     *
     * @param frame 自定义的视频帧数据
     * @return 0：成功；负数：错误码
     */
    @Override
    public int sendCustomVideoFrame(V2TXLiveVideoFrame frame)
    {
        // Only two format/buffer pairs are accepted: I420 in a byte array and a 2D texture; no
        // push-state check is made, so frames can be sent before startPush.
        if (frame.pixelFormat == V2TXLiveDef.V2TXLivePixelFormat.V2TXLivePixelFormatI420
                && frame.bufferType == V2TXLiveDef.V2TXLiveBufferType.V2TXLiveBufferTypeByteArray)
        {
            // Passes a fixed 1 along with the I420 buffer and its width and height.
            videoPipeline.sendCustomVideoData(frame.data, 1, frame.width, frame.height,
                    TXCTimeUtil.generatePtsMS());
        }
        else if (frame.pixelFormat == V2TXLiveDef.V2TXLivePixelFormat.V2TXLivePixelFormatTexture2D
                && frame.bufferType == V2TXLiveDef.V2TXLiveBufferType.V2TXLiveBufferTypeTexture)
        {
            // Takes the EGL context current on the calling thread, so texture frames must come
            // from the thread whose context owns the texture.
            EGL10 egl = (EGL10) EGLContext.getEGL();
            EGLContext context = egl.eglGetCurrentContext();
            videoPipeline.sendCustomVideoTexture(frame.texture.textureId, frame.width, frame.height, context,
                    TXCTimeUtil.generatePtsMS());
        }
        else
        {
            // Any other pair, such as I420 with a texture buffer, returns -4 and nothing is sent.
            return -4;
        }
        return 0;
    }
    
    /**
     * 发送 SEI 自定义消息
     *
     * @param payloadType 数据类型
     * @param data        要发送的自定义数据
     * @return 0：成功；负数：错误码
     */
    @Override
    public int sendSeiMessage(int payloadType, byte[] data)
    {
        // Payload must be 1 to 2048 bytes: an empty array or 2049 bytes returns -2.
        if (data.length <= 0 || data.length > 2048)
        {
            return -2;
        }
        
        // -3 until a push has created the uploader.
        if (streamUploader == null)
        {
            logError("send sei message fail. can't send sei message before start push.");
            return -3;
        }
        
        streamUploader.sendSeiMessage(payloadType, data);
        return 0;
    }
    
    /**
     * 设置音频质量
     *
     * @param quality 音频质量
     * @return 0：成功；负数：错误码
     */
    @Override
    public int setAudioQuality(V2TXLiveDef.V2TXLiveAudioQuality quality)
    {
        logInfo("setAudioQuality: quality-" + quality);
        // Refused with -3 while pushing; sample rate and channels only reach components when they
        // start.
        if (isPushing() == 1)
        {
            logError("set audio quality fail. can't set audio quality after start push.");
            return -3;
        }
        
        if (quality == null)
        {
            quality = V2TXLiveDef.V2TXLiveAudioQuality.V2TXLiveAudioQualityDefault;
        }
        
        audioQuality = quality;
        // Default is 48000 Hz mono; Speech lowers the rate to 16000 Hz mono, Music keeps 48000 Hz
        // in stereo, and any other value keeps the default.
        int sampleRate = 48000;
        int channels = 1;
        switch (quality)
        {
            case V2TXLiveAudioQualitySpeech:
                sampleRate = 16000;
                break;
            case V2TXLiveAudioQualityMusic:
                channels = 2;
                break;
            default:
                break;
        }
        pushConfig.audioSampleRate = sampleRate;
        pushConfig.audioChannels = channels;
        return 0;
    }
    
    /**
     * 画面编码镜像开关
     *
     * @param mirror YES：开启编码镜像；NO：关闭编码镜像
     * @return 0
     */
    @Override
    public int setEncoderMirror(boolean mirror)
    {
        // Forwarded straight to the pipeline, so it takes effect whether or not a push is running.
        videoPipeline.setEncoderMirror(mirror);
        return 0;
    }
    
    /**
     * 设置水印，当前实现不支持
     *
     * @return -4
     */
    @Override
    public int setWatermark(Bitmap watermark, float x, float y, float scale)
    {
        return -4;
    }
    
    /**
     * 设置混流配置，当前实现不支持
     *
     * @return -4
     */
    @Override
    public int setMixTranscodingConfig(V2TXLiveTranscodingConfig config)
    {
        return -4;
    }
    
    /**
     * 设置渲染镜像，当前实现不支持
     *
     * @return -4
     */
    @Override
    public int setRenderMirror(V2TXLiveMirrorType type)
    {
        return -4;
    }
    
    /**
     * 设置画面渲染旋转角度，当前实现不支持
     *
     * @return -4
     */
    @Override
    public int setRenderRotation(V2TXLiveRotation rotation)
    {
        return -4;
    }
    
    /**
     * 设置渲染的 View，当前实现不支持
     *
     * @return -4
     */
    @Override
    public int setRenderView(SurfaceView view)
    {
        return -4;
    }
    
    /**
     * 设置渲染的 View，当前实现不支持
     *
     * @return -4
     */
    @Override
    public int setRenderView(TextureView view)
    {
        return -4;
    }
    
    /**
     * 设置渲染的 View，当前实现不支持
     *
     * @return -4
     */
    @Override
    public int setRenderView(TXCloudVideoView view)
    {
        return -4;
    }
    
    /**
     * 设置推流端事件回调
     *
     * @param observer 监听回调
     */
    @Override
    public void setObserver(V2TXLivePusherObserver observer)
    {
        this.observer = observer;
    }
    
    /**
     * 个性化配置接口，目前处理 setVideoQualityEx
     *
     * @param key   配置项
     * @param value 配置项对应的数值
     * @return 0
     */
    @Override
    public int setProperty(String key, Object value)
    {
        if (key != "sendSEIMessage")
        {
            logInfo("set property, key:" + key + " value:" + value);
        }
        
        switch (key)
        {
            // Only setVideoQualityEx with a String value does anything; every other key is just
            // logged, and the result is always 0.
            case "setVideoQualityEx":
                if (value != null && value instanceof String)
                {
                    applyVideoQualityJson((String) value);
                }
                break;
            default:
                break;
        }
        return 0;
    }
    
    /**
     * 设置画面质量
     *
     * @param videoEncoderParam 画质参数
     * @return 0
     */
    @Override
    public int setVideoQuality(V2TXLiveVideoEncoderParam videoEncoderParam)
    {
        VideoQualityConfig.VideoQualityParams qualityParams =
                new VideoQualityConfig.VideoQualityParams(videoEncoderParam.videoResolution,
                        videoEncoderParam.videoResolutionMode);
        qualityParams.videoBitrate = videoEncoderParam.videoBitrate;
        qualityParams.minVideoBitrate = videoEncoderParam.minVideoBitrate;
        qualityParams.videoFps = videoEncoderParam.videoFps;
        // 默认码率和最小码率一致时策略为 -1，否则为 0
        qualityParams.autoAdjustStrategy = (qualityParams.minVideoBitrate == qualityParams.videoBitrate) ? -1 : 0;
        videoQuality = qualityParams;
        // The resolution and mode are merged into one value with the final flag false before
        // conversion in updateEncoderParams.
        int resolution = V2TXLiveUtils.getFinalResolution(videoQuality.videoResolution,
                videoQuality.videoResolutionMode, false);
        // If the bitrate or fps is not positive this leaves pushConfig unchanged, but videoQuality
        // is still stored and applyVideoConfig still runs.
        updateEncoderParams(resolution, videoQuality.minVideoBitrate, videoQuality.videoBitrate,
                videoQuality.videoFps, videoQuality.videoGop, videoQuality.autoAdjustStrategy);
        applyVideoConfig();
        return 0;
    }
    
    /**
     * 截图，当前实现不支持
     *
     * @return -4
     */
    @Override
    public int snapshot()
    {
        return -4;
    }
    
    /**
     * 开始摄像头预览，当前实现不支持
     *
     * @return -4
     */
    @Override
    public int startCamera(boolean frontCamera)
    {
        return -4;
    }
    
    /**
     * 开启麦克风采集，当前实现不支持
     *
     * @return -4
     */
    @Override
    public int startMicrophone()
    {
        return -4;
    }
    
    /**
     * 开始推流
     *
     * @param url 推流地址
     * @return 0：成功；负数：错误码
     */
    @Override
    public int startPush(String url)
    {
        logInfo("startPush: url-" + url
                + " SDKVersion = " + TXCCommonUtil.getSDKID() + " , " + TXCCommonUtil.getSDKVersionStr());
        // licence 校验失败则返回
        boolean isSdkKeyVerified = LicenceCheck.getInstance().checkLicense(null, appContext) == 0;
        
        if (!isSdkKeyVerified)
        {
            TXCLog.i(TAG, "startPusher error licence expired" + this);
            return -5;
        }
        
        if (TextUtils.isEmpty(url))
        {
            TXCLog.e(TAG, "start push error when url is empty " + this);
            return -2;
        }
        else if (!TextUtils.isEmpty(pushUrl) && isPushing() == 1)
        {
            // 正在推流时比较新旧推流地址
            if (pushUrl.equalsIgnoreCase(url))
            {
                TXCLog.w(TAG, "ignore start push when new url is the same with old url  " + this);
                return -3;
            }
            else
            {
                TXCLog.w(TAG, "stop old push when new url is not the same with old url  " + this);
                stopPush();
            }
        }
        
        // Set before the components start, so the default setVideoQuality below sees isPushing()
        // == 1 and reconfigures the running uploader and QoS through applyVideoConfig.
        pushing = true;
        pushUrl = url;
        streamId = url;
        
        // The uploader starts first, so streamUploader is assigned before the video pipeline
        // begins sending packets through onEncVideo; stopPushInternal tears the parts down in a
        // different order.
        startUploader();
        startAudioEncoder();
        startVideoPipeline();
        startQos();
        startAudioCapture();
        startStatsTimer();
        initMonitor(url);
        
        // 设置默认的画质参数和声音参数
        if (videoQuality == null)
        {
            setVideoQuality(new V2TXLiveVideoEncoderParam(V2TXLiveVideoResolution.V2TXLiveVideoResolution960x540));
        }
        
        if (audioQuality == null)
        {
            setAudioQuality(null);
        }
        
        // Connecting is reported at once; ConnectSuccess comes later from event 1001 in
        // onNotifyEvent.
        if (observer != null)
        {
            observer.onPushStatusUpdate(V2TXLivePushStatus.V2TXLivePushStatusConnecting,
                    "connecting to the server.", new Bundle());
        }

        return 0;
    }
    
    /**
     * 开始录屏推流，当前实现不支持
     *
     * @return -4
     */
    @Override
    public int startScreenCapture()
    {
        return -4;
    }
    
    /**
     * 开启虚拟摄像头
     *
     * @param image 指定一张图片用于虚拟摄像头
     * @return 0
     */
    @Override
    public int startVirtualCamera(Bitmap image)
    {
        // The image is kept in pushConfig and the flags are overwritten with 1, so
        // startVideoPipeline also enables the virtual camera on later pushes.
        pushConfig.virtualCameraImage = image;
        pushConfig.virtualCameraFlags = 1;
        if (videoPipeline != null)
        {
            videoPipeline.setVirtualCameraEnabled(true);
        }
        applyVideoConfig();
        return 0;
    }
    
    /**
     * 暂停推流音频，当前实现不支持
     *
     * @return -4
     */
    @Override
    public int pauseAudio()
    {
        return -4;
    }
    
    /**
     * 暂停推流视频，当前实现不支持
     *
     * @return -4
     */
    @Override
    public int pauseVideo()
    {
        return -4;
    }
    
    /**
     * 继续推流音频，当前实现不支持
     *
     * @return -4
     */
    @Override
    public int resumeAudio()
    {
        return -4;
    }
    
    /**
     * 继续推流视频，当前实现不支持
     *
     * @return -4
     */
    @Override
    public int resumeVideo()
    {
        return -4;
    }
    
    /**
     * 停止本地摄像头，当前实现不支持
     *
     * @return -4
     */
    @Override
    public int stopCamera()
    {
        return -4;
    }
    
    @Override
    public int stopMicrophone()
    {
        return -4;
    }
    
    /**
     * 停止推流
     *
     * @return 0
     */
    @Override
    public int stopPush()
    {
        logInfo("stopPush");
        // A stop while not pushing returns 0 without notifying the observer, so repeated calls
        // report Disconnected at most once.
        if (!pushing)
        {
            return 0;
        }
        
        stopPushInternal();
        if (observer != null)
        {
            observer.onPushStatusUpdate(V2TXLivePushStatus.V2TXLivePushStatusDisconnected,
                    "disconnected from the server.", new Bundle());
        }
        
        return 0;
    }
    
    /**
     * 停掉虚拟摄像头
     *
     * @return 0
     */
    @Override
    public int stopVirtualCamera()
    {
        if (videoPipeline != null)
        {
            videoPipeline.setVirtualCameraEnabled(false);
        }
        // Clearing the flag keeps the next startVideoPipeline from re-enabling the virtual camera.
        pushConfig.virtualCameraFlags = 0;
        applyVideoConfig();
        return 0;
    }
    
    /**
     * 停止录屏推流，当前实现不支持
     *
     * @return -4
     */
    @Override
    public int stopScreenCapture()
    {
        return -4;
    }
    
    private void startUploader()
    {
        UploaderConfig uploaderConfig = new UploaderConfig();
        // Frame rate is copied at start; the other uploader settings here are the same fixed
        // values on every push.
        uploaderConfig.videoFps = pushConfig.videoFps;
        uploaderConfig.enableBFrame = true;
        uploaderConfig.enableDownlinkReport = true;
        uploaderConfig.enableStatusReport = true;
        uploaderConfig.videoDropQueueSize = 40;
        uploaderConfig.connectMode = 1;
        streamUploader = new TXCStreamUploader(appContext, uploaderConfig);
        
        // The uploader is switched to mode 1 only when enableUploaderMode is set in pushConfig.
        if (pushConfig.enableUploaderMode)
        {
            streamUploader.setMode(1);
        }
        
        streamUploader.setID(streamId);
        streamUploader.setNotifyListener(this);
        streamUploader.setAudioInfo(pushConfig.audioSampleRate, pushConfig.audioChannels);
        String rtmpUrl = pushUrl;
        
        // 设置数据重传的间隔
        streamUploader.setRetryInterval(pushConfig.retryInterval);
        
        // 设置数据上传失败重试次数
        streamUploader.setRetryTimes(pushConfig.retryTimes);
        
        // The URL returned by the uploader replaces pushUrl, and startPush compares later URLs
        // against this value.
        rtmpUrl = streamUploader.start(rtmpUrl, pushConfig.uploaderStartFlag, pushConfig.uploaderStartMode);
        pushUrl = rtmpUrl;
    }
    
    private void stopUploader()
    {
        if (streamUploader != null)
        {
            streamUploader.stop();
            // The listener is removed after stop, so later uploader events no longer reach
            // onNotifyEvent.
            streamUploader.setNotifyListener(null);
        }
    }
    
    private void startQos()
    {
        // Configured from pushConfig at push start; it is started with 2000 only when auto bitrate
        // adjustment is on, otherwise it only holds the settings.
        qosController = new TXCQoS(true);
        qosController.setAutoAdjustBitrate(pushConfig.autoAdjustBitrate);
        qosController.setAutoAdjustStrategy(pushConfig.autoAdjustStrategy);
        qosController.setDefaultVideoResolution(pushConfig.videoResolution);
        qosController.setVideoEncBitrate(pushConfig.minVideoBitrate, pushConfig.maxVideoBitrate,
                pushConfig.videoBitrate);
        qosController.setHasVideo(true);
        qosController.setListener(this);
        if (pushConfig.autoAdjustBitrate)
        {
            qosController.start(2000);
        }
    }
    
    private void applyVideoConfig()
    {
        // Turned on before the new config is handed over.
        videoPipeline.setEncoderRestartEnabled(true);
        // With custom capture, fps and bitrate are also set directly on the pipeline in addition
        // to the full config.
        if (customVideoCapture)
        {
            videoPipeline.setVideoFps(pushConfig.videoFps);
            videoPipeline.setVideoBitrate(pushConfig.videoBitrate);
        }
        
        videoPipeline.setConfig(pushConfig);
        // Before a push only the pipeline is updated; startUploader and startQos read the stored
        // values when the push begins.
        if (isPushing() == 1)
        {
            if (streamUploader != null)
            {
                // Each update re-applies fixed drop parameters (true, 40, 3000) along with the
                // send strategy from pushConfig.
                streamUploader.setVideoDropParams(true,
                        40,
                        3000);
                
                streamUploader.setSendStrategy(pushConfig.sendStrategy, pushConfig.sendStrategyOption);
            }
            
            if (qosController != null)
            {
                // Stopped, reconfigured and restarted, so a new bitrate range or strategy reaches
                // a running controller; it stays stopped when auto adjustment is off.
                qosController.stop();
                qosController.setAutoAdjustBitrate(pushConfig.autoAdjustBitrate);
                qosController.setAutoAdjustStrategy(pushConfig.autoAdjustStrategy);
                qosController.setDefaultVideoResolution(pushConfig.videoResolution);
                qosController.setVideoEncBitrate(pushConfig.minVideoBitrate, pushConfig.maxVideoBitrate,
                        pushConfig.videoBitrate);
                if (pushConfig.autoAdjustBitrate)
                {
                    qosController.start(2000);
                }
            }
        }
    }
    
    private void stopPushInternal()
    {
        logInfo("stopPushInner:");
        
        // QoS goes first so no parameter change arrives mid-teardown; the video pipeline is
        // stopped before the uploader it feeds.
        stopQos();
        stopVideoPipeline();
        stopAudioEncoder();
        stopUploader();
        stopStatsTimer();
        stopAudioCapture();
        
        // Pairs with initMonitor in startPush.
        Monitor.uninit();
        // Clearing pushing and pushUrl lets the next startPush run as a fresh push rather than as
        // a duplicate URL.
        pushing = false;
        pushUrl = "";
        reconnecting = false;
        customVideoCapture = false;
    }
    
    private static String parseStreamId(String rtmpUrl)
    {
        try
        {
            String streamId = null;
            // Takes the text after the last slash up to the first '?': for a/b/c?d the result is
            // c, and for a/b/c it is also c.
            int line1 = rtmpUrl.lastIndexOf("/");
            int line2 = rtmpUrl.indexOf("?");
            if (line1 == -1)
            {
                // No slash at all gives null, which the caller replaces with the whole URL.
                TXCLog.e(TAG, "parseStreamId: un find slash line.");
            }
            else if (line2 != -1)
            {
                streamId = rtmpUrl.substring(line1 + 1, line2);
            }
            else
            {
                streamId = rtmpUrl.substring(line1 + 1);
            }
            return streamId;
        }
        catch (Exception e)
        {
            // A '?' before the last slash, as in a?x/y, makes the end index smaller than the
            // start; substring throws and the method returns null.
            TXCLog.e(TAG, "parseStreamId: catch exception.", e);
            return null;
        }
    }
    
    private void logError(String message)
    {
        // hashCode in the prefix lets log lines from different pusher instances be told apart.
        TXLog.e(TAG, "v2_api_simple_pusher(" + hashCode() + ") " + message);
    }
    
    private static void initMonitorByStreamId(String rtmpUrl)
    {
        String streamId = parseStreamId(rtmpUrl);
        // A null or empty id, for example from a URL ending in a slash, falls back to the full
        // URL.
        streamId = TextUtils.isEmpty(streamId) ? rtmpUrl : streamId;
        TXCLog.i(TAG, "initMonitorByStreamId: streamId: " + streamId);
        Monitor.init(streamId, 0, "");
    }
    
    private void updateEncoderParams(int videoResolution, int minVideoBitrate, int videoBitrate, int videoFps,
                                     int videoGop, int resolutionAdaptation)
    {
        // Non-positive bitrate or fps rejects the whole update, leaving every pushConfig field as
        // it was.
        if (videoBitrate <= 0 || videoFps <= 0)
        {
            logError("setVideoEncoderParam: fail, invalid encoder params.");
            return;
        }
        // 如果 minVideoBitrate 为0，则认为 minVideoBitrate = videoBitrate
        minVideoBitrate = minVideoBitrate == 0 ? videoBitrate : minVideoBitrate;
        // The requested bitrate doubles as the maximum, so QoS can lower it but not raise it.
        pushConfig.maxVideoBitrate = videoBitrate;
        pushConfig.minVideoBitrate = minVideoBitrate;
        pushConfig.videoBitrate = videoBitrate;
        pushConfig.videoResolution = V2TXLiveUtils.convertResolution(videoResolution);
        // Width and height come from the size table for the converted resolution rather than from
        // the caller.
        PushConfig.VideoSize sizeModel = PushConfig.getVideoSize(pushConfig.videoResolution);
        pushConfig.videoWidth = sizeModel.width;
        pushConfig.videoHeight = sizeModel.height;
        pushConfig.videoFps = videoFps;
        // A GOP of 0 or less keeps the previous value.
        if (videoGop > 0)
        {
            pushConfig.videoGop = videoGop;
        }
        pushConfig.autoAdjustStrategy = resolutionAdaptation;
    }
    
    private void logInfo(String message)
    {
        TXLog.i(TAG, "v2_api_simple_pusher(" + hashCode() + ") " + message);
    }
    
    private void applyVideoQualityJson(String param)
    {
        if (TextUtils.isEmpty(param))
        {
            logError("setVideoQualityEx: param is null.");
            return;
        }
        
        // 解析失败时，已解析出的值保留，其余为 0
        int videoWidth = 0;
        int videoHeight = 0;
        int videoBitrate = 0;
        int minVideoBitrate = 0;
        int videoFps = 0;
        try
        {
            org.json.JSONObject jsonBody = new org.json.JSONObject(param);
            videoWidth = jsonBody.getInt("videoWidth");
            videoHeight = jsonBody.getInt("videoHeight");
            videoBitrate = jsonBody.getInt("videoBitrate");
            minVideoBitrate = jsonBody.getInt("minVideoBitrate");
            videoFps = jsonBody.getInt("videoFps");
        }
        catch (Exception e)
        {
            logError("setVideoQualityEx[failed]: " + param);
        }
        
        if (videoWidth <= 0 || videoHeight <= 0)
        {
            return;
        }
        
        final int kMaxLength = 1920;
        final int kMaxWidth = 1920;
        
        // Both constants are 1920, so the other side is multiplied by 1: 2560x1440 becomes
        // 1920x1440, and only the long side is clamped.
        if (videoWidth > kMaxLength)
        {
            videoHeight = videoHeight * kMaxWidth / kMaxLength;
            videoWidth = kMaxLength;
        }
        if (videoHeight > kMaxLength)
        {
            videoWidth = videoWidth * kMaxWidth / kMaxLength;
            videoHeight = kMaxLength;
        }
        
        final int kMinLength = 90;
        final int kMinWidth = 90;
        
        // Both constants are 90, so short sides are raised independently: 60x40 becomes 90x40,
        // then 90x90.
        if (videoWidth < kMinLength)
        {
            videoHeight = videoHeight * kMinWidth / kMinLength;
            videoWidth = kMinLength;
        }
        if (videoHeight < kMinLength)
        {
            videoWidth = videoWidth * kMinWidth / kMinLength;
            videoHeight = kMinLength;
        }
        
        // 宽和高向上对齐到16的倍数
        final int kAlignment = 16;
        
        // Adding 15 then dividing by 16 rounds up to a multiple of 16: 1080 becomes 1088, 540
        // becomes 544 and 90 becomes 96, while 1920 stays 1920.
        videoWidth += kAlignment - 1;
        videoWidth = videoWidth / kAlignment * kAlignment;
        videoHeight += kAlignment - 1;
        videoHeight = videoHeight / kAlignment * kAlignment;
        
        // Checked after the size work, so an invalid bitrate or fps discards the whole JSON and
        // pushConfig stays as it was.
        if (videoBitrate <= 0 || videoFps <= 0)
        {
            logError("setVideoQualityEx: fail, invalid encoder params.");
            return;
        }
        // fps 最大限制为 30
        if (videoFps > 30)
        {
            logInfo("setVideoQualityEx fps > 30, limit fps to 30");
            videoFps = 30;
        }
        
        // 如果 minVideoBitrate 为0，则认为 minVideoBitrate = videoBitrate
        minVideoBitrate = minVideoBitrate == 0 ? videoBitrate : minVideoBitrate;
        
        // 默认码率和最小码率一致时策略为 -1，否则为 0
        pushConfig.autoAdjustStrategy = (minVideoBitrate == videoBitrate) ? -1 : 0;
        
        // Width and height are written directly, while pushConfig.videoResolution is left as set
        // by setVideoQuality, so QoS keeps its earlier default resolution.
        pushConfig.videoFps = videoFps;
        pushConfig.maxVideoBitrate = videoBitrate;
        pushConfig.minVideoBitrate = minVideoBitrate;
        pushConfig.videoBitrate = videoBitrate;
        pushConfig.videoWidth = videoWidth;
        pushConfig.videoHeight = videoHeight;
        
        applyVideoConfig();
    }
    
    /**
     * 初始化监视器
     *
     * @param rtmpUrl the rtmp url
     */
    public static void initMonitor(String rtmpUrl)
    {
        // A null URL is ignored and no monitor is set up.
        if (null == rtmpUrl)
        {
            return;
        }
        
        if (rtmpUrl.startsWith("rtmp://"))
        {
            initMonitorByStreamId(rtmpUrl);
        }
        else
        {
            TXCLog.i(TAG, "initMonitor\uff1a init default monitor.");
            Monitor.init(rtmpUrl, 0, "");
        }
    }
}
