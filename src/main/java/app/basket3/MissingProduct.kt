/*
 * Describes one product by gtin, name, a non-food flag and its pictures. None of these fields may
 * be null.
 */
package app.basket3

data class MissingProduct(
    val gtin: String,
    val name: String,
    val isNonFood: Boolean,
    val pictures: MissingProductPictures
)
