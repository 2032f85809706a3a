package com.netease.nim.uikit.business.extension;

/**
 * 自定义消息附件子类型
 */
public interface CustomAttachmentType {

    /**
     * These codes are written to the outer "type" key. The parser does not branch on them.
     */
    int Guess = 1;       // 猜拳

    int SnapChat = 2;   // 阅后即焚

    int Sticker = 3;    // 贴图表情

    int RTS = 4;         // 白板


    int RedPacket = 5;  // 红包

    int OpenedRedPacket = 6; // 已拆开的红包

    int PicaUrlMsg = 100;
}
