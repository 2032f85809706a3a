/*
 * Event type built from an integer code; it exposes no properties.
 */
package com.solsalor.eventbus

class CodeEvent(code:Int)
