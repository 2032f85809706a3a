/*
 * Callback contract reporting a value at an index, optionally with extra data.
 */
package com.solsalor.live.fragment

interface InputParamsListener {

    fun InputParams(index: Int, value: Any?, data: Any?)

    fun InputParams(index: Int, value: Any?)
}
