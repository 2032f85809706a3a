/*
 * Declares an empty Koin module for the home package, so loading it adds no bindings.
 */
package com.solsalor.home

import org.koin.dsl.module

val homeModel = module {

}
