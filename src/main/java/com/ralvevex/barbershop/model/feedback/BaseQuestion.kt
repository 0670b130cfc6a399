/*
 * Parcelable base class shared by the feedback question types, so any of them can be passed as a
 * parcelable question.
 */
package com.ralvevex.barbershop.model.feedback

import android.os.Parcel
import android.os.Parcelable

open class BaseQuestion() : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<BaseQuestion> {
        override fun createFromParcel(parcel: Parcel): BaseQuestion? {
            // A marker of 0 gives null. The 1 always written by writeToParcel gives a fresh, empty
            // instance.
            return if (parcel.readInt() == 0) {
                null
            } else {
                BaseQuestion()
            }
        }

        override fun newArray(size: Int): Array<BaseQuestion?> {
            return arrayOfNulls(size)
        }
    }
}
