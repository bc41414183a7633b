package com.cysanex.fid.android.scan.presentation.ui.scanlib.barcode

import android.graphics.Bitmap
import android.net.Uri
import barcodewriter.BarcodeWriter
import com.google.zxing.BarcodeFormat
import kotlin.ranges.until

/**
 * Generate a barcode bitmap from an EAN code.
 *
 * Compute barcode margins to display a barcode without white margins.
 * The barcode is then computed with these margins.
 *
 * @param ean EAN code of the barcode.
 * @param width Barcode final width.
 * @param height Barcode final height.
 *
 * @return Computed barcode
 */
fun generateBarCode(ean: String, width: Int, height: Int): Bitmap {
    val encoded = Uri.encode(ean, "utf-8")
    val bitMatrix = BarcodeWriter().encode(encoded, BarcodeFormat.CODE_128, width, height)
    // Bars span the full height, so the middle row alone shows the first and last dark columns.
    val grayLine = height / 2
    var startMargin = (0 until width).find { bitMatrix.get(it, grayLine) } ?: 0
    var endMargin = (0 until width).findLast { bitMatrix.get(it, grayLine) } ?: width
    // If no column is dark, or the first bar touches column 0, the full width is kept.
    val bmp = if (endMargin == width || startMargin == 0) {
        // No margin found: keep the full barcode
        startMargin = 0
        endMargin = width
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    } else {
        // E.g. dark columns 12 to 287 give a bitmap 276 px wide.
        endMargin += 1
        Bitmap.createBitmap(endMargin - startMargin, height, Bitmap.Config.ARGB_8888)
    }
    for (x in startMargin until endMargin) {
        for (y in 0 until height) {
            bmp.setPixel(x - startMargin, y, if (bitMatrix.get(x, y)) android.graphics.Color.BLACK else android.graphics.Color.WHITE)
        }
    }
    return bmp
}
