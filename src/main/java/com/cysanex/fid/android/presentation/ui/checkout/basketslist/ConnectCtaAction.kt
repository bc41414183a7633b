package com.cysanex.fid.android.presentation.ui.checkout.basketslist

import androidx.core.os.bundleOf
import com.cysanex.fid.android.presentation.ui.checkout.basketslist.analytics.CtaEvent

internal class ConnectCtaAction(
    private val fragment: CheckoutBasketsListFragment
): () -> Unit {

    override fun invoke() {
        fragment.analytics.trackCta(CtaEvent.CONNECT.eventName())
        // The event is tracked first. The navigator then starts a result flow with this fragment,
        // the code 994 and redirectToLogin set to true.
        fragment.navigator.navigateForResult(
            fragment,
            994,
            bundleOf(
                "redirectToLogin" to true
            )
        )
    }
}
