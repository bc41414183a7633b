/*
 * Holds three composable lambdas that each call TotalLoyaltyComponent with the same fixed total,
 * varying only whether it is a pickup and whether loyalty points are passed. Each field is set
 * once, when the object is first initialised.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Holds the singleton composable lambdas of TotalLoyaltyComponent, so each one is only ever
 * allocated once.
 */
@Suppress("UNCHECKED_CAST")
internal object ComposableSingletonsTotalLoyaltyComponentKt {
  /**
   * This is the base case: isPickup is false and loyaltyPoints is left at its default.
   */
  internal var lambda1: Function2<Composer, Int, Unit> = composableLambdaInstance(
      731692840, false, @Composable {
        TotalLoyaltyComponent(total = "EUR 42,03", isPickup = false)
      }
  ) as Function2<Composer, Int, Unit>
  /**
   * Matches lambda1 except that loyaltyPoints is passed as "20".
   */
  internal var lambda2: Function2<Composer, Int, Unit> = composableLambdaInstance(
      967371015, false, @Composable {
        TotalLoyaltyComponent(total = "EUR 42,03", isPickup = false, loyaltyPoints = "20")
      }
  ) as Function2<Composer, Int, Unit>
  /**
   * Matches lambda2 except that isPickup is true.
   */
  internal var lambda3: Function2<Composer, Int, Unit> = composableLambdaInstance(
      1203049190, false, @Composable {
        TotalLoyaltyComponent(
            total = "EUR 42,03",
            isPickup = true,
            loyaltyPoints = "20"
          )
      }
  ) as Function2<Composer, Int, Unit>
}
