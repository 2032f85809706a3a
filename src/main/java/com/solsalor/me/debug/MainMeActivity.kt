/*
 * Debug screen whose test button requests the version through MeViewModel and logs the result. The
 * call and its outcome callbacks go through launchWithLoadingAndCollect, with this activity as the
 * first argument.
 */
package com.solsalor.me.debug

import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.dylanc.viewbinding.binding
import com.solsalor.base.ui.BaseActivity
import com.solsalor.me.R
import com.solsalor.me.databinding.MeAMainBinding
import com.solsalor.me.viewmodel.MeViewModel
import com.solsalor.network.util.launchWithLoadingAndCollect
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainMeActivity : BaseActivity(R.layout.me_a_main) {

  private val binding: MeAMainBinding by binding()
  /**
   * Resolved from Koin, so the modules MeApp returns from initModel must be able to build it.
   */
  private val viewModel : MeViewModel by viewModel()

  override fun initData() {

  }

  override fun initListener() {
    binding.testButton.setOnClickListener { view ->
      launchRequest(view)
    }
  }

  private fun launchRequest(v: View) {
    launchWithLoadingAndCollect(this@MainMeActivity,{
      viewModel.fetchAbVersion()
    }) {
      // -- 数据处理 --
      setOnSuccess { LogUtils.d("succ : $it") }
      setOnDataEmpty { LogUtils.d("onDataEmpty") }

      setOnError { LogUtils.d("onError : $it") }
      // Only the messages are logged; the code is ignored.
      setOnFailed { code, messages ->  LogUtils.d("onFailed : $messages") }

      // -- View 交互相关 --
      setOnComplete { LogUtils.d("onComplete : $v")}

    }
  }

}
