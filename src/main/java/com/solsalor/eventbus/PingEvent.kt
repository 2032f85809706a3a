/*
 * Event with no fields; only its type carries meaning.
 */
package com.solsalor.eventbus

class PingEvent
