/*
 * Shows a Payment4xComponent inside a Box padded by 16 dp, using fixed sample data: four
 * installments of 25745 cents, dated now and one, two and three months later, 2540 cents
 * remaining, not blocked, and click callbacks that do nothing.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.time.LocalDateTime

internal object Payment4xLambda7 {
    @Composable
    fun invoke(): Unit {
        // The padding sits on the Box, so the component itself receives a bare Modifier.
        Box(
            modifier = Modifier
                .padding(16.dp)
        ) {
            // The four amounts total 102980 cents, and each LocalDateTime.now() call reads the
            // clock again on every composition, so the dates move with the current time.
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
                remainingAmountCents = 2540,
                isBlocked = false,
                onClick = {},
                onDeleteClick = {})
        }
    }
}
