/*
 * Builds a coupon-ticket outline: a rectangle with rounded corners and a half-circle notch cut
 * into each vertical edge at the same height. createOutline turns the notch height from dp into
 * pixels, then createCouponPath traces one closed path from the left notch through the top-left
 * corner, top edge, top-right corner, right edge, right notch and bottom corners. Each draw step
 * continues from where the previous one stopped, so their call order matters. Both radii are taken
 * as pixels and are not scaled by density.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.component.utils

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class CouponShape(
    private val cornerRadius: Float,
    private val cutoutRadius: Float
) : Shape {
    /**
     * Every arcTo passes forceMoveTo false, so a straight segment joins the pen to each arc's
     * start; close then draws the left edge from the bottom-left corner back up to the first
     * point.
     */
    private fun createCouponPath(size: Size, cutoutY: Float): Path {
        val path = Path()
        drawLeftSide(path, cutoutY)
        drawTopSide(path, size.width)
        drawRightSide(path, size.width, cutoutY)
        drawBottomSide(path, size.width, size.height)
        path.close()
        return path
    }

    private fun drawBottomSide(path: Path, width: Float, height: Float) {
        path.arcTo(Rect(width - cornerRadius * 2, height - cornerRadius.times(2), width, height), 0f, 90f, false)
        path.lineTo(cornerRadius, height)
        path.arcTo(Rect(0f, height - cornerRadius.times(2), cornerRadius * 2, height), 90f, 90f, false)
    }

    private fun drawLeftSide(path: Path, height: Float) {
        path.moveTo(0f, height - cutoutRadius)
        path.arcTo(
            Rect(-cutoutRadius, height - cutoutRadius, cutoutRadius, height + cutoutRadius),
            90f,
            -180f,
            false
        )
        path.lineTo(0f, cornerRadius)
    }

    private fun drawRightSide(path: Path, width: Float, height: Float) {
        path.arcTo(Rect(width - cornerRadius * 2, 0f, width, cornerRadius * 2), 270f, 90f, false)
        path.lineTo(width, height - cutoutRadius)
        // Starting at 270 with a sweep of -180 runs counterclockwise through 180, so the half
        // circle bulges into the shape instead of out of it.
        path.arcTo(
            Rect(width - cutoutRadius, height - cutoutRadius, width + cutoutRadius, height + cutoutRadius),
            270f,
            -180f,
            false
        )
        path.lineTo(width, height + cutoutRadius)
    }

    private fun drawTopSide(path: Path, width: Float) {
        path.arcTo(Rect(0f, 0f, cornerRadius * 2, cornerRadius * 2), 180f, 90f, false)
        path.lineTo(width - cornerRadius, 0f)
    }

    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        // Side cutouts sit 73dp above the bottom edge
        val offsetBarcodeY = 73f
        // Example: a height of 300px at density 2 gives cutoutY = 300 - 146 = 154px, the centre of
        // both notches; layoutDirection is not used.
        val cutoutY = size.height - density.density * offsetBarcodeY

        return Outline.Generic(createCouponPath(size, cutoutY))
    }
}
