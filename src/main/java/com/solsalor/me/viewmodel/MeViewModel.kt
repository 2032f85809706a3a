/*
 * View model whose fetchAbVersion passes straight through to MeRepo.getAbVersion as a suspend
 * call, with no added state or mapping.
 */
package com.solsalor.me.viewmodel

import com.solsalor.base.BaseMVVMViewModel
import com.solsalor.me.repo.MeRepo
import com.solsalor.network.entity.ApiResponse

class MeViewModel(private val repo : MeRepo) : BaseMVVMViewModel() {
    suspend fun fetchAbVersion(): ApiResponse<Any> = repo.getAbVersion()
}
