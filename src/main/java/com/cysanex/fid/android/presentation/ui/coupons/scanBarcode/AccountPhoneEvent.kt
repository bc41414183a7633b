/*
 * Defines four singleton events in a sealed hierarchy, so a `when` over AccountPhoneEvent can be
 * exhaustive.
 */
package com.cysanex.fid.android.presentation.ui.coupons.scanBarcode

sealed class AccountPhoneEvent {

    object Close: AccountPhoneEvent()

    object PaymentMethodSelected: AccountPhoneEvent()

    object ConfirmCancelDialog: AccountPhoneEvent()

    object ApplyBasketAction: AccountPhoneEvent()
}
