/*
 * Carries a chat message's text body and an optional attachment as a parcelable.
 */
package com.ralvevex.barbershop.model.chat

import android.os.Parcelable
import com.ralvevex.barbershop.model.serverattachment.ServerAttachment
import kotlinx.android.parcel.Parcelize

/**
 * JvmOverloads adds a body-only constructor for Java callers and leaves the attachment null.
 */
@Parcelize
data class ChatInitialMessage @JvmOverloads constructor(
        var body: String,
        var attachment: ServerAttachment? = null,
) : Parcelable
