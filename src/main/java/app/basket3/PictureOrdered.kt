/*
 * Holds a picture path with an integer order. Nothing here sorts entries by order or checks its
 * range.
 */
package app.basket3

data class PictureOrdered(
    val path: String,
    val order: Int
)
