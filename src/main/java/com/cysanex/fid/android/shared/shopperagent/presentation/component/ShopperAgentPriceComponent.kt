package com.cysanex.fid.android.shared.shopperagent.presentation.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.cysanex.fid.android.design.components.compose.PriceDefaultLarge
import com.cysanex.fid.android.design.components.compose.PriceLoyaltyLarge
import com.cysanex.fid.android.design.components.compose.PricePromoLarge
import com.cysanex.fid.android.domain.models.offer.PromoType

@Composable
fun ShopperAgentPriceComponent(
  modifier: Modifier = Modifier,
  price: String,
  type: PromoType?,
  enabled: Boolean = true,
  highlighted: Boolean = false,
) {
  // Every branch uses font size 16 and passes no old price, so only the promo type changes the
  // style.
  when (type) {
    PromoType.PROMO, PromoType.RI, PromoType.PF, PromoType.TA, PromoType.I -> {
      PricePromoLarge(
        modifier = modifier,
        price = price,
        oldPrice = null,
        enabled = enabled,
        highlighted = highlighted,
        fontSize = 16,
      )
    }
    PromoType.RD, PromoType.D, PromoType.RD_OFFRE_PASS, PromoType.RD_FID_MARKET -> {
      PriceLoyaltyLarge(
        modifier = modifier,
        price = price,
        oldPrice = null,
        enabled = enabled,
        highlighted = highlighted,
        fontSize = 16,
      )
    }
    else -> {
      // A null type, or any type not listed above, uses the default style, which takes no enabled
      // flag, so enabled has no effect here.
      PriceDefaultLarge(
        modifier = modifier,
        price = price,
        highlighted = highlighted,
        fontSize = 16,
      )
    }
  }
}
