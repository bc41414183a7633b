package com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step1

/**
 * Why the step 1 summary is missing: the synchronised baskets came without a BFF summary, or the
 * synchronisation failed.
 */
enum class BasketSummaryError {
    MissingSummary,
    BasketSynchronizeError
}
