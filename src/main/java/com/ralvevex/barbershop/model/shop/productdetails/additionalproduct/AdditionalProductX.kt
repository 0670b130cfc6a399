/*
 * Returns the image name of the first attached file whose type is an image, or null if files are
 * null or hold none.
 */
package com.ralvevex.barbershop.model.shop.productdetails.additionalproduct

import com.ralvevex.barbershop.model.file.ServerAttachmentType
import com.ralvevex.barbershop.model.file.geekFile.GeekFile
import com.ralvevex.barbershop.model.file.geekFile.typeOfAttachment

fun AdditionalProduct.productPicture(): String? {
    return files?.firstOrNull { it.typeOfAttachment() == ServerAttachmentType.IMAGE }?.imageName
}
