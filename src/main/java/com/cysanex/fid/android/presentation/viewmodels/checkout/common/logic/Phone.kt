/*
 * Extension helpers that decide whether an account's phone can be used at checkout.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.common.logic

import com.cysanex.fid.android.domain.models.account.AccountInfo
import com.cysanex.fid.android.domain.models.account.Phone
import com.cysanex.fid.android.domain.models.account.extension.phone

/**
 * Returns null both when the account has no phone and when its international number is empty.
 */
fun AccountInfo.getValidPhoneForCheckout(): Phone? {
    return phone
        ?.takeIf { it.isPhoneValidForCheckout() }
}

fun Phone.isPhoneValidForCheckout(): Boolean =
    internationalNumber.isNotEmpty()
