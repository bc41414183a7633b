package com.cysanex.fid.android.account.presentation.ui.account

import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable

// Sample account screen in editable mode, with an address and no-op callbacks.
internal val profileScreenContent: @Composable () -> Unit = {
    AccountInfoScreen(
        rememberScaffoldState(),
        "Jane Doe",
        "noluisse",
        "0600000000",
        "33",
        true,
        null,
        "1 Rue Exemple, 75000 Paris",
        {},
        {},
        {},
        {},
        {},
        {},
        { _, _ -> }
    )
}
