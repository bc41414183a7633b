package com.cysanex.fid.android.presentation.ui.checkout.common

import java.time.LocalDateTime

/**
 * One payment of a payment in instalments: when it is taken and its amount in cents.
 */
data class Installment(
    val date: LocalDateTime,
    val amount: Long,
)
