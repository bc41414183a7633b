package com.cysanex.fid.android.utils

import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.journeyapps.barcodescanner.BarcodeEncoder

const val version = 0

/**
 * Only WriterException is caught and turned into null. Any other failure reaches the caller.
 */
fun createCodabarBitmap(data: String, width: Int, height: Int): Bitmap? {
    val writer = MultiFormatWriter()
    return try {
        val bm: BitMatrix = writer.encode(data, BarcodeFormat.CODABAR, width, height)
        BarcodeEncoder().createBitmap(bm)
    } catch (e: WriterException) {
        e.printStackTrace()
        null
    }
}

// CODE_128 bitmap cropped horizontally to the bars
fun createCode128Bitmap(numCard: String, width: Int, height: Int): Bitmap? {
    val writer = MultiFormatWriter()
    // The encoded text is numCard after Uri.encode, not the raw value. A WriterException is not
    // caught here.
    val bm = writer.encode(
        Uri.encode(numCard, "utf-8"),
        BarcodeFormat.CODE_128,
        width,
        height
    )

    // The outermost dark pixels on the middle row bound the crop. For example, bars at columns 20
    // to 279 give a 260-pixel-wide bitmap.
    var startPos = (0 until width).firstOrNull { bm.get(it, height / 2) } ?: 0
    var endPos = (0 until width).lastOrNull { bm.get(it, height / 2) }?.plus(1) ?: width

    // no dark pixel found, or bars start at the left edge: keep the full width
    val bitmap: Bitmap = if (endPos == width || startPos == 0) {
        startPos = 0
        endPos = width
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    } else {
        Bitmap.createBitmap(endPos - startPos, height, Bitmap.Config.ARGB_8888)
    }
    for (x in startPos until endPos) {
        for (y in 0 until height) {
            bitmap.setPixel(x - startPos, y, if (bm.get(x, y)) Color.BLACK else Color.WHITE)
        }
    }
    return bitmap
}
// CODE_128 bitmap of width x height, drawn up to (maxX, maxY)
fun createCode128BitmapRect(numCard: String, size: Int, height: Int, width: Int,maxY: Int, maxX: Int): Bitmap? {
    val writer = MultiFormatWriter()
    val bm = writer.encode(
        Uri.encode(numCard, "utf-8"),
        BarcodeFormat.CODE_128,
        size,
        size
    )

    // Pixels beyond maxX or maxY keep the bitmap's initial transparent colour.
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

    // Both bounds are inclusive, so maxX and maxY must lie inside both the bitmap and the
    // size-by-size matrix.
    for (x in 0..maxX) {
        for (y in 0..maxY) {
            bitmap.setPixel(x, y, if (bm.get(x, y)) Color.BLACK else Color.WHITE)
        }
    }
    return bitmap
}
