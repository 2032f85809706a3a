package com.solsalor.yunque.eventbus;

/**
 * 清除记录后发送给外面
 */
public class ShareCartoonClearRecordEvent {
}
