/*
 * A Retrofit service with no endpoints, provided as a Koin singleton.
 */
package com.solsalor.api

interface BaseApi {

}
