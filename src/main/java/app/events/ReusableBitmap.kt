/*
 * Keeps one ARGB_8888 bitmap bound to a canvas and reuses it across size changes. The resize
 * method first tries to reconfigure the existing pixel allocation in place. If that fails, it
 * allocates a new bitmap, and it clears the result to transparent every time, even when the size
 * is unchanged.
 */
package app.events

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect

internal class ReusableBitmap(width: Int, height: Int) {
    private val bitmapFactory = BitmapFactory()
    private val canvas = Canvas()
    private val paint: Paint = Paint().apply { isFilterBitmap = true }
    private val clearPaint: Paint = Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }

    val srcRect: Rect = Rect()
    val dstRect: Rect = Rect()

    private var bitmap: Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

    init {
        // The canvas must draw into whichever bitmap is current, so resize rebinds it each time
        // the bitmap object changes.
        canvas.setBitmap(bitmap)
    }

    fun resize(width: Int, height: Int) {
        if (width != bitmap.width || height != bitmap.height) {
            bitmap =
                if (width < 1 || height < 1) {
                    PLACEHOLDER_BITMAP
                } else {
                    try {
                        // The reconfigure call throws IllegalArgumentException when the new size
                        // needs more bytes than the current allocation holds, such as growing from
                        // 100x100 to 200x200; the catch then allocates a fresh bitmap.
                        bitmap.reconfigure(
                            width,
                            height,
                            Bitmap.Config.ARGB_8888,
                        )
                        bitmap
                    } catch (e: IllegalArgumentException) {
                        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                    }
                }
            canvas.setBitmap(bitmap)
        }

        // Clear previous rendering.
        bitmap.eraseColor(Color.TRANSPARENT)
    }

    companion object {
        /**
         * Created once for the class and shared by every instance.
         */
        private val PLACEHOLDER_BITMAP = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
    }
}
