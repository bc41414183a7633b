/*
 * Holds one scanned product's code, name and shown price, plus optional packaging, unit-price,
 * permanent-price and discount details.
 */
package model.scan

import com.cysanex.fid.android.domain.models.offer.PromoType
import org.joda.time.DateTime

/**
 * Only gtin, name and displayPrice must be passed; every other field defaults to null.
 */
data class ScanProduct(
        val gtin: String,
        val name: String,
        val displayPrice: Double,
        val packaging: String? = null,
        val pricePerUnit: String? = null,
        val permanentPrice: Double? = null,
        val discountType: PromoType? = null,
        val discountLabel: String? = null,
        val discountEndDate: DateTime? = null
)
