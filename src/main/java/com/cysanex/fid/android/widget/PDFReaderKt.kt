/*
 * Helpers for the PDF reader list. Pages are rendered into white-filled bitmaps scaled to a target
 * width. A touch listener lets a zoomed or multi-finger gesture stay on the image instead of
 * passing to the parent list.
 */
@file:JvmName("PDFReaderKt")

package com.cysanex.fid.android.widget

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.view.MotionEvent
import com.ortiz.touchview.TouchImageView

private fun createBitmap(page: PdfRenderer.Page, surfaceWidth: Int): Bitmap {
    // The height keeps the page's aspect ratio. For example, a 612×792 page at width 1080 gives
    // 1080 / 612 × 792 ≈ 1397.6, which is truncated to 1397.
    val bitmap =
        Bitmap.createBitmap(
            surfaceWidth,
            (surfaceWidth.toFloat() / page.width * page.height).toInt(),
            Bitmap.Config.ARGB_8888
        )
    val canvas = Canvas(bitmap)
    // A new ARGB_8888 bitmap starts transparent, and render draws over what is already there.
    // Without this fill, transparent page areas would stay see-through.
    canvas.drawColor(Color.WHITE)
    canvas.drawBitmap(bitmap, 0f, 0f, null)
    return bitmap
}

internal fun PdfRenderer.Page.renderAndClose(surfaceWidth: Int) =
    use {
        // A null clip and transform make the renderer scale the page to fill the whole bitmap.
        createBitmap(it, surfaceWidth).apply { render(this, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY) }
    }

internal fun initTouchListener(view: TouchImageView) {
    view.setOnTouchListener { v, event ->
        var goDispatching = true
        val count = event.pointerCount
        // Because && binds tighter than ||, this is true with two or more fingers, or when the
        // image can still scroll both up and down. The parent is then blocked from intercepting
        // DOWN and MOVE until UP.
        if (count >= 2 || view.canScrollVertically(1) && view.canScrollVertically(-1)) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    view.parent.requestDisallowInterceptTouchEvent(true)
                    goDispatching = false
                }
                MotionEvent.ACTION_UP -> view.parent.requestDisallowInterceptTouchEvent(false)
                MotionEvent.ACTION_MOVE -> {
                    view.parent.requestDisallowInterceptTouchEvent(true)
                    goDispatching = false
                }
            }
        }
        v.performClick()
        // Becomes the listener's return value, so false reports this event as not consumed by the
        // listener.
        goDispatching
    }
}
