/*
 * Holds the Remote Config fetch interval and timeout, both in seconds.
 */
package com.briromex.savemoney.remoteconfig

class CustomRemoteConfigSetting(
    val minimumFetchIntervalInSeconds: Long = TWELVE_MINUTES,
    val fetchTimeoutInSeconds: Long = FETCH_TIME_OUT_SECONDS
)
