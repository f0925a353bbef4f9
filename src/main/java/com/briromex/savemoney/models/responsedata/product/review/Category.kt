/*
 * A review category parsed by Gson, with its id, its name and a Firebase event name.
 */
package com.briromex.savemoney.models.responsedata.product.review

import com.google.gson.annotations.SerializedName

class Category(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("firebaseEventName")
    val firebaseEventName: String?
)
