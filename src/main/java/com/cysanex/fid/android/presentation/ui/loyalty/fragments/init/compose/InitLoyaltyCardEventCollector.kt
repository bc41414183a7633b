/*
 * Turns InitLoyaltyCardEvent values from a flow into UI effects, acting as the FlowCollector that
 * the flow is collected with. Each emitted event goes through handleEvent in order. An event may
 * call back to the host for address verification, scroll the shared PagerState forward, or show an
 * error snackbar with an empty title; other events do nothing.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.init.compose

import android.content.Context
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.SnackbarHostState
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.showSnackBarWithTitle
import com.cysanex.fid.android.domain.models.loyalty.LoyaltyMembershipConsentModel
import com.cysanex.fid.android.loyalty.presentation.viewmodels.init.InitLoyaltyCardEvent
import com.cysanex.fid.android.shared.io.CreateOrActivateFidProcessThrowable
import kotlinx.coroutines.flow.FlowCollector

internal class InitLoyaltyCardEventCollector(
    private val onUserAddressNeedsVerification: (
        loyaltyModel: LoyaltyMembershipConsentModel,
    ) -> Unit,
    private val pagerState: PagerState,
    private val snackbarHostState: SnackbarHostState,
    private val context: Context,
) : FlowCollector<InitLoyaltyCardEvent> {

    /**
     * The flow's next emission waits until handleEvent returns, so a page scroll finishes before
     * the following event is handled.
     */
    override suspend fun emit(value: InitLoyaltyCardEvent) {
        handleEvent(value)
    }

    suspend fun handleEvent(event: InitLoyaltyCardEvent) {
        when (event) {
            is InitLoyaltyCardEvent.OnUserAddressNeedsVerification -> {
                onUserAddressNeedsVerification(event.loyaltyMembershipConsentModel)
            }

            is InitLoyaltyCardEvent.OnMoveToNextStep -> {
                // Advances one page from the current one, for example from page 1 to page 2;
                // moveToPreviousStep does the reverse.
                pagerState.animateScrollToPage(pagerState.currentPage + 1)
            }

            is InitLoyaltyCardEvent.OnValidateUserAddressError -> {
                snackbarHostState.showSnackBarWithTitle(
                    "",
                    context.getString(R.string.loyalty_init_error_validating_address),
                    Variant.Error,
                )
            }

            is InitLoyaltyCardEvent.OnLoyaltyCardCreatedOrActivatedError -> {
                // A CreateOrActivateFidProcessThrowable stops here with no snackbar, so only other
                // exception types show the generic creation error.
                if (event.exception is CreateOrActivateFidProcessThrowable) return
                snackbarHostState.showSnackBarWithTitle(
                    "",
                    context.getString(R.string.loyalty_init_error_create_loyalty_card),
                    Variant.Error,
                )
            }

            else -> {
                // Other events are ignored.
            }
        }
    }
}
