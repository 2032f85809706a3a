/*
 * Holds no state; receivers can react only to its type.
 */
package com.solsalor.eventbus;

public class SyncEvent {
}
