/*
 * Singleton (Any?) -> Unit callback whose invoke ignores its argument and does nothing.
 */
package com.solsalor.home.fragment

internal class HideRedDotLambda private constructor() : (Any?) -> Unit {
    override fun invoke(it: Any?) {
    }

    companion object {
        val instance = HideRedDotLambda()
    }
}
