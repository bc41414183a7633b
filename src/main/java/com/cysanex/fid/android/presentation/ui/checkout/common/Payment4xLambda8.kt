/*
 * Shows the same padded Payment4xComponent sample as Payment4xLambda7, with four 25745-cent
 * installments at monthly steps from now, but with remainingAmountCents set to 0.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.time.LocalDateTime

internal object Payment4xLambda8 {
    @Composable
    fun invoke(): Unit {
        Box(
            modifier = Modifier
                .padding(16.dp)
        ) {
            // plusMonths keeps the day of the month when it exists and otherwise uses the month's
            // last valid day, so a start on the 31st gives a following date on the 30th, 29th or
            // 28th in shorter months.
            Payment4xComponent(
                modifier = Modifier,
                installments = listOf(
                    Installment(
                        date = LocalDateTime.now(),
                        amountCents = 25745
                    ),
                    Installment(
                        date = LocalDateTime.now().plusMonths(1),
                        amountCents = 25745
                    ),
                    Installment(
                        date = LocalDateTime.now().plusMonths(2),
                        amountCents = 25745
                    ),
                    Installment(
                        date = LocalDateTime.now().plusMonths(3),
                        amountCents = 25745
                    )
                ),
                remainingAmountCents = 0,
                isBlocked = false,
                onClick = {},
                onDeleteClick = {})
        }
    }
}
