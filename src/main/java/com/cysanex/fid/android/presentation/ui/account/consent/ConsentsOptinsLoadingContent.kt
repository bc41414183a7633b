/*
 * Wraps the opt-ins loading component in a parameterless composable value, so it can be passed
 * wherever a content lambda is expected.
 */
package com.cysanex.fid.android.presentation.ui.account.consent

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.presentation.ui.account.consent.components.ConsentsOptinsLoadingComponent

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
internal val ConsentsOptinsLoadingContent: @Composable () -> Unit = { ->
    ConsentsOptinsLoadingComponent()
}
