/*
 * Adapts the Code 128 bitmap helper to the six-argument function type the barcode screen takes,
 * passing each argument through by name and returning the helper's nullable bitmap unchanged.
 */
package com.cysanex.fid.android.presentation.ui.coupons

import android.graphics.Bitmap
import com.cysanex.fid.android.utils.createCode128BitmapRect

object CouponBarcodeGenerator : (
    gcn: String,
    width: Int,
    height: Int,
    rectLeft: Int,
    rectTop: Int,
    rectWidth: Int,
) -> Bitmap? {
    override fun invoke(
        gcn: String,
        width: Int,
        height: Int,
        rectLeft: Int,
        rectTop: Int,
        rectWidth: Int,
    ): Bitmap? = createCode128BitmapRect(content = gcn, width = width, height = height, rectLeft = rectLeft, rectTop = rectTop, rectWidth = rectWidth)
}
