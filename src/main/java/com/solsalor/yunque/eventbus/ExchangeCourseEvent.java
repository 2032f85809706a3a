package com.solsalor.yunque.eventbus;

/**
 * 切换课程
 */
public class ExchangeCourseEvent {
}
