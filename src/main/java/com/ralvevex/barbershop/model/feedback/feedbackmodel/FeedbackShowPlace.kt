/*
 * Names where a feedback form is shown, BEFORE or AFTER. Gson maps the JSON strings "0" and "1" to
 * these constants.
 */
package com.ralvevex.barbershop.model.feedback.feedbackmodel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

enum class FeedbackShowPlace : Parcelable {

    @SerializedName("0")
    BEFORE,
    @SerializedName("1")
    AFTER;

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the constant name is written, not the Gson value "0" or "1". createFromParcel reads it
     * back with valueOf, which throws on an unknown name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<FeedbackShowPlace> {
        override fun createFromParcel(parcel: Parcel): FeedbackShowPlace {
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<FeedbackShowPlace?> {
            return arrayOfNulls(size)
        }
    }
}
