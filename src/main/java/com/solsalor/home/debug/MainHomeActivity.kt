/*
 * Activity that shows the home_a_main layout and reaches its views through HomeAMainBinding.
 */
package com.solsalor.home.debug

import com.dylanc.viewbinding.binding
import com.solsalor.base.ui.BaseActivity
import com.solsalor.home.R
import com.solsalor.home.binding.HomeAMainBinding

class MainHomeActivity : BaseActivity(R.layout.home_a_main) {

    /**
     * The binding() delegate creates the binding on first access.
     */
    private val binding: HomeAMainBinding by binding()

}
