// Stand-in for the app's server: the little media work it does itself. It encodes PNG images (the poster of an
// uploaded video, the QR code of an event ticket, drawn with ZXing) and reads the pixel size of uploaded images
// (PNG, JPEG, GIF headers) for the mediaSize / width / height the app's models carry.
package com.ralvevex.backend

import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream

internal object Media {

    /** Encodes an RGB image (one 0xRRGGBB int per pixel, row by row) as PNG. */
    fun png(width: Int, height: Int, pixel: (x: Int, y: Int) -> Int): ByteArray {
        val raw = ByteArrayOutputStream()
        DeflaterOutputStream(raw).use { z ->
            for (y in 0 until height) {
                z.write(0)
                for (x in 0 until width) {
                    val c = pixel(x, y)
                    z.write(c shr 16 and 0xff); z.write(c shr 8 and 0xff); z.write(c and 0xff)
                }
            }
        }
        val out = ByteArrayOutputStream()
        val data = DataOutputStream(out)
        data.write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
        fun chunk(type: String, body: ByteArray) {
            data.writeInt(body.size)
            val typeBytes = type.toByteArray(Charsets.US_ASCII)
            data.write(typeBytes); data.write(body)
            val crc = CRC32(); crc.update(typeBytes); crc.update(body)
            data.writeInt(crc.value.toInt())
        }
        val ihdr = ByteArrayOutputStream().also { b ->
            DataOutputStream(b).apply { writeInt(width); writeInt(height); write(8); write(2); write(0); write(0); write(0) }
        }.toByteArray()
        chunk("IHDR", ihdr)
        chunk("IDAT", raw.toByteArray())
        chunk("IEND", ByteArray(0))
        return out.toByteArray()
    }

    /** A QR code of [text] as a PNG, [size] pixels square. */
    fun qrPng(text: String, size: Int = 240): ByteArray {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
        return png(matrix.width, matrix.height) { x, y -> if (matrix.get(x, y)) 0x000000 else 0xffffff }
    }

    /** A still for a video the server can't decode: a dark frame with a light play triangle. */
    fun posterPng(width: Int = 320, height: Int = 180): ByteArray = png(width, height) { x, y ->
        val cx = width / 2; val cy = height / 2; val r = height / 5
        val inside = x >= cx - r / 2 && x <= cx + r && Math.abs(y - cy) <= (x - (cx - r / 2)) * r / (3 * r / 2).coerceAtLeast(1)
        if (inside) 0xf0f0f0 else 0x303038
    }

    /** Width and height from the header of a PNG, GIF or JPEG; null for anything else. */
    fun imageSize(b: ByteArray): Pair<Int, Int>? {
        fun u16be(i: Int) = (b[i].toInt() and 0xff shl 8) or (b[i + 1].toInt() and 0xff)
        fun u32be(i: Int) = (u16be(i) shl 16) or u16be(i + 2)
        if (b.size > 24 && b[0] == 0x89.toByte() && b[1] == 'P'.code.toByte()) return u32be(16) to u32be(20)
        if (b.size > 10 && b[0] == 'G'.code.toByte() && b[1] == 'I'.code.toByte())
            return ((b[6].toInt() and 0xff) or (b[7].toInt() and 0xff shl 8)) to ((b[8].toInt() and 0xff) or (b[9].toInt() and 0xff shl 8))
        if (b.size > 4 && b[0] == 0xff.toByte() && b[1] == 0xd8.toByte()) {
            var i = 2
            while (i + 9 < b.size) {
                if (b[i] != 0xff.toByte()) { i++; continue }
                val marker = b[i + 1].toInt() and 0xff
                if (marker in 0xc0..0xcf && marker != 0xc4 && marker != 0xc8 && marker != 0xcc) return u16be(i + 7) to u16be(i + 5)
                i += 2 + u16be(i + 2)
            }
        }
        return null
    }

    fun contentTypeFor(name: String, given: String?): String {
        val ext = name.substringAfterLast('.', "").lowercase()
        return when (ext) {
            "png" -> "image/png"; "jpg", "jpeg" -> "image/jpeg"; "gif" -> "image/gif"; "webp" -> "image/webp"
            "mp4" -> "video/mp4"; "3gp" -> "video/3gpp"; "mov" -> "video/quicktime"; "webm" -> "video/webm"
            "mp3" -> "audio/mpeg"; "m4a", "aac" -> "audio/aac"; "wav" -> "audio/wav"; "ogg" -> "audio/ogg"; "amr" -> "audio/amr"
            "pdf" -> "application/pdf"; "txt" -> "text/plain"
            else -> given?.takeIf { it.contains('/') && !it.endsWith("/*") } ?: "application/octet-stream"
        }
    }
}
