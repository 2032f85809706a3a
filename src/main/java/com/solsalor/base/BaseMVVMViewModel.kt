/*
 * Open base ViewModel that uses the BaseApplication singleton as its Application.
 */
package com.solsalor.base

import androidx.lifecycle.AndroidViewModel

import com.solsalor.common.ui.base.BaseApplication

open class BaseMVVMViewModel : AndroidViewModel(BaseApplication.getInstance())
