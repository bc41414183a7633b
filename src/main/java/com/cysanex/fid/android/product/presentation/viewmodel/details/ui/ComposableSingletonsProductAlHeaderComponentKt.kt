/*
 * Builds one fixed composable that renders the product header from hard-coded sample product and
 * offer data, so the header can be drawn without any repository or view model. The product carries
 * a customer review and an organic flag, and most of its optional fields are null or empty. The
 * offer is marked available and has a fixed set of prices.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details.ui

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.OfferAvailability
import com.cysanex.fid.android.domain.models.offer.OfferFlag
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.domain.models.offer.Prices
import com.cysanex.fid.android.domain.models.product.CustomerReview
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductPdp
import com.cysanex.fid.android.domain.models.product.ProductReference
import com.cysanex.fid.android.domain.models.product.ReviewRates

public object ComposableSingletonsProductAlHeaderComponentKt {
  @JvmField
  public val headerPreview: @Composable () -> Unit = @Composable {
    // The five review rates add up to 100 (22+11+33+17+17). They sit beside a 4.1 average taken
    // over 312 reviews.
    ProductAlHeaderComponent(
      product = ProductPdp(
        Gtin("feugiat"),
        "Robin Sample",
        "offendit",
        "pericula",
        emptyMap(),
        "idque",
        emptyList(),
        emptyList(),
        "verear",
        null,
        null,
        customerReview = CustomerReview(4.1, 312, ReviewRates(22, 11, 33, 17, 17)),
        isFavorite = false,
        nutriScore = null,
        ecoScore = null,
        ingredients = emptyList(),
        origin = null,
        allergens = emptyList(),
        flags = listOf(OfferFlag.ORGANIC),
        description = null,
        usageTips = null,
        storageConditions = null,
        legalInformation = null,
        manufacturer = null,
        packaging = null,
        isAlcoholic = false,
      ),
      offer = Offer(
        OfferIdentifier(Gtin("habemus"), ProductReference("interpretaris")),
        null,
        null,
        2893,
        7442,
        4192,
        OfferAvailability.AVAILABLE,
        Prices(0.1, 2.3, 4.5, "posidonium", 6.7, 8.9),
        emptyList(),
        null,
        null,
        null,
        true,
        false,
        "dico",
        "nonumes",
        false,
        false,
        null,
        false,
        false,
        emptyList(),
        emptyList(),
        null,
        promotion = null,
      ),
    )
  }
}
