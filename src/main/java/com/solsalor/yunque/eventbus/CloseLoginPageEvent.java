package com.solsalor.yunque.eventbus;

/**
 * Empty marker event; it carries no data beyond its type.
 */
public class CloseLoginPageEvent {
}
