package com.briromex.savemoney.remoteconfig

import com.google.gson.annotations.SerializedName

/**
 * Parsed by Gson from the appStatus JSON string; keys must match SerializedName values.
 */
data class Status(
    @SerializedName("status")
    val status: Long,
    @SerializedName("title")//: dialog title (String)
    val title: String,
    @SerializedName("content")//: dialog message (String)
    val content: String,
    @SerializedName("btnText")//: button text (String)
    val btnText: String
)
