package com.solsalor.yunque.event;

/**
 * Sent when the user's data (e.g. working information) changed, so pages showing it reload.
 */
public class DataChangedEvent {
}
