/*
 * Declares an empty public class that has no fields and no methods.
 */
package com.solsalor.yunque.activitys.certificate.event;

public class EventJump {
}
