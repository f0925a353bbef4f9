/*
 * Loads the app's settings from Firebase Remote Config and reports them through an
 * OnFetchAndActivate callback. fetchAndActivate first applies the fetch settings, then compares
 * the stored app version with the current one. If they differ, it saves the new version and resets
 * Remote Config. It then optionally loads defaults from an XML resource, fetches and activates,
 * and builds an AppConfig with getAppConfig. Each step starts from the previous Task's completion
 * listener, so the steps run in order even though every call is async. Because getAppConfig reads
 * the values that are currently active, failure callbacks can still pass along the last usable
 * config.
 */
package com.briromex.savemoney.remoteconfig

import android.content.Context
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.briromex.savemoney.manager.SharedPreferencesManager
import com.briromex.savemoney.utils.ConnectionDetector

object FirebaseGetConfig {
    private const val APP_STATUS = "appStatus"
    private const val SERVER_URL = "serverDomain"
    /**
     * Remote Config keys; the review flag key is isEmphasizeReview, not the property name.
     */
    private const val IS_EMPHASIZING_REVIEW = "isEmphasizeReview"

    /**
     * callback fetch config
     *
     * @param context    context
     * @param param      params
     * @param callback   callback
     */
    @JvmStatic
    fun fetchAndActivate(
        context: Context,
        param: GetParam,
        callback: OnFetchAndActivate
    ) {
        val applicationContext = context.applicationContext
        // With no connection, Firebase is never contacted; the callback gets whatever values are
        // active now, possibly null.
        if (!ConnectionDetector(applicationContext).isConnectingToInternet()) {
            // error no network
            callback.onFailed(Error.NO_NETWORK, null, getAppConfig())
            return
        }
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setFetchTimeoutInSeconds(param.customSetting.fetchTimeoutInSeconds)
            .setMinimumFetchIntervalInSeconds(param.customSetting.minimumFetchIntervalInSeconds)
            .build()
        // onComplete does not check it.isSuccessful, so a failed settings update does not stop the
        // flow.
        FirebaseRemoteConfig.getInstance().setConfigSettingsAsync(configSettings)
            .addOnCompleteListener(object : OnCompleteListener<Void?> {
                override fun onComplete(it: Task<Void?>) {
                    val sharePref = SharedPreferencesManager(context)
                    // The same version keeps the cached values; a changed version clears all
                    // fetched, activated and default values, so the new build starts fresh.
                    if (sharePref.appVersion == param.currentVersion) {
                        checkDefaultOrFetchActivate(param.valueDefault, callback)
                    } else {
                        // The new version is saved before the reset finishes, so the next launch
                        // skips the reset.
                        sharePref.appVersion = (param.currentVersion)
                        FirebaseRemoteConfig.getInstance().reset()
                            .addOnCompleteListener(object : OnCompleteListener<Void?> {
                                override fun onComplete(task: Task<Void?>) {
                                    checkDefaultOrFetchActivate(
                                        param.valueDefault,
                                        callback
                                    )
                                }
                            })
                    }
                }
            })
    }

    private fun checkDefaultOrFetchActivate(
        valueDefault: Int?,
        callback: OnFetchAndActivate
    ) {
        // A null valueDefault skips loading defaults; GetParam supplies the XML resource unless it
        // is set to null.
        if (valueDefault == null) {
            firebaseFetchAndActivate(callback)
        } else {
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(valueDefault)
                .addOnCompleteListener(object : OnCompleteListener<Void?> {
                    override fun onComplete(it: Task<Void?>) {
                        // The fetch runs even when setting defaults fails.
                        firebaseFetchAndActivate(callback)
                    }
                })
        }
    }

    fun firebaseFetchAndActivate(
        callback: OnFetchAndActivate
    ) {
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
            .addOnCompleteListener(object : OnCompleteListener<Boolean?> {
                override fun onComplete(task: Task<Boolean?>) {
                    // The config is read before the task result is checked, so a failed fetch
                    // still reports the previously active values.
                    val newConfig = getAppConfig()
                    // A null config means appStatus could not be parsed; this is reported as
                    // STATUS_ERROR with a null config, whatever the fetch outcome was.
                    if (newConfig == null) {
                        callback.onFailed(
                            Error.STATUS_ERROR,
                            task.exception,
                            newConfig
                        )
                        return
                    }
                    // onSuccess fires only when the fetch succeeded and appStatus parsed.
                    if (task.isSuccessful) {
                        callback.onSuccess(newConfig)
                    } else {
                        callback.onFailed(
                            Error.EXCEPTION,
                            task.exception,
                            newConfig
                        )
                    }
                }
            })
    }

    @JvmStatic
    fun getAppConfig(): AppConfig? {
        // appStatus holds JSON for Status; a null parse result or a JsonParseException makes the
        // whole config null.
        val appStatusJsonConfig = FirebaseRemoteConfig.getInstance().getString(APP_STATUS)
        val gson = Gson()
        val status: Status = try {
            gson.fromJson(appStatusJsonConfig, Status::class.java)
                ?: return null
        } catch (e: JsonParseException) {
            return null
        }
        val serverUrl = FirebaseRemoteConfig.getInstance().getString(SERVER_URL)
        val isEmphasizingReview = FirebaseRemoteConfig.getInstance().getBoolean(IS_EMPHASIZING_REVIEW)
        return AppConfig(status, serverUrl, isEmphasizingReview)
    }

    /**
     * NO_NETWORK comes before any fetch, STATUS_ERROR when appStatus is unusable, and EXCEPTION
     * when the fetch failed but a config exists.
     */
    enum class Error {
        NO_NETWORK, EXCEPTION, STATUS_ERROR
    }
}
