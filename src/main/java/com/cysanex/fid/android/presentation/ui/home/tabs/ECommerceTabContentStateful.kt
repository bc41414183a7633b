/*
 * Compose building blocks for the home screen's e-commerce tab: an order-status block, a
 * payment-info card and an ad banner. OrderStatusBlock shows a shimmer while the basket event is
 * loading, then always hands the order list to handleOrderListResult with the view model and order
 * state. PaymentInfoComponent looks up the hosting activity so its click can go through a
 * confirmation dialog before opening payment info. ShowOneAddBanner draws nothing unless the
 * tracked banner carries an image URL.
 */
package com.cysanex.fid.android.presentation.ui.home.tabs

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.OneAdMediumBannerComponent
import com.cysanex.fid.android.design.components.widgets.OrderStatusShimmerComponent
import com.cysanex.fid.android.domain.utilities.OneAdItemsBannerConsolidated
import com.cysanex.fid.android.presentation.ui.home.paymentinfo.PaymentInfo
import com.cysanex.fid.android.presentation.viewmodels.home.CitrusBannersState
import com.cysanex.fid.android.presentation.viewmodels.home.HomeEventState
import com.cysanex.fid.android.presentation.viewmodels.home.HomePageViewModel
import com.cysanex.fid.android.presentation.viewmodels.home.HomeState
import com.cysanex.fid.android.shared.extension.openPaymentInfo
import com.cysanex.fid.android.shared.extension.showConfirmationDialog
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import com.cysanex.fid.android.utils.ContextUtils

@Composable
@Suppress("ModifierMissing")
fun OrderStatusBlock(
    viewModel: HomePageViewModel,
    basketState: HomeEventState,
    orderState: HomeState,
    onOrderWithdrawalClick: (String) -> Unit,
    onExpandAdditionalOrderBackdrop: (String) -> Unit,
) {
    // The shimmer is drawn in addition to the order list, not instead of it, because
    // handleOrderListResult runs whatever the basket state is.
    if (basketState is HomeEventState.LoadingEventState) {
        OrderStatusShimmerComponent()
    }
    handleOrderListResult(
        model = viewModel,
        homeState = orderState,
        onOrderWithdrawalClick = onOrderWithdrawalClick,
        onExpandAdditionalOrderBackdrop = onExpandAdditionalOrderBackdrop,
    )
}

@Composable
@Suppress("ModifierMissing")
fun PaymentInfoComponent(environment: AppEnvironment) {
    // The confirmation dialog and the payment-info navigation are both called on the activity, so
    // it is found from the composition's context.
    val activity = ContextUtils.findActivity(LocalContext.current)
    PaymentInfo(
        Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
        {
            // openPaymentInfo runs inside the lambda given to showConfirmationDialog rather than
            // directly on click.
            activity.showConfirmationDialog {
                activity.openPaymentInfo(environment)
            }
        }
    )
    // This 8dp gap separates the card from whatever the tab places below it.
    Spacer(Modifier.height(8.dp))
}

/**
 * The ratio is passed unchanged to OneAdMediumBannerComponent, with 2f used when callers omit it.
 * The click callback returns the whole banner, not just its image URL.
 */
@Composable
@Suppress("ModifierMissing")
fun ShowOneAddBanner(
    bannerState: CitrusBannersState.TrackedCitrusBanner,
    onOneAdBannerClick: (OneAdItemsBannerConsolidated) -> Unit,
    ratio: Float = 2f,
) {
    val banner = bannerState.banner
    // The banner is only shown when it has an image to display
    banner.imageUrl?.let { imageUrl ->
        OneAdMediumBannerComponent(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            imageUrl,
            { onOneAdBannerClick(banner) },
            ratio
        )
    }
}
