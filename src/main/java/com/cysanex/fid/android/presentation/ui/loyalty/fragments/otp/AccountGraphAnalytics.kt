package com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp

import account.analytics.ExtendedEventTracker
import account.analytics.ScreenEventTracker
import account.analytics.ScreenOpenTracker
import account.analytics.ScreenViewRecorder
import account.analytics.ScreenViewSender
import javax.inject.Inject

/**
 * The account screens' trackers that AccountGraph takes (as AccountFragment injects them), for the
 * secret-code graph's account route; its hosts inject this one holder.
 */
class AccountGraphAnalytics @Inject constructor(
    val analytics: ScreenViewSender,
    val analyticsAccountPhoneScreen: ExtendedEventTracker,
    val analyticsAccountPhoneUpdateScreen: ScreenEventTracker,
    val analyticsAccountEmailScreen: ScreenViewRecorder,
    val analyticsAccountProfileScreen: ScreenOpenTracker,
)
