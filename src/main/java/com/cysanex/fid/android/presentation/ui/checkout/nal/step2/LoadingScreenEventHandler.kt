package com.cysanex.fid.android.presentation.ui.checkout.nal.step2

/**
 * Handler d'event pendant le chargement, les events sont ignorés
 */
internal object LoadingScreenEventHandler : (CheckoutStep2Event) -> Unit {
    /**
     * Events received here are dropped, not queued, so nothing is replayed once loading ends.
     */
    override fun invoke(event: CheckoutStep2Event) {
        //do nothing
    }
}
