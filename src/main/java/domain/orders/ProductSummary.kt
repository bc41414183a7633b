/*
 * Keeps a product's name, picture path, packaging and count fixed; setWeight changes only weight,
 * and count defaults to -1.
 */
package domain.orders

class ProductSummary(
    private val name: String,
    private val picturePath: String = "",
    private val packaging: String = "",
    private val count: Int = -1,
    private var weight: Double = 0.0
) {

    fun getName(): String = name
    fun getWeight(): Double = weight
    fun getPackaging(): String = packaging
    fun getPicturePath(): String = picturePath
    fun getCount(): Int = count

    fun setWeight(e: Double) {
        weight = e
    }

}
