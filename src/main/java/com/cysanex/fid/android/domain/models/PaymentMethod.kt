/*
 * Pairs a payment method type with its group, while the schedules list and the credit cost in
 * cents are optional and default to null.
 */
package com.cysanex.fid.android.domain.models

import com.cysanex.fid.android.data.entities.PaymentGroup
import com.cysanex.fid.android.data.entities.PaymentMethodType
import com.cysanex.fid.android.data.entities.PaymentSchedule

data class PaymentMethod(
    val type: PaymentMethodType,
    val group: PaymentGroup,
    val schedules: List<PaymentSchedule>? = null,
    val creditCostInCents: Long? = null
)
