/*
 * Inputs for sharing one image: remote name, share text and optional logo for the watermark.
 */
package com.ralvevex.barbershop.executor

import java.io.File

data class ShareImage(val imageName: String, val text: String, val logoFile: File?)
