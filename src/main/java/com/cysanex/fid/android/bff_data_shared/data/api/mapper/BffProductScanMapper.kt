package com.cysanex.fid.android.bff_data_shared.data.api.mapper

import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffPricePerUnitValue
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffProductScan
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffScanDiscount
import com.cysanex.fid.android.domain.models.offer.PromoType
import com.cysanex.fid.android.domain.models.offer.ScanProductDiscount
import com.cysanex.fid.android.domain.models.product.scan.ScanProduct
import org.joda.time.DateTime

/**
 * The product a scanned barcode names, with its shelf price, its permanent price and its discount
 * (an immediate or deferred reduction; an end date that can't be read is left out). The scan
 * answer carries no picture.
 */
fun BffProductScan.toDomain(gtin: String): ScanProduct = ScanProduct(
    gtin = gtin,
    name = title,
    displayPrice = displayPrice.toDecimal(),
    packaging = packaging,
    permanentPrice = permanentPrice?.toDecimal(),
    discountList = discount?.let { listOf(it.toDomain()) },
    pictureUrl = null,
)

// An amount of 1299 at scale 2 is 12.99.
private fun BffPricePerUnitValue.toDecimal(): Double = unscaledAmount.toBigDecimal().movePointLeft(scale).toDouble()

private fun BffScanDiscount.toDomain() = ScanProductDiscount(
    discountType = when (discountType) {
        BffScanDiscount.Type.RI -> PromoType.RI
        BffScanDiscount.Type.RD -> PromoType.RD
        BffScanDiscount.Type.UNKNOWN -> PromoType.UNKNOWN
    },
    discountLabel = label,
    discountEndDate = endDate?.let { runCatching { DateTime.parse(it) }.getOrNull() },
)
