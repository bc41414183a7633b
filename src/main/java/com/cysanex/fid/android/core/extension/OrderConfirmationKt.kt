/*
 * Stores a text amount as the confirmation's balance, converting it with 0.0 as the fallback
 * default.
 */
package com.cysanex.fid.android.core.extension

import com.cysanex.fid.android.domain.models.OrderConfirmationDomain
import com.cysanex.fid.android.shared.extension.toDoubleOrDefault

fun OrderConfirmationDomain.applyAmount(amount: String?) {
    this.balance = amount.toDoubleOrDefault(0.0)
}
