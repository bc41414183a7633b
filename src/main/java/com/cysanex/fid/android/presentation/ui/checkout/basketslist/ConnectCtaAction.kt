package com.cysanex.fid.android.presentation.ui.checkout.basketslist

import androidx.core.os.bundleOf
import com.cysanex.fid.android.app.extensions.startSignInActivity
import com.cysanex.fid.android.presentation.ui.checkout.basketslist.analytics.CtaEvent

internal class ConnectCtaAction(
    private val fragment: CheckoutBasketsListFragment
): () -> Unit {

    override fun invoke() {
        fragment.analytics.sendCtaClicked(CtaEvent.CONNECT.ctaValue)
        // The event is tracked first. The sign-in activity then starts for a result, with the
        // code 994 and redirectToLogin set to true; the list stays open under it.
        fragment.requireActivity().startSignInActivity(
            shouldFinishCurrent = false,
            requestCode = 994,
            bundle = bundleOf(
                "redirectToLogin" to true
            )
        )
    }
}
