/*
 * Bundles the app version, the optional defaults resource and the fetch settings for
 * fetchAndActivate.
 */
package com.briromex.savemoney.remoteconfig

import com.briromex.savemoney.R

data class GetParam(
    val currentVersion: Int,
    val valueDefault: Int? = R.xml.remoteconfig_defaults,
    val customSetting: CustomRemoteConfigSetting = CustomRemoteConfigSetting()
) {
    /**
     * Lets Java callers pass only the version, since Kotlin default arguments are not visible from
     * Java.
     */
    constructor(currentVersion: Int) : this(
        currentVersion,
        R.xml.remoteconfig_defaults,
        CustomRemoteConfigSetting()
    )
}
