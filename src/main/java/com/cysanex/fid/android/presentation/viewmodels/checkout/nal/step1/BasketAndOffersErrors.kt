package com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step1

/**
 * Why the step 1 basket list could not be shown: no basket with offers, or any other failure.
 */
enum class BasketAndOffersErrors {
    NoBasket,
    OtherError
}
