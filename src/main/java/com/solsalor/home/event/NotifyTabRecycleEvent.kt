/*
 * Data class event holding a single mutable isPauseVideo flag.
 */
package com.solsalor.home.event

data class NotifyTabRecycleEvent(var isPauseVideo: Boolean)
