/*
 * Runs startup hooks for classes named by strings, in array order. Each name is loaded by
 * reflection, created through its no-argument constructor, cast to BaseAppInit and handed the
 * Application. The two passes differ only in the hook they call and in the exceptions they catch.
 * A caught failure is printed and the loop moves on to the next name.
 */
package com.solsalor.log

import android.app.Application

import com.solsalor.common.ui.base.BaseAppInit

object AppInitializer {
     fun initHighPriority(listClazz : Array<String>, app : Application) {
        for (clazz in listClazz) {
            try {
                val className = Class.forName(clazz)
                // newInstance needs a public no-argument constructor, and a class that is not a
                // BaseAppInit fails at this cast.
                val baseAppInit = className.newInstance() as BaseAppInit
                baseAppInit.onInitHighPriority(app)
            } catch (e: Exception) {
                // Catching Exception here also covers a failed cast and errors thrown by the hook
                // itself.
                e.printStackTrace()
            }
        }
    }

     fun initLowPriority(listClazz : Array<String>, app : Application) {
        for (clazz in listClazz) {
            try {
                val className = Class.forName(clazz)
                val baseAppInit = className.newInstance() as BaseAppInit
                baseAppInit.onInitLowPriority(app)
            } catch (e: ClassNotFoundException) {
                // Only these three reflection failures are caught in this pass.
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: InstantiationException) {
                e.printStackTrace()
            }
        }
    }
}
