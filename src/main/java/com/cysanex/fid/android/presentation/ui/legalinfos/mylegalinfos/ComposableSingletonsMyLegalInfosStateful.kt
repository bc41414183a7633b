package com.cysanex.fid.android.presentation.ui.legalinfos.mylegalinfos

import androidx.compose.runtime.Composable

/**
 * Five no-op lambdas fill the screen's callbacks by position, so no action does anything.
 */
internal object ComposableSingletonsMyLegalInfosStateful {
    // Shows the legal infos screen with no-op actions
    internal val screenContent: @Composable () -> Unit = {
        MyLegalInfosScreen(
            {},
            {},
            {},
            {},
            {}
        )
    }
}
