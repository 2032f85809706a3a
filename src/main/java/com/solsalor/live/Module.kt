/*
 * Exposes a Koin module for the live feature that registers no definitions.
 */
package com.solsalor.live

import org.koin.dsl.module

private val liveModel = module {

}

fun getLiveModule() = liveModel
