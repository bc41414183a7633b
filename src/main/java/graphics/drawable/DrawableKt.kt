package graphics.drawable

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import annotations.PixelSize

/**
 * 将Drawable转为Bitmap
 * @receiver Drawable
 * @param [width] 宽度, 默认即原始宽度
 * @param [height] 高度, 默认即原始高度
 * @param [config] 位图配置
 * @return [Bitmap]
 */
fun Drawable.toBitmap(
    @PixelSize width: Int = intrinsicWidth,
    @PixelSize height: Int = intrinsicHeight,
    config: Bitmap.Config? = null
): Bitmap {
    if (this is BitmapDrawable) {
        val bitmap = bitmap ?: throw IllegalArgumentException("bitmap is null")
        // A requested config that differs from the bitmap's falls through to redrawing into a new
        // bitmap.
        if (config == null || bitmap.config == config) {
            return if (width != bitmap.width || height != bitmap.height) {
                Bitmap.createScaledBitmap(bitmap, width, height, true)
            } else {
                // This returns the drawable's own bitmap, not a copy, so changing or recycling it
                // affects the drawable.
                bitmap
            }
        }
    }
    // The bounds are saved because drawing at the target size needs bounds of (0, 0, width,
    // height). They are restored afterwards so the caller's layout is unchanged.
    val copyBounds = bounds
    val left = copyBounds.left
    val top = copyBounds.top
    val right = copyBounds.right
    val bottom = copyBounds.bottom

    // createBitmap throws for a width or height of 0 or less. A drawable with no intrinsic size
    // reports -1, so that case fails unless sizes are passed.
    val bitmap = Bitmap.createBitmap(width, height, config ?: Bitmap.Config.ARGB_8888)
    setBounds(0, 0, width, height)
    draw(Canvas(bitmap))
    setBounds(left, top, right, bottom)
    return bitmap
}

/**
 * 将Drawable转为bitmap或null
 * @receiver Drawable
 * @param [width] 宽度
 * @param [height] 高度
 * @param [config] 配置
 * @return [Bitmap]
 */
fun Drawable.toBitmapOrNull(
    @PixelSize width: Int = intrinsicWidth,
    @PixelSize height: Int = intrinsicHeight,
    config: Bitmap.Config? = null
): Bitmap? {
    // Only a BitmapDrawable with no bitmap yields null; a bad size still throws from toBitmap.
    return if (this is BitmapDrawable && this.bitmap == null) {
        null
    } else {
        this.toBitmap(width, height, config)
    }
}

/**
 * 设置Drawable的Bounds范围
 * @param left [Int]
 * @param top [Int]
 * @param right [Int]
 * @param bottom [Int]
 */
fun Drawable.setBounds(
    @PixelSize left: Int = this.bounds.left,
    @PixelSize top: Int = this.bounds.top,
    @PixelSize right: Int = this.bounds.right,
    @PixelSize bottom: Int = this.bounds.bottom
) {
    // The member setBounds(Int, Int, Int, Int) takes precedence over this extension, so this call
    // is not recursive.
    this.setBounds(left, top, right, bottom)
}
