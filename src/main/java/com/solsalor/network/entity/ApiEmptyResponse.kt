/*
 * Marks a successful response whose data was null or an empty list.
 */
package com.solsalor.network.entity

class ApiEmptyResponse<T> : ApiResponse<T>()
