/*
 * Holds a lucky cart banner's data as a listable item with a fixed card type.
 */
package app.product.listable

import app.listing.ProductCardTypeResolver
import com.cysanex.fid.android.design.components.widgets.productcard.ProductCardTypes

data class ListableLuckyCartBanner(
    val id: Int,
    val imageUrl: String,
    val name: String,
    val query: String,
    val trackingUrl: String
) :ProductCardTypeResolver {
    /**
     * Returns 5 without consulting the factory.
     */
    override fun getType(typeFactory: ProductCardTypes.ProductCardTypeFactory): Int= 5


}
