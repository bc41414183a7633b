package com.cysanex.fid.android.presentation.viewmodels.checkout.al.step3.state

/**
 * How the checkout's payment step pays: nothing chosen yet, online, or on site at the store.
 */
sealed interface PaymentType {
    data object None : PaymentType
    data object Online : PaymentType
    data object OnSite : PaymentType
}
