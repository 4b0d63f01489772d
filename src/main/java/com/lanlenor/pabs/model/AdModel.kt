package com.lanlenor.pabs.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One advertisement as parsed by Gson from the ads call. Every parameter has a default, so Gson uses
 * the no-arg constructor and absent keys keep these defaults; an explicit JSON null still reaches
 * the non-null fields. adtype, image, adlink and iseventimage are non-null because callers read them
 * without null checks; lat, lng, altitude and rotation are var so AR schedule markers can be built
 * in code. Parcelable by hand, so a list of ads can travel in a Bundle (the "AdList" extra).
 */
data class AdModel(

    @SerializedName("adtype")
    val adtype: String = "",

    @SerializedName("image")
    val image: String = "",

    @SerializedName("adlink")
    val adlink: String = "",

    @SerializedName("fulladlink")
    val fulladlink: String? = null,

    @SerializedName("website")
    val website: String? = null,

    @SerializedName("lat")
    var lat: String? = null,

    @SerializedName("lng")
    var lng: String? = null,

    @SerializedName("altitude")
    var altitude: String? = null,

    @SerializedName("rotation")
    var rotation: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("offerdescription")
    val offerdescription: String? = null,

    @SerializedName("rating")
    val rating: String? = null,

    @SerializedName("hasoffer")
    val hasoffer: String? = null,

    @SerializedName("iseventimage")
    val iseventimage: String = ""
) : Parcelable {

    // Reads the fields in the same order writeToParcel writes them.
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString() ?: ""
    )

    /**
     * The write order must match the Parcel constructor exactly. A field added to only one side
     * shifts every later read onto the wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null in adtype, image, adlink or iseventimage is written as null and read back as "".
        // A round trip therefore turns null into "".
        parcel.writeString(adtype)
        parcel.writeString(image)
        parcel.writeString(adlink)
        parcel.writeString(fulladlink)
        parcel.writeString(website)
        parcel.writeString(lat)
        parcel.writeString(lng)
        parcel.writeString(altitude)
        parcel.writeString(rotation)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(offerdescription)
        parcel.writeString(rating)
        parcel.writeString(hasoffer)
        parcel.writeString(iseventimage)
    }

    override fun describeContents(): Int {
        // Returns 0 because the fields are all strings and none is a file descriptor.
        return 0
    }

    /**
     * Android finds the creator through a static field named CREATOR. Naming the companion object
     * CREATOR gives AdModel that field.
     */
    companion object CREATOR : Parcelable.Creator<AdModel> {
        override fun createFromParcel(parcel: Parcel): AdModel {
            return AdModel(parcel)
        }

        override fun newArray(size: Int): Array<AdModel?> {
            // The slots start as null, and the Parcel fills them.
            return arrayOfNulls(size)
        }
    }
}
