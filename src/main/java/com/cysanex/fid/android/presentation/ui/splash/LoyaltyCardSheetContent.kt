/*
 * Renders the loyalty card bottom sheet for one card and holder.
 */
package com.cysanex.fid.android.presentation.ui.splash

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.core.type.LoyaltyCardType

@Composable
internal fun LoyaltyCardSheetContent(
  cardNumber: kotlin.String,
  userFullName: kotlin.String,
  cardType: LoyaltyCardType,
  activity: SplashActivity
) {
  // Only LoyaltyCardType.PASS sets the boolean flag; both callbacks act on the same activity.
  BottomSheetLoyaltyComponent(cardNumber, userFullName, -1.0f, null, (cardType == LoyaltyCardType.PASS), ScreenBrightnessLambda(activity), ConnectivityWatchAction(activity))
}
