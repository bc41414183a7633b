/*
 * Turns a card number into a barcode bitmap with ZXing. The Codabar helper returns null when
 * encoding fails, while both generateBarCode versions encode CODE_128 and copy the BitMatrix pixel
 * by pixel into an ARGB_8888 bitmap. The current version also trims the margin to the left and
 * right of the bars.
 */
package com.cysanex.fid.android.design.components.utils

import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.journeyapps.barcodescanner.BarcodeEncoder

private const val ZERO = 0

/**
 * Either caught exception leaves bitmap null, so callers get null instead of an exception.
 */
fun createBarreCodeBitmap(data: String, width: Int, height: Int): Bitmap? {
    val multiFormatWriter = MultiFormatWriter()
    var bitmap: Bitmap? = null
    try {
        val bitMatrix: BitMatrix = multiFormatWriter.encode(
            data,
            BarcodeFormat.CODABAR,
            width,
            height
        )
        val barcodeEncoder = BarcodeEncoder()
        bitmap = barcodeEncoder.createBitmap(bitMatrix)
    } catch (e: WriterException) {
        e.printStackTrace()
    } catch (e: IllegalArgumentException) {
        e.printStackTrace()
    }
    return bitmap
}

@Deprecated(
    message = "use generateBarCode(numCard: String, bitMapWidth: Int, bitMapHeight: Int) signature instead"
)
fun generateBarCode(
    numCard: String,
    bitMapSize: Int,
    barCodeHeight: Int, barCodeWidth: Int,
    maxY: Int, maxX: Int
): Bitmap {
    // Uri.encode keeps letters, digits, its unreserved marks and the characters of the second
    // argument as they are, and turns everything else into percent escapes.
    val enCodeString = Uri.encode(numCard, "utf-8")
    val bitMatrix =
        MultiFormatWriter().encode(enCodeString, BarcodeFormat.CODE_128, bitMapSize, bitMapSize)
    val bm = Bitmap.createBitmap(barCodeWidth, barCodeHeight, Bitmap.Config.ARGB_8888)
    // Both ranges are inclusive, so maxX must stay below both barCodeWidth and bitMapSize, and
    // maxY below both barCodeHeight and bitMapSize.
    for (x in ZERO..maxX) {
        for (y in ZERO..maxY) {
            val color = if (bitMatrix[x, y]) Color.BLACK else Color.WHITE
            bm.setPixel(x, y, color)
        }
    }
    return bm
}

/**
 * Generate a barcode bitmap with specified [bitmapWidth] * [bitmapHeight] size
 * corresponding to given string [numCard]
 */
fun generateBarCode(
    numCard : String,
    bitmapWidth: Int, bitmapHeight: Int
): Bitmap {
    // A blank number skips encoding and returns an all-white bitmap of the requested size.
    if (numCard.isBlank()) {
        return Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.WHITE)
        }
    }

    val enCodeString = Uri.encode(numCard, "utf-8")
    val bitMatrix =
        MultiFormatWriter().encode(enCodeString, BarcodeFormat.CODE_128, bitmapWidth, bitmapHeight)

    // Only the middle row is scanned; its first and last black columns mark where the bars begin
    // and end.
    val xIndexStart = (0 until bitmapWidth).firstOrNull { bitMatrix[it,  bitmapHeight / 2] } ?: ZERO
    val xIndexLast = (0 until bitmapWidth).lastOrNull { bitMatrix[it, bitmapHeight / 2] } ?: bitmapWidth

    val bitmap : Bitmap
    val xStartFinal : Int
    val xLastFinal : Int
    // When the middle row has no bar, xIndexStart falls back to zero, so this branch also handles
    // an empty scan by keeping the full width.
    if (xIndexLast == bitmapWidth || xIndexStart == 0) {
        bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888)
        xStartFinal = ZERO
        xLastFinal = bitmapWidth
    } else {
        xStartFinal = xIndexStart
        xLastFinal = xIndexLast + 1
        // For example, bars found at columns 20 and 279 give a bitmap 260 pixels wide.
        bitmap = Bitmap.createBitmap(xLastFinal - xStartFinal, bitmapHeight, Bitmap.Config.ARGB_8888)
    }
    for (x in xStartFinal until xLastFinal) {
        for (y in ZERO until bitmapHeight) {
            val color = if (bitMatrix[x, y]) Color.BLACK else Color.WHITE
            // Shifting by xStartFinal puts the first bar at column 0 of the cropped bitmap.
            bitmap.setPixel(x - xStartFinal, y, color)
        }
    }
    return bitmap
}
