/*
 * Models a shopping-site product as a Product with its own link and source fields, and makes it
 * Parcelable. The secondary constructor reads values in the same order that writeToParcel writes
 * them, so the two must change together.
 */
package com.briromex.savemoney.models.product

import android.os.Parcel
import android.os.Parcelable

/**
 * Only id, name, imageUrl and coverPrice reach Product. Every other Product argument is fixed to
 * 0, 0f or null, so those values never travel through a parcel.
 */
class ShoppingSiteProduct(
    id: String?,
    name: String?,
    imageUrl: String?,
    coverPrice: Int,
    val link: String?,
    val sourceRedirectLink: String?,
    val sourceThumbImage: String?,
    val sourceDescription: String?,
    val sourceRedirectImage: String?
) : Product(
    id, null, name, imageUrl, coverPrice,
    0f, 0, 0f, null, 0f, null
), Parcelable {

    companion object CREATOR : Parcelable.Creator<ShoppingSiteProduct> {
        /**
         * getType returns this tag for every instance.
         */
        const val TYPE = "Shopping site product"

        override fun createFromParcel(parcel: Parcel): ShoppingSiteProduct {
            return ShoppingSiteProduct(parcel)
        }

        override fun newArray(size: Int): Array<ShoppingSiteProduct?> {
            return arrayOfNulls(size)
        }
    }

    override fun getType(): String {
        return TYPE
    }

    /**
     * Reads must match writeToParcel field by field. One mismatch shifts every later value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(), // id
        parcel.readString(), // name
        parcel.readString(), // image url
        parcel.readInt(),    // cover price
        parcel.readString(), // link
        parcel.readString(), // source redirect link
        parcel.readString(), // source thumb image
        parcel.readString(), // source description
        parcel.readString()  // source redirect image
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(imageUrl)
        parcel.writeInt(coverPrice)
        parcel.writeString(link)
        parcel.writeString(sourceRedirectLink)
        parcel.writeString(sourceThumbImage)
        parcel.writeString(sourceDescription)
        parcel.writeString(sourceRedirectImage)
    }

    override fun describeContents(): Int {
        return 0
    }
}
