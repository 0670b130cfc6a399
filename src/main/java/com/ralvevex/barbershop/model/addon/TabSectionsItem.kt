/*
 * Holds one tab section of a page, with its buttons, media attachments, description and title, as
 * parsed by Gson and sent through Android parcels. writeToParcel writes each list as a count
 * followed by its items, and createFromParcel reads the same fields back in the same order. It
 * hands each list item to the ButtonsItem or ServerAttachment creator. getImagePreview picks a
 * preview image from the first attachment.
 */
package com.ralvevex.barbershop.model.addon

import android.os.Parcel
import android.os.Parcelable

import com.ralvevex.barbershop.model.file.ServerAttachmentType
import com.ralvevex.barbershop.model.serverattachment.ServerAttachment
import com.google.gson.annotations.SerializedName

data class TabSectionsItem(
    @SerializedName("id")
    val id: Int,
    @SerializedName("buttons")
    val buttons: List<ButtonsItem>,
    @SerializedName("attachments")
    val attachments: List<ServerAttachment>,
    @SerializedName("description")
    val description: String,
    @SerializedName("displayButtonsAsLink")
    val displayButtonsAsLink: Boolean,
    @SerializedName("title")
    val title: String
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<TabSectionsItem> {
        override fun createFromParcel(parcel: Parcel): TabSectionsItem {
            // Reads must follow writeToParcel's order exactly, or every later field shifts; for
            // example, 2 buttons are read as the count 2 followed by two ButtonsItem records.
            val id = parcel.readInt()
            val buttonsSize = parcel.readInt()
            val buttons = ArrayList<ButtonsItem>(buttonsSize).apply {
                for (i in 0 until buttonsSize) {
                    add(ButtonsItem.createFromParcel(parcel))
                }
            }
            val attachmentsSize = parcel.readInt()

            val attachments = ArrayList<ServerAttachment>(attachmentsSize).apply {
                for (i in 0 until attachmentsSize) {
                    add(ServerAttachment.CREATOR.createFromParcel(parcel))
                }
            }
            val description = parcel.readString()!!
            // The boolean travels as an int, so any non-zero value reads as true.
            val displayButtonsAsLink = parcel.readInt() != 0
            val title = parcel.readString()!!
            return TabSectionsItem(
                id = id,
                buttons = buttons,
                attachments = attachments,
                description = description,
                displayButtonsAsLink = displayButtonsAsLink,
                title = title
            )
        }

        override fun newArray(size: Int): Array<TabSectionsItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(buttons.size)
        buttons.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeInt(attachments.size)
        attachments.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeString(description)
        parcel.writeInt(if (displayButtonsAsLink) 1 else 0)
        parcel.writeString(title)
    }

    /**
     * Returns null when there are no attachments. An IMAGE uses its fileName, which is where
     * ToServerAttachmentConverter stores image names, and any other type uses its thumbnail.
     */
    fun getImagePreview() = attachments.firstOrNull()?.run {
        if (type == ServerAttachmentType.IMAGE) fileName
        else thumbnail
    }

}
