/*
 * Holds three sample setups for PricePromoAndBasketComponent. Each builds the same fixed Prices,
 * seller text, flag and Int 10, then varies only the discount list, one Int argument and the final
 * Boolean. That makes the discounted and undiscounted layouts easy to compare side by side.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cysanex.fid.android.domain.models.offer.Discount
import com.cysanex.fid.android.domain.models.offer.Prices
import com.cysanex.fid.android.domain.models.offer.PromoType
import com.cysanex.fid.android.product.presentation.models.OfferAvailability
import org.joda.time.DateTime
import values.DiscountValue

internal object ComposableSingletonsProductPromoPriceComponentKt {
  /**
   * The only case with a discount: one PROMO entry with a very long name and description, so
   * long-text layout shows. It passes 9 and a final true. The picto callback ignores both of its
   * arguments and returns Unit.
   */
  internal val `lambda-1`: @Composable () -> Unit = {
    val prices: Prices = Prices(0.1, 2.3, 4.5, "$", 6.7, 8.9)
    val showCrossedPrice: Boolean = true
    val companey: Int = 10
    val offerSellerName: String = "taxeMessage"

    PricePromoAndBasketComponent(Modifier.Companion, listOf(Discount(PromoType.PROMO,
        "really really really really long name", null, null, null, DiscountValue(9712), null, null, null, "Valable sur une sélection de produit Coca Cola et Label 5 pour un montant minimum de 40€", DateTime(), DateTime(), false, false, emptyList(), null)),
        OfferAvailability.Available, prices, offerSellerName, showCrossedPrice, 9, companey,
        false, previewPicto@{  datum, it ->

        Unit
    }, true)
  }

  /**
   * Passes null instead of a discount list and false as the final argument, with 8 as the varied
   * Int.
   */
  internal val `lambda-2`: @Composable () -> Unit = {
        val prices: Prices = Prices(0.1, 2.3, 4.5, "$", 6.7, 8.9)
        val showCrossedPrice: Boolean = true
        val companey: Int = 10
        val offerSellerName: String = "taxeMessage"

        PricePromoAndBasketComponent(Modifier.Companion, null, OfferAvailability.Available, prices,
            offerSellerName, showCrossedPrice, 8, companey, false, previewPicto@{  datum, it ->

          Unit
        }, false)
      }

  /**
   * Same as the second lambda except the Int is 0, so the zero case can be compared with 8.
   */
  internal val `lambda-3`: @Composable () -> Unit = {
        val prices: Prices = Prices(0.1, 2.3, 4.5, "$", 6.7, 8.9)
        val showCrossedPrice: Boolean = true
        val companey: Int = 10
        val offerSellerName: String = "taxeMessage"

        PricePromoAndBasketComponent(Modifier.Companion, null, OfferAvailability.Available, prices,
            offerSellerName, showCrossedPrice, 0, companey, false, previewPicto@{  datum, it ->

          Unit
        }, false)
      }
}
