/*
 * Location with address, coordinates and id, mapped by Gson and Parcelable. writeToParcel and
 * CREATOR must keep the same field order: address string, then the fields of coordinates, then id.
 */
package com.ralvevex.barbershop.model

import android.os.Parcel
import android.os.Parcelable
import com.ralvevex.barbershop.model.about.Coordinates
import com.google.gson.annotations.SerializedName

data class Location @JvmOverloads constructor(
          @SerializedName("address") var address: String,
          @SerializedName("coordinates") var coordinates: Coordinates,
          @SerializedName("id")      var id: Int = 0) : Parcelable {

    override fun describeContents(): Int  = 0

    override fun writeToParcel(output: Parcel, flags: Int) {
        output.writeString(address)
        // The coordinates are written inline rather than as a nested parcelable, so they must be
        // read back with Coordinates.CREATOR at the same position.
        coordinates.writeToParcel(output, 0)
        output.writeInt(id)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Location> {

            // The !! throws if a null address was written.
            override fun createFromParcel(input: Parcel): Location =
                    Location(input.readString()!!, Coordinates.CREATOR.createFromParcel(input), input.readInt())

            override fun newArray(size: Int): Array<Location?> = arrayOfNulls(size)
        }
    }
}
