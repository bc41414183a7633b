/*
 * Wraps a single list of PictureOrdered entries under the name small.
 */
package app.basket3

data class MissingProductPictures(
    val small: List<PictureOrdered>
) {
}
