@file:JvmName("MyApplicationKt")

package com.solsalor.base

import com.solsalor.getBaseModule

import org.koin.core.module.Module

/**
 * Always starts with the base module; MyApplication appends subclass modules before Koin reads
 * this list.
 */
internal val moduleList: ArrayList<Module> = arrayListOf(getBaseModule)
