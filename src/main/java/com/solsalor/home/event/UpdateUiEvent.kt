/*
 * Event holding an optional mutable visibility value, null by default.
 */
package com.solsalor.home.event

data class UpdateUiEvent(var visibility: Int? = null)
