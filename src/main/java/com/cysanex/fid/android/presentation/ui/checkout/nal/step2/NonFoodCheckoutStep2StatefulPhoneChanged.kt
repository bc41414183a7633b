/*
 * No-op callback that ignores both the phone string and validity flag.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2

object NonFoodCheckoutStep2StatefulPhoneChanged : (String, Boolean) -> Unit {
    override fun invoke(phone: String, isValid: Boolean) {}
}
