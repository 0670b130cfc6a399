/*
 * Holds one date, mapped from the "day" key, with the combinations offered on it. The parcel
 * stores the date through Java serialization, then the combination count, then each combination
 * with its nested children. CREATOR reads that same sequence back.
 */
package com.ralvevex.barbershop.model.booking.suggested

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import org.joda.time.LocalDateTime

data class SuggestedCalendarDay(
        @SerializedName("day") val date: LocalDateTime,
        @SerializedName("combinations") val combinations: List<Combination>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(date)
        dest.writeInt(combinations.size)
        combinations.forEach { it.writeToParcel(dest, 0) }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SuggestedCalendarDay> = object : Parcelable.Creator<SuggestedCalendarDay> {
            override fun createFromParcel(source: Parcel): SuggestedCalendarDay {
                val date = source.readSerializable() as LocalDateTime
                val size = source.readInt()
                val combinations = arrayListOf<Combination>()
                // The loop runs size times and the index is unused. Each call consumes a whole
                // combination tree before the next one is read: a combination with two children is
                // read in full first.
                for (index in size downTo 1) {
                    combinations.add(Combination.CREATOR.createFromParcel(source))
                }

                return SuggestedCalendarDay(date, combinations)
            }

            override fun newArray(size: Int): Array<SuggestedCalendarDay?> {
                return arrayOfNulls(size)
            }
        }
    }
}
