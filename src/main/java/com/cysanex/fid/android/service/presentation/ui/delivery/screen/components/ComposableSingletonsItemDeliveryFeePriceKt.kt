package com.cysanex.fid.android.service.presentation.ui.delivery.screen.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.service.R

/**
 * Composable lambdas of ItemDeliveryFeePrice held as singletons.
 */
internal object ComposableSingletonsItemDeliveryFeePriceKt {
  /**
   * Fee line for a basket amount range.
   */
  @JvmField
  internal val lambda1: @Composable () -> Unit =
    @Composable {
      // The arguments 20.0 and 793.9 fill the string's format placeholders as Doubles, so those
      // placeholders must accept decimal values. Price 17.0 is the fee for that range.
      ItemDeliveryFeePrice(
          title =
              stringResource(
                  R.string.delivery_summary_basket_between, 20.0, 793.9
              ),
          price = 17.0
      )
    }

  /**
   * Free fee line for pregnant women.
   */
  @JvmField
  internal val lambda2: @Composable () -> Unit =
    @Composable {
      // Unlike the basket line, the arguments are Ints here. Price 0.0 gives the free case.
      ItemDeliveryFeePrice(
          title =
              stringResource(
                  R.string.delivery_summary_pregnant_women, 20, 793
              ),
          price = 0.0
      )
    }
}
