/*
 * Wraps the loyalty card sheet in oneAppTheme, passing every argument through unchanged, so the
 * sheet renders inside that theme.
 */
package com.cysanex.fid.android.presentation.ui.splash

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.core.type.LoyaltyCardType
import com.cysanex.fid.android.design.theme.oneAppTheme

@Composable
internal fun LoyaltyCardThemeContent(
  cardNumber: kotlin.String,
  userFullName: kotlin.String,
  cardType: LoyaltyCardType,
  activity: SplashActivity
) {
  oneAppTheme {
  LoyaltyCardSheetContent(cardNumber, userFullName, cardType, activity)
  }
}
