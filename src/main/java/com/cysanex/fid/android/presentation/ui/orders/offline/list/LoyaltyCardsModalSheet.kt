/*
 * Shows a list of loyalty card numbers in a Material 3 modal bottom sheet and reports back which
 * one the user tapped. The caller passes in the strings, and each one becomes an
 * OfflineLoyaltyCardItemComponent row. Taps flow out through onCardSelected, and dismissal flows
 * out through onClose.
 */
package com.cysanex.fid.android.presentation.ui.orders.offline.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.tooling.preview.Preview

import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3

/**
 * Modal bottom sheet that lists the given loyalty cards.
 * Tapping a card invokes [onCardSelected] with that card's value.
 */
@Composable
fun LoyaltyCardsModalSheet(
    cards: List<String>,
    onClose: () -> Unit,
    onCardSelected: (String) -> Unit,
) {
    // Swiping the sheet away or tapping outside it only calls onClose, so the caller must stop
    // composing the sheet to hide it.
    ModalBottomSheet(
        onDismissRequest = onClose,
        containerColor = DsColor.white
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Duplicate strings each get their own row, and an empty list leaves only the padded,
            // empty column.
            cards.forEach { value ->
                OfflineLoyaltyCardItemComponent(
                    cardNumber = value,
                    onCardClick = { onCardSelected(value) }
                )
                // The spacer follows every row, including the last one, so 8dp is added above the
                // bottom padding.
                Spacer(Modifier.height(8.dp))
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun LoyaltyCardsSheetPreview() {
    // The preview wraps the sheet in the app's Material 3 theme so that it renders with the app's
    // styling.
    OneAppThemeM3 {
        LoyaltyCardsModalSheet(
            cards = listOf("**** **** **** 3586", "**** 4984 3434 4894"),
            onClose = {},
            onCardSelected = {}
        )
    }
}
