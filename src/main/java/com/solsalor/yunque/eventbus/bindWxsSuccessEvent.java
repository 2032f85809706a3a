package com.solsalor.yunque.eventbus;

/**
 * Posted when binding a WeChat account succeeded; only its type carries meaning to subscribers.
 */
public class bindWxsSuccessEvent {
}
