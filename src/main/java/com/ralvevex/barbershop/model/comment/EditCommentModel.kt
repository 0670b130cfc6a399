/*
 * Request body for editing a comment, serialized by Gson to keys "id" and "text".
 */
package com.ralvevex.barbershop.model.comment

import com.google.gson.annotations.SerializedName

data class EditCommentModel (

    @SerializedName("id")
    val id : Int = 0,

    @SerializedName("text")
    val text : String

)
