/*
 * Maps a chat message to the row holder class the list builds for it. The checks run top to bottom
 * and the first match wins. The message type settles text and tip/notification rows before the
 * attachment is looked at. After that come a file attachment, then the flag checks of a
 * PicaUrlAttachment in a fixed order.
 */
package com.netease.nim.uikit.business.session.viewholder;

import com.netease.nim.uikit.business.extension.PicaUrlAttachment;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Picks the row holder class of a message: text, tips/notifications, the file (PDF) card, and the
 * PicaUrl cards by their kind.
 */
public class MsgViewHolderFactory {

    public static Class<? extends MsgViewHolderBase> getViewHolderByType(IMMessage message) {
        MsgTypeEnum type = message.getMsgType();
        if (type == MsgTypeEnum.text) {
            return MsgViewHolderText.class;
        }
        if (type == MsgTypeEnum.tip || type == MsgTypeEnum.notification) {
            return MsgViewHolderTip.class;
        }
        MsgAttachment attachment = message.getAttachment();
        // instanceof also accepts subclasses of FileAttachment, so every such attachment gets the
        // PDF card.
        if (attachment instanceof FileAttachment) {
            return MsgViewHolderPdf.class;
        }
        // A null attachment fails instanceof too, so a message that has no attachment and is
        // neither text nor tip lands here.
        if (!(attachment instanceof PicaUrlAttachment)) {
            return MsgViewHolderUnknown.class;
        }
        // From here order matters: if an attachment reports more than one kind, the earlier check
        // decides. For example, isPatientInifoNew is tried before isPatientInifo.
        PicaUrlAttachment a = (PicaUrlAttachment) attachment;
        if (a.isCase()) return MsgViewHolderCase.class;
        if (a.isInquiryEnd()) return MsgViewHolderInquiryEnd.class;
        if (a.isNotify()) return MsgViewHolderNotify.class;
        if (a.isKeyValue()) return MsgViewHolderKeyValue.class;
        if (a.isAppointMent()) return MsgViewHolderAppointment.class;
        if (a.isPatientInifoNew()) return MsgViewHolderPatientInfoNew.class;
        if (a.isPatientInifo()) return MsgViewHolderPatientInfo.class;
        if (a.isHealthCartoon()) return MsgViewHolderHealthCartoon.class;
        if (a.isDoctorAdvice()) return MsgViewHolderDoctorAdvice.class;
        if (a.isDoctorInfo()) return MsgViewHolderDoctorInfo.class;
        if (a.isAwaitReceiveReport()) return MsgViewHolderAwaitReceiveReport.class;
        if (a.isAlreadyAnalysisReport()) return MsgViewHolderAnalysisReport.class;
        if (a.isInviteAnalysisReport()) return MsgViewHolderInviteReport.class;
        if (a.isUnSupportMessage()) return MsgViewHolderUnknown.class;
        return MsgViewHolderPicaUrl.class;
    }
}
