/*
 * Holds the parsed remote values for app status, server domain and review emphasis.
 */
package com.briromex.savemoney.remoteconfig

data class AppConfig(val appStatus: Status, val serverDomain: String, val isEmphasizingReview: Boolean = false)
