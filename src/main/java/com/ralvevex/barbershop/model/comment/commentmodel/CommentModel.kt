/*
 * Comment from the server, parsed by Gson and passed between Android components as a Parcelable.
 * writeToParcel writes the fields in a fixed order and CREATOR reads them back in that same order.
 * Nested answers are written inline and read by recursion. Any change to one side must be mirrored
 * in the other.
 */
package com.ralvevex.barbershop.model.comment.commentmodel

import android.os.Parcel
import android.os.Parcelable
import com.ralvevex.barbershop.model.Owner
import com.ralvevex.barbershop.model.account.OwnerType
import com.google.gson.annotations.SerializedName

data class CommentModel(

        @SerializedName("id")
        val id: Int = 0,

        @SerializedName("text")
        var text: String? = null,

        @SerializedName("createdOn")
        val createdOn: Long = 0,

        @SerializedName("owner")
        val commentOwner: Owner? = null,

        @SerializedName("ownerType")
        val ownerType: OwnerType,

        @SerializedName("commentAnswers")
        val commentAnswers: List<CommentModel>? = null,

        @SerializedName("feedId")
        val feedId: Int = 0,

        @SerializedName("parentCommentId")
        val parentCommentId: Int = 0

) : Parcelable {

    /**
     * No file descriptors are written, so zero is returned.
     */
    override fun describeContents(): Int = 0

    /**
     * Field order is id, text, createdOn, owner flag plus owner, ownerType name, answers flag plus
     * count plus answers, feedId, parentCommentId. For example, a comment with no owner and two
     * answers writes 0 after createdOn, then the type name, then 1 and 2, then both answers in
     * full.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(id)
            writeString(text)
            writeLong(createdOn)
            // A 1 or 0 flag tells the reader whether an Owner follows, since a null cannot be
            // written directly.
            commentOwner?.let {
                writeInt(1)
                it.writeToParcel(this, 0)
            } ?: writeInt(0)
            // The enum is stored by name, so renaming a constant breaks reading of parcels that
            // hold the old name.
            writeString(ownerType.name)
            // Answers are written as a presence flag, then the size, then each answer, so the
            // reader knows how many to read back.
            commentAnswers?.let {
                writeInt(1)
                writeInt(it.size)
                it.map {
                    it.writeToParcel(this, 0)
                }
            } ?: writeInt(0)
            writeInt(feedId)
            writeInt(parentCommentId)
        }
    }

    companion object CREATOR : Parcelable.Creator<CommentModel> {
        /**
         * Constructor arguments are evaluated left to right, so each read lines up with the write
         * order above.
         */
        override fun createFromParcel(parcel: Parcel): CommentModel {
            return parcel.run {
                CommentModel(
                        readInt(),
                        readString(),
                        readLong(),
                        if (readInt() != 0) Owner.CREATOR.createFromParcel(this) else null,
                        OwnerType.valueOf(readString()),
                        run {
                            // The count is read once, when the range is built, and then each
                            // answer is read by recursing on the same parcel.
                            if (readInt() != 0) {
                                ArrayList<CommentModel>().apply {
                                    for (i in 0 until readInt()) {
                                        add(CommentModel.CREATOR.createFromParcel(this@run))
                                    }
                                }
                            } else null
                        },
                        readInt(),
                        readInt()
                )
            }
        }

        override fun newArray(size: Int): Array<CommentModel?> = arrayOfNulls(size)
    }
}
