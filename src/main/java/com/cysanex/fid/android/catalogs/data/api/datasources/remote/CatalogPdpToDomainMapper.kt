package com.cysanex.fid.android.catalogs.data.api.datasources.remote

import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffPdpResponse
import com.cysanex.fid.android.domain.models.offer.CrfAnniversaryOverriddenFields
import com.cysanex.fid.android.shared_core.parsing.ParsingErrorReporter
import product.offer.ProductOfferSelection

/**
 * The catalogue product page: the product with the offer it is shown with. The products BFF's
 * product, as its entity reads it (BffCommonProduct), carries no offer of a facility service, so
 * the page can't be built from it: the missing offers are reported and the answer fails, as an
 * answer without product does. The anniversary overrides apply to offers only.
 */
internal fun BffPdpResponse?.toProductOfferSelection(
    anniversaryOverridesProvider: ((String) -> CrfAnniversaryOverriddenFields?)?,
    errorReporter: ParsingErrorReporter,
): Result<ProductOfferSelection> {
    val product = this?.data?.product
        ?: return Result.failure(Throwable("Can't parse product from BffPdpResponse"))
    errorReporter.report(key = "offers", parentKey = "product", value = product.gtin)
    return Result.failure(Throwable("Can't find an offer of product ${product.gtin} in BffPdpResponse"))
}
