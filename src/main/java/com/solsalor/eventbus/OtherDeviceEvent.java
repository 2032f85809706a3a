package com.solsalor.eventbus;

/**
 * Posted when the account has logged in on another device; pages then log this one out.
 */
public class OtherDeviceEvent {

}
