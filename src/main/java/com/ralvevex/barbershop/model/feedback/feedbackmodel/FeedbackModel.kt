/*
 * Holds one feedback form definition, deserialised from JSON by Gson through the SerializedName
 * keys and passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must stay mirror images: the same fields in the same order with the
 * same encodings, because a Parcel is read back by position and has no field names. The three
 * question lists are stored as a count followed by that many parcelable items. The two enums
 * travel by constant name, and the Boolean travels as an Int.
 */
package com.ralvevex.barbershop.model.feedback.feedbackmodel

import android.os.Parcel
import android.os.Parcelable
import com.ralvevex.barbershop.model.feedback.EmojiQuestion
import com.ralvevex.barbershop.model.feedback.RadioQuestion
import com.ralvevex.barbershop.model.feedback.SimpleQuestion
import com.google.gson.annotations.SerializedName

/**
 * Every property is a val, so any change to a form is made by copy(), and equality compares all
 * nine fields including the question lists.
 */
data class FeedbackModel(@SerializedName("feedbackId") val feedbackId: Int,
                         @SerializedName("simpleQuestions") val simpleQuestions: List<SimpleQuestion>,
                         @SerializedName("radioQuestions") val radioQuestions: List<RadioQuestion>,
                         @SerializedName("emojiQuestions") val emojiQuestions: List<EmojiQuestion>,
                         @SerializedName("name") val name: String?,
                         @SerializedName("type") val type: FeedbackTarget,
                         @SerializedName("typeOfShow") val typeOfShow: FeedbackShowPlace,
                         @SerializedName("isActive") val isActive: Boolean,
                         @SerializedName("applicationId") val applicationId: Int): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order written here is the order createFromParcel reads. Inserting, dropping or
     * reordering a field on only one side shifts every later read. For example, isActive would
     * then be read from the applicationId slot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(feedbackId)
        // The size comes before the items so the reader knows how many readParcelable calls to
        // make. An empty list writes just 0 and reads back as an empty ArrayList.
        parcel.writeInt(simpleQuestions.size)
        simpleQuestions.forEach { parcel.writeParcelable(it, flags) }
        parcel.writeInt(radioQuestions.size)
        radioQuestions.forEach { parcel.writeParcelable(it, flags) }
        parcel.writeInt(emojiQuestions.size)
        emojiQuestions.forEach { parcel.writeParcelable(it, flags) }
        // name may be null, and readString gives that null back, so the nullable type survives the
        // round trip.
        parcel.writeString(name)
        // The enum is written by its name and not by its ordinal or Gson value, so reading it back
        // depends on FeedbackTarget.valueOf matching this exact name.
        parcel.writeString(type.name)
        parcel.writeString(typeOfShow.name)
        // Parcel has no Boolean write here, so true becomes 1 and false becomes 0, and the reader
        // treats any non-zero value as true.
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeInt(applicationId)
    }

    companion object CREATOR : Parcelable.Creator<FeedbackModel> {
        override fun createFromParcel(parcel: Parcel): FeedbackModel {
            return FeedbackModel(
                    feedbackId = parcel.readInt(),
                    simpleQuestions = parcel.readInt().let { size -> ArrayList<SimpleQuestion>(size).apply { repeat(size) { add(parcel.readParcelable(FeedbackModel::class.java.classLoader)) } } },
                    radioQuestions = parcel.readInt().let { size -> ArrayList<RadioQuestion>(size).apply { repeat(size) { add(parcel.readParcelable(FeedbackModel::class.java.classLoader)) } } },
                    emojiQuestions = parcel.readInt().let { size -> ArrayList<EmojiQuestion>(size).apply { repeat(size) { add(parcel.readParcelable(FeedbackModel::class.java.classLoader)) } } },
                    name = parcel.readString(),
                    type = FeedbackTarget.valueOf(parcel.readString()!!),
                    typeOfShow = FeedbackShowPlace.valueOf(parcel.readString()!!),
                    isActive = parcel.readInt() != 0,
                    applicationId = parcel.readInt())
        }

        override fun newArray(size: Int): Array<FeedbackModel?> {
            return arrayOfNulls(size)
        }
    }
}
