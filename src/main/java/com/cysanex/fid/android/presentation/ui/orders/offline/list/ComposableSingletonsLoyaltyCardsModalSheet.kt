/*
 * Renders the loyalty cards modal sheet with three fixed card strings and callbacks that do
 * nothing.
 */
package com.cysanex.fid.android.presentation.ui.orders.offline.list

import androidx.compose.runtime.Composable

internal val `lambda-944371380`: @Composable () -> Unit = @Composable {
    val cardList = listOf("1234", "5678", "91011")
    LoyaltyCardsModalSheet(
        cardList = cardList,
        onDismissRequest = {},
        onSelectCard = {}
    )
}
