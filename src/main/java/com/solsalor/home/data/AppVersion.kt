/*
 * Wraps an optional version record in a single-field data holder.
 */
package com.solsalor.home.data

data class AppVersion(val picapVersionModel: AppVersionBean?)
