/*
 * Declares an empty interface; it has no members of its own.
 */
package com.solsalor.common.http

interface CommonApi
