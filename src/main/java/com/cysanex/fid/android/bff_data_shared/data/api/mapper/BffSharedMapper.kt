package com.cysanex.fid.android.bff_data_shared.data.api.mapper

import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffCommonProduct
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.PictureSize
import com.cysanex.fid.android.domain.models.product.ProductPicture
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.shared_core.parsing.ParsingErrorReporter

/**
 * Maps a product of the products BFF to a product of the lists. A product without gtin or title
 * can't be shown: it is reported and left out. The images come without sizes, so every size shows
 * them in the order given. The common product carries no offer of a facility service, so the
 * product comes without offers; the strategy is the promotion recommendation that brought it.
 */
fun BffCommonProduct.toDomain(
    parsingErrorReporter: ParsingErrorReporter,
    promotionRecommendationStrategy: String? = null,
): ProductPlp? {
    val productName = title
    if (gtin.isBlank() || productName.isNullOrBlank()) {
        parsingErrorReporter.report(if (gtin.isBlank()) "gtin" else "title", "product", this)
        return null
    }
    val pictures = images.orEmpty().filter { it.isNotBlank() }.mapIndexed { index, path -> ProductPicture(path, index) }
    return ProductPlp(
        gtin = Gtin(gtin),
        name = productName,
        brand = brand.orEmpty(),
        packaging = packaging.orEmpty(),
        pictures = if (pictures.isEmpty()) emptyMap() else PictureSize.entries.associateWith { pictures },
        description = "",
        keyFeatures = emptyList(),
        offers = emptyList(),
        taxeMessage = "",
        category = null,
        repairIndex = null,
        strategy = promotionRecommendationStrategy.orEmpty(),
        customerReview = null,
        isVariableWeight = false,
        isFood = food != null,
        deliveryMode = emptyList(),
        informationFlagFormat = "",
        flags = emptyList(),
        nutriScore = null,
        criteoProduct = null,
        containAlcohol = false,
    )
}
