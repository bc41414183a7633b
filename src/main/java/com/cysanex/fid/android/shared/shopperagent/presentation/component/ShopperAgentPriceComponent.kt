/*
 * Chooses one of three large price styles from the promo type. The first five listed types get the
 * promo style, the next four get the loyalty style, and any other type gets the default style.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.cysanex.fid.android.design.components.compose.NewPriceDefaultLarge
import com.cysanex.fid.android.design.components.compose.NewPriceLoyaltyLarge
import com.cysanex.fid.android.design.components.compose.NewPricePromoLarge
import com.cysanex.fid.android.domain.models.offer.PromoType

@Composable
fun ShopperAgentPriceComponent(
  modifier: Modifier = Modifier,
  price: String,
  type: PromoType?,
  enabled: Boolean = true,
  highlighted: Boolean = false,
) {
  when (type) {
    PromoType.PROMO, PromoType.RI, PromoType.PF, PromoType.TA, PromoType.I -> {
      NewPricePromoLarge(
        modifier = modifier,
        price = price,
        subPrice = null,
        isEnabled = enabled,
      )
    }
    PromoType.RD, PromoType.D, PromoType.RD_OFFRE_PASS, PromoType.RD_FID_MARKET -> {
      NewPriceLoyaltyLarge(
        modifier = modifier,
        price = price,
        subPrice = null,
        isEnabled = enabled,
      )
    }
    else -> {
      // A null type and any type not listed above end up here, and this style ignores the enabled
      // flag.
      NewPriceDefaultLarge(
        modifier = modifier,
        price = price,
      )
    }
  }
}
