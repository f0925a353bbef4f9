/*
 * Stores the app version as an Int in a private preferences file named "AppStatus". The appVersion
 * property reads and writes it through typed private helpers around one SharedPreferences handle.
 */
package com.briromex.savemoney.manager

import android.content.Context
import android.content.SharedPreferences

/**
 * Use for application launch status
 */
class SharedPreferencesManager(context: Context) {

    companion object{
        private const val sharedPreferencesKey = "AppStatus"
    }

    var appVersion: Int
        get() {
            // Reads 0 until a version has been written.
            return getSharedPreferencesValue(appVersionKey, 0)
        }

        set(appVersion){
            // Writes with apply, so the value is saved in the background and the call does not
            // wait for the disk.
            setSharedPreferencesValue(appVersionKey, appVersion)
        }

    private val sharedPreferencesInstance: SharedPreferences = context.getSharedPreferences(
        sharedPreferencesKey,
        Context.MODE_PRIVATE
    )

    private val appVersionKey = "appVersion"

    /**
     * Common Function for setting a defined sharedPreferences value.
     */
    private fun <Type> setSharedPreferencesValue(tag: String, para: Type) {
        // Only Int, String, Long, Boolean and Float are written; a null or any other type falls
        // through and nothing is saved.
        when (para) {
            is Int -> sharedPreferencesInstance.edit().putInt(tag, para.toInt()).apply()
            is String -> sharedPreferencesInstance.edit().putString(tag, para.toString()).apply()
            is Long -> sharedPreferencesInstance.edit().putLong(tag, para.toLong()).apply()
            is Boolean -> sharedPreferencesInstance.edit().putBoolean(tag, para).apply()
            is Float -> sharedPreferencesInstance.edit().putFloat(tag, para.toFloat()).apply()
        }
    }

    private fun getSharedPreferencesValue(tag: String, defaultValue: Int) =
        sharedPreferencesInstance.getInt(tag, defaultValue)

    private fun getSharedPreferencesValue(tag: String, defaultValue: Long) =
        sharedPreferencesInstance.getLong(tag, defaultValue)

    private fun getSharedPreferencesValue(tag: String, defaultValue: Float) =
        sharedPreferencesInstance.getFloat(tag, defaultValue)

    private fun getSharedPreferencesValue(tag: String, defaultValue: Boolean) =
        sharedPreferencesInstance.getBoolean(tag, defaultValue)

    /**
     * getString can still return null when null was stored under the tag, so the default is used
     * in that case as well.
     */
    private fun getSharedPreferencesValue(tag: String, defaultValue: String) =
        sharedPreferencesInstance.getString(tag, defaultValue) ?: defaultValue

    private fun removeSharedPreferenceValue(tag: String) {
        sharedPreferencesInstance.edit().remove(tag).apply()
    }


}
