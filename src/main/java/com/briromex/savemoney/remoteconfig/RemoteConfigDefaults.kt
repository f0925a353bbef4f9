/*
 * Defaults are a 720-second minimum fetch interval and a 5-second timeout.
 */
package com.briromex.savemoney.remoteconfig

// remote config default 
internal const val TWELVE_MINUTES: Long = 720
internal const val FETCH_TIME_OUT_SECONDS: Long = 5
