/*
 * Shows one account menu option with a long title, a leading image and a click handler that does
 * nothing, to check how an overflowing title is laid out.
 */
package com.cysanex.fid.android.presentation.ui.account.menu.compose

import androidx.compose.runtime.Composable

@Composable
fun AccountMenuOptionPreviewContent() {
    AccountMenuOptionComponent(
        option = AccountMenuOption(
            title = "Informations personnelles + du text pour vérifier l'ellipsis",
            leadingImageRes = R.drawable.account_ic_creditcard_2,
            onClick = {},
        )
    )
}
