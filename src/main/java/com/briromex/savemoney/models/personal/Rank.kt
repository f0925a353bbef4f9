/*
 * Gson maps the JSON keys title, level and image onto three nullable rank fields.
 */
package com.briromex.savemoney.models.personal

import com.google.gson.annotations.SerializedName

class Rank(
    @SerializedName("title")
    val title: String?,
    @SerializedName("level")
    val level: Int?,
    @SerializedName("image")
    val imageUrl: String?
)
