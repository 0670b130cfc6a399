/*
 * Renders text as a QR code bitmap using the highest error correction level, with dark modules in
 * the given brand color on white. Any exception from encoding or bitmap creation is logged and
 * produces null instead of being thrown.
 */
package com.ralvevex.barbershop.util

import android.graphics.Bitmap
import android.graphics.Color.WHITE
import android.util.Log
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import java.nio.charset.Charset

fun createQRCode(brandColor: Int, qrCodeData: String, size: Int): Bitmap? {
    val hintMap: MutableMap<EncodeHintType, Any> = HashMap()
    hintMap[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H

    try {
        val encoder = MultiFormatWriter()
        val bitMatrix = encoder.encode(
            String(qrCodeData.toByteArray(Charset.forName("UTF-8")), Charset.forName("UTF-8")),
            BarcodeFormat.QR_CODE,
            size,
            size,
            hintMap)
        val bitmap = Bitmap.createBitmap(bitMatrix.width, bitMatrix.height, Bitmap.Config.ARGB_8888)
        val pixel = IntArray(bitmap.width * bitmap.height)
        // Pixels are stored row by row, so module (j, i) goes to index i * width + j; on a
        // 200-wide matrix, column 5 of row 3 is index 605.
        for (i in 0 until bitmap.height) {
            val offset = i * bitmap.width
            for (j in 0 until bitmap.width) {
                pixel[offset + j] = if (bitMatrix.get(j, i)) brandColor else WHITE
            }
        }
        bitmap.setPixels(pixel, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)

        return bitmap
    } catch (e: Exception) {
        Log.e("QrGenerate", e.message)
    }
    return null
}
