/*
 * Holds one monthly fee as its date and its amount in whole cents.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common

import java.time.LocalDateTime

data class MonthlyFee(val date: LocalDateTime, val amountInCents: Long)
