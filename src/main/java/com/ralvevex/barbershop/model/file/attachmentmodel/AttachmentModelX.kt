/*
 * Reports whether an attachment already holds its uploaded file record.
 */
package com.ralvevex.barbershop.model.file.attachmentmodel

fun AttachmentModel.isUploadedFileExists() = uploadedFile != null
