/*
 * Describes one product for an analytics payload and turns it into a flat map with fixed keys, a
 * constant EUR currency and numbered dimension keys.
 */
package analytics.ecommerce

import com.cysanex.fid.android.analytics.data.analytics.models.ProductSourceAnalytics
import com.cysanex.fid.android.analytics.data.analytics.models.ProductTypeAnalytics
import com.cysanex.fid.android.analytics.data.analytics.models.PromoTypeAnalytics
import com.cysanex.fid.android.shared.extension.orZero
import com.cysanex.fid.android.shared.extension.sanitize

/**
 * dim114HasAntiInflationButton is the only field with a default, so callers may leave it out and
 * it is sent as "0".
 */
data class EcommerceItem(
    val productId: String,
    val productName: String,
    val productCategory: String,
    val productPrice: Float,
    val productPosition: Int?,
    val quantity: Int,
    val dim52IsFood: Boolean,
    val dim53CouponId: String?,
    val dim58PromoType: PromoTypeAnalytics?,
    val dim71IsAvailable: Boolean,
    val dim113ProductSource: ProductSourceAnalytics?,
    val dim114HasAntiInflationButton: Boolean = false,
    val dim117ProductType: ProductTypeAnalytics?,
    val dim127Strategy: String?
) : AnalyticsItem {

    /**
     * No value in the map is null: the coupon, strategy and the three enum fields fall back to an
     * empty string, and productPosition goes through orZero. Name and category pass through
     * sanitize, but productId does not. dimension52 uses "1" and "2", unlike dimension71 and
     * dimension114, which use "1" and "0". A non-food item therefore sends "2".
     */
    override fun toParams() = mapOf(
        "item_id" to productId,
        "item_name" to productName.sanitize(),
        "item_category" to productCategory.sanitize(),
        "price" to productPrice,
        "index" to productPosition.orZero(),
        "quantity" to quantity,
        "currency" to "EUR",
        "dimension52" to if (dim52IsFood) "1" else "2",
        "dimension53" to (dim53CouponId ?: ""),
        "dimension58" to (dim58PromoType?.analyticsValue() ?: ""),
        "dimension71" to if (dim71IsAvailable) "1" else "0",
        "dimension113" to (dim113ProductSource?.analyticsValue() ?: ""),
        "dimension114" to if(dim114HasAntiInflationButton) "1"  else "0",
        "dimension117" to (dim117ProductType?.analyticsValue() ?: ""),
        "dimension127" to (dim127Strategy ?: ""),
    )
}
