/*
 * Holds one product line of an online order behind ProductDescriptor; quantity and weight are the
 * only fields that can change after construction, through their setters.
 */
package domain.orders

import com.cysanex.fid.android.domain.models.OrdersOnlineDetailsProductPriceDomain

/**
 * Unless callers pass them, count is null, index is -1, and prices is a default
 * OrdersOnlineDetailsProductPriceDomain.
 */
class OrdersOnlineProductDetails(
    private val category: String = "",
    private val name: String = "",
    private var quantity: Double = 0.0,
    private var weight: Double = 0.0,
    private val description2: String?=null,
    private val packaging: String = "",
    private val picturePath: String = "",
    private val count: Int? = null,
    private val prices: OrdersOnlineDetailsProductPriceDomain = OrdersOnlineDetailsProductPriceDomain(),
    private val index: Int = -1


    ): ProductDescriptor {

    override fun getCategory(): String = category
    override fun getName(): String = name
    fun getQuantity(): Double = quantity
    fun getWeight(): Double = weight
    fun getDescription2(): String?=description2
    /**
     * The ProductDescriptor description comes from picturePath; description2 is reachable only
     * through getDescription2.
     */
    override fun getDescription(): String = picturePath
    fun getPackaging(): String = packaging
    fun getCount(): Int? = count
    fun getPrices(): OrdersOnlineDetailsProductPriceDomain=prices
    fun getIndex():Int = index
    fun setQuantity(quantity: Double) {
        this.quantity = quantity
    }
    fun setWeight(weight: Double) {
        this.weight = weight
    }


}
