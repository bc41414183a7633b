/*
 * Holds ready-made composable lambdas that render ConsentBackDropScreen with fixed view states for
 * previewing. Each lambda passes no-op callbacks for accept, refuse, settings navigation and back,
 * so the previews only show layout. The three lambdas differ only in which of the DV1, DV2 and DV3
 * pending flags are set.
 */
package com.cysanex.fid.android.consent.presentation.ui.backdrop

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.consent.presentation.viewmodels.backdrop.ConsentBackDropViewState

@Suppress("ktlint:standard:backing-property-naming")
object ComposableSingletonsConsentBackDropStatefulKt {

  /**
   * Only DV1 is pending, so the screen shows its single-consent state.
   */
  internal val dv1PendingPreview: @Composable () -> Unit =
    {
      ConsentBackDropScreen(
          consentsViewState =
            ConsentBackDropViewState(
              isConsentDV1Pending = true,
              isConsentDV2Pending = false,
              isConsentDV3Pending = false,
            ),
          onAcceptConsent = {},
          onRefuseConsent = {},
          onNavigateIntoConsentSettings = {},
          onBackPress = {},
        )
    }

  /**
   * DV1 is not pending while DV2 and DV3 are, which covers the case where the first consent is
   * already completed.
   */
  internal val dv2AndDv3PendingPreview: @Composable () -> Unit =
    {
      ConsentBackDropScreen(
          consentsViewState =
            ConsentBackDropViewState(
              isConsentDV1Pending = false,
              isConsentDV2Pending = true,
              isConsentDV3Pending = true,
            ),
          onAcceptConsent = {},
          onRefuseConsent = {},
          onNavigateIntoConsentSettings = {},
          onBackPress = {},
        )
    }

  /**
   * All three consents are pending, which shows the screen with every consent at once.
   */
  internal val allPendingPreview: @Composable () -> Unit =
    {
      ConsentBackDropScreen(
          consentsViewState =
            ConsentBackDropViewState(
              isConsentDV1Pending = true,
              isConsentDV2Pending = true,
              isConsentDV3Pending = true,
            ),
          onAcceptConsent = {},
          onRefuseConsent = {},
          onNavigateIntoConsentSettings = {},
          onBackPress = {},
        )
    }
}
