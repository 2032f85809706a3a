package com.solsalor.yunque.event;

/**
 * Sent when the user's hospital authentication changed, so pages showing it reload.
 */
public class HospitalAuthEvent {
}
