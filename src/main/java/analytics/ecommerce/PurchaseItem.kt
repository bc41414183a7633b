/*
 * Holds one purchased product as a flat map in EUR, with name and category sanitized, for nesting
 * under a Purchase event's items key.
 */
package analytics.ecommerce

import com.cysanex.fid.android.shared.extension.sanitize

data class PurchaseItem(
    private val productId: String,
    private val productName: String,
    private val productCategory: String,
    private val productPrice: Float,
    val quantity: Int
) : AnalyticsItem {

    override fun toParams() = mapOf(
        "item_id" to productId,
        "item_name" to productName.sanitize(),
        "item_category" to productCategory.sanitize(),
        "price" to productPrice,
        "quantity" to quantity,
        "currency" to "EUR"
    )
}
