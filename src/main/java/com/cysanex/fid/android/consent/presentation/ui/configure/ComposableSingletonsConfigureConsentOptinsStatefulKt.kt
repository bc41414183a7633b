/*
 * Stores one composable lambda that draws ConfigureConsentOptinsScreen from a fixed view state,
 * with every callback empty, so no user action changes what is shown.
 */
package com.cysanex.fid.android.consent.presentation.ui.configure

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.consent.presentation.viewmodels.configure.ConfigureConsentOptinsViewState

@Suppress("ktlint")
object `ComposableSingletons$ConfigureConsentOptinsStatefulKt` {
    /**
     * The six booleans are passed by position, so their meaning follows the parameter order of
     * ConfigureConsentOptinsViewState's constructor.
     */
    internal val `lambda$1565024366`: @Composable () -> Unit = {
        ConfigureConsentOptinsScreen(
            ConfigureConsentOptinsViewState(true, true, true, false, false, true),
            onNavigateBack = {},
            onChangeConfigure = { _, _, _ -> },
            onClickConfirm = {}
        )
    }
}
