/*
 * Decides which messages in an incoming batch should be dropped and returns their UUIDs; the batch
 * is taken from the first argument of the intercepted call. Custom messages with a
 * PicaUrlAttachment are routed by the attachment's kind. Most control kinds post an EventBus event
 * and are dropped, and hidden ones are dropped silently. Delete notices are dropped while the
 * message they point at is marked sensitive and refreshed asynchronously. Image messages are kept,
 * team notifications are dropped, and every other message passes through.
 */
package com.solsalor.yunque.aspectj;

import com.netease.nim.uikit.business.extension.PicaUrlAttachment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.solsalor.eventbus.IMVideoCallEvent;
import com.solsalor.eventbus.IntHolder;
import com.solsalor.eventbus.LiveCallParser;
import com.solsalor.eventbus.MessageExtensionEvent;
import com.solsalor.eventbus.ReadEvent;
import com.solsalor.log.YunqueLogger;

import org.aspectj.lang.JoinPoint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * Desc: 消息过滤实现
 */
public final class IMAspect {

    private static IMMessage lastmessage;
    private static final String TAG = "IMAspect";

    /**
     * Returns a new instance on each call, so no state is carried between calls through the
     * instance.
     */
    public static IMAspect aspectOf() {
        return new IMAspect();
    }

    /**
     * Empty no-argument hook that shares its name with the advice method below; it has no
     * behaviour of its own.
     */
    public void checkMessageFilter() {
    }

    /**
     * 返回需要过滤掉的消息uuid集合，参数为空或出错时返回null
     */
    public Set<String> checkMessageFilter(final JoinPoint joinPoint) {
        try {
            // If the argument array is empty or its first element is not a list, this throws and
            // ends in the catch below, giving null.
            List<com.netease.nimlib.session.IMMessageImpl> messageList = (List<com.netease.nimlib.session.IMMessageImpl>) joinPoint.getArgs()[0];
            if (messageList == null || messageList.isEmpty()) {
                return null;
            }
            // A set, so a UUID that appears twice in the batch is reported once; an empty set
            // means nothing is filtered, while null means empty input or an error.
            final Set<String> ret = new HashSet<>();
            for (final com.netease.nimlib.session.IMMessageImpl msg : messageList) {

                if (msg.getMsgType() != null && msg.getMsgType() == MsgTypeEnum.custom) {
                    if (msg.getAttachment() != null && msg.getAttachment() instanceof PicaUrlAttachment) {
                        PicaUrlAttachment att = (PicaUrlAttachment) (msg.getAttachment());
                        YunqueLogger.INSTANCE.logInfoTagged(TAG, "checkMessageFilter3: 消息过滤 TYPE =" + att.bizType + " content = " + att.getContent());
                        // Only the first matching kind in this chain is handled, so an attachment
                        // that is both hidden and a video call is dropped without posting any
                        // event; a custom attachment matching no kind is kept.
                        if (att.isHidden()) {
                            ret.add(msg.getUuid());
                        } else if (att.isVideoCall()) {
                            // Posted sticky so a subscriber that registers after this point still
                            // receives the latest call content.
                            EventBus.getDefault().postSticky(new IMVideoCallEvent(att.getContent()));

                            ret.add(msg.getUuid());
                        } else if (att.isVideoEnd()) {
                            try {
                                // The attachment id carries the cancel type; a non-numeric id
                                // posts nothing, yet the message is still dropped below.
                                int cancelType = Integer.parseInt(att.getId());
                                EventBus.getDefault().post(new IntHolder(cancelType));
                            } catch (NumberFormatException e) {

                            }
                            ret.add(msg.getUuid());
                        } else if (att.isUserCalling()) {
                            EventBus.getDefault().post(new LiveCallParser(att.getContent()));
                            ret.add(msg.getUuid());
                        } else if (att.isUpdateTeamDetail()) {
                            //通知刷新群聊列表
                            EventBus.getDefault().post(new ReadEvent());
                            ret.add(msg.getUuid());
                        } else if (att.isDeleteMessage()) {
                            // The notice is dropped at once, before the query below completes and
                            // whatever its result.
                            ret.add(msg.getUuid());
                            List<String> uuidList = new ArrayList<>();
                            // The attachment's title is used as the UUID of the message to mark.
                            uuidList.add(att.getTitle());

                            // The callback runs after this method has returned, so it cannot
                            // change the returned set; it captures msg and saves or updates it
                            // later.
                            NIMClient.getService(MsgService.class).queryMessageListByUuid(uuidList).setCallback(new RequestCallback<List<IMMessage>>() {
                                @Override
                                public void onSuccess(List<IMMessage> param) {
                                    YunqueLogger.INSTANCE.logInfoTagged(TAG, "onSuccess:");

                                    // A null or empty result does nothing further, so the notice
                                    // is not saved and the target is not changed.
                                    if (param != null && param.size() > 0) {
                                        IMMessage message = param.get(0);
                                        YunqueLogger.INSTANCE.logInfoTagged(TAG, "onSuccess: size = " + param.size() + " uuid =" + message.getUuid());


                                        // Existing local extension keys are kept; only the
                                        // sensitive flag is added or overwritten.
                                        Map<String, Object> localExt = message.getLocalExtension();
                                        if (localExt == null) {
                                            localExt = new HashMap<>();
                                        }
                                        localExt.put("sensitive", true);
                                        message.setLocalExtension(localExt);

                                        if (msg instanceof com.netease.nimlib.session.IMMessageImpl) {
                                            // Gives the notice a time one unit after the target's,
                                            // for example 5000 becoming 5001, before saving it
                                            // locally, so it orders just after the message it
                                            // refers to.
                                            msg.setTime((message.getTime() + 1));
                                            NIMClient.getService(MsgService.class).saveMessageToLocal(msg, true);
                                        }
                                        NIMClient.getService(MsgService.class).updateIMMessage(message);

                                        // Publishes the target's UUID and its updated extension
                                        // for subscribers that show this message.
                                        EventBus.getDefault().post(new MessageExtensionEvent(message.getUuid(), message.getLocalExtension()));
                                    }
                                }

                                @Override
                                public void onFailed(int code) {

                                    YunqueLogger.INSTANCE.logInfoTagged(TAG, "onFailed: " + code);
                                    // On failure the notice is still saved locally, keeping its
                                    // own time.
                                    NIMClient.getService(MsgService.class).saveMessageToLocal(msg, true);
                                }

                                @Override
                                public void onException(Throwable exception) {

                                    YunqueLogger.INSTANCE.logInfoTagged(TAG, "onException: " + exception.getMessage());
                                    NIMClient.getService(MsgService.class).saveMessageToLocal(msg, true);

                                }
                            });
                        }
                    }

                } else if (msg.getMsgType() != null && (msg.getMsgType() == MsgTypeEnum.image)) {
                    // 图片消息不过滤
                } else if (msg.getMsgType() != null && (msg.getMsgType() == MsgTypeEnum.notification)) {
                    // Notifications are dropped only in team sessions; those in other session
                    // types are kept.
                    if (msg.getSessionType() == SessionTypeEnum.Team) {
                        ret.add(msg.getUuid());
                    }
                }
            }
            return ret;
        } catch (Exception e) {
        }
        // Any exception thrown above also lands here, so callers get the same null as for an empty
        // batch.
        return null;
    }
}
