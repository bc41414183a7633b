package app.events

import androidx.annotation.FloatRange

/**
 * Describes a frame of pixels
 *
 * @param[pixels] The pixels of this frame (not retained)
 * @property[width] The width of the frame in pixels
 * @property[height] The height of the frame in pixels
 * @property[alpha] The alpha of the pixels, between 0 and 1
 */
class PixelFrame (
    pixels: IntArray,
    val width: Int,
    val height: Int,
    @FloatRange(from = 0.0, to = 1.0) val alpha: Float
)
