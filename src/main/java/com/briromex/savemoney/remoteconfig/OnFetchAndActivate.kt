package com.briromex.savemoney.remoteconfig

/**
 * oldConfig can also be null on NO_NETWORK or EXCEPTION when appStatus fails to parse.
 */
interface OnFetchAndActivate {
    /**
     * fetch and active config success
     * @param newConfig new config from firebase
     */
    fun onSuccess(newConfig: AppConfig)

    /**
     * fetch and active config failed
     *
     * @param error Error type
     * @param exception exception
     * @param oldConfig old config when no network or exception, null when status error
     */
    fun onFailed(
        error: FirebaseGetConfig.Error,
        exception: Exception?, oldConfig: AppConfig?
    )
}
