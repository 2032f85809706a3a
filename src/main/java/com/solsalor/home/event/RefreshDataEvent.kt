/*
 * Marker event class with no fields; its type alone is the signal.
 */
package com.solsalor.home.event

class RefreshDataEvent
