/*
 * Wraps a nullable String so it can go into a Parcel. The constructor that takes a Parcel and the
 * CREATOR rebuild it from the single string written by writeToParcel.
 */
package com.briromex.savemoney.models

import android.os.Parcel
import android.os.Parcelable

class ParcelableString(private val str: String?) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readString())
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(str)
    /**
     * A null str gives the text "null".
     */
    override fun toString() = str.toString()
    override fun describeContents() = 0
    companion object CREATOR : Parcelable.Creator<ParcelableString> {
        override fun createFromParcel(parcel: Parcel) = ParcelableString(parcel)
        override fun newArray(size: Int) = arrayOfNulls<ParcelableString>(size)
    }
}
