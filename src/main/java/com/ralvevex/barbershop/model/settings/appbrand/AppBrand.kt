/*
 * Brand name, image file name and watermark file name parsed by Gson; watermark reads the key
 * imageWatermarkName.
 */
package com.ralvevex.barbershop.model.settings.appbrand

import com.google.gson.annotations.SerializedName

data class AppBrand(
    @SerializedName("name")
    val name: String?,
    @SerializedName("imageName")
    val imageName: String?,
    @SerializedName("imageWatermarkName")
    val watermark: String?,
)
