/*
 * Wraps VersionApi.getVersion in BaseRepository's executeHttp to produce an ApiResponse.
 */
package com.solsalor.me.repo

import com.solsalor.api.BaseApi
import com.solsalor.api.VersionApi
import com.solsalor.network.base.BaseRepository
import com.solsalor.network.entity.ApiResponse
import org.koin.core.component.inject

class MeRepo(private val api : BaseApi) : BaseRepository() {

  /**
   * Resolved lazily from Koin on first use, not passed in.
   */
  private val abApi: VersionApi by inject()

  suspend fun getAbVersion(): ApiResponse<Any> = executeHttp { abApi.getVersion() }
}
