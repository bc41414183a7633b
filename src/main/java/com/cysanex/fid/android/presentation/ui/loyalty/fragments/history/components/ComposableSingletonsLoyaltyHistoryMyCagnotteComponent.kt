/*
 * Holds five composable lambdas, each created once and shared. Together they cover the loading
 * view, three LoyaltyHistoryMyCagnotteBlock variants and the blocked-card view, so each state
 * draws from fixed arguments with no live data.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.history.components

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$LoyaltyHistoryMyCagnotteComponentKt` {
  internal val `lambda$1681470393`: @Composable () -> Unit = {
    LoyaltyHistoryMyCagnotteLoading()
  }
  internal val `lambda$1476011850`: @Composable () -> Unit = {
    LoyaltyHistoryMyCagnotteBlock(cardNumber = "9135720000586353389", amount = 50.0, isBlocked = false)
  }
  /**
   * Same card as above but with an amount below zero, so the block's negative-value display can be
   * checked.
   */
  internal val `lambda$1896095447`: @Composable () -> Unit = {
    LoyaltyHistoryMyCagnotteBlock(cardNumber = "9135720000586353389", amount = -22.12, isBlocked = false)
  }
  /**
   * A shorter card number with isBlocked true, so this variant differs from the two above in both
   * inputs.
   */
  internal val `lambda$-594479941`: @Composable () -> Unit = {
    LoyaltyHistoryMyCagnotteBlock(cardNumber = "1034567876767", amount = 12.5, isBlocked = true)
  }
  internal val `lambda$-2114855879`: @Composable () -> Unit = {
    LoyaltyHistoryMyCagnotteCardBlocked()
  }
}
