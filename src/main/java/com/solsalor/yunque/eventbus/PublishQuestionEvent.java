package com.solsalor.yunque.eventbus;

/**
 * 发布题目后事件
 */
public class PublishQuestionEvent {
}
