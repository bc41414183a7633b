package com.cysanex.fid.android.account.presentation.ui.account

import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable

// Sample account screen in read-only mode, without an address.
internal val scaffoldContent: @Composable () -> Unit = {
    AccountInfoScreen(
        rememberScaffoldState(),
        "Jane Doe",
        "noluisse",
        "0600000000",
        "33",
        false,
        null,
        null,
        {},
        {},
        {},
        {},
        {},
        {},
        { _, _ -> }
    )
}
