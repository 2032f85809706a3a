/*
 * Reports whether a float lies strictly more than given away from target.
 */
package com.solsalor.common.utils

fun Float.diff(target:Float,given:Float) = Math.abs(this - target) >given
