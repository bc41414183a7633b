package com.cysanex.fid.android.design.components.compose

import androidx.compose.runtime.Composable

/** Calls onBack when the system back is pressed while enabled, in place of the default back. */
@Composable
fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) =
    androidx.activity.compose.BackHandler(enabled = enabled, onBack = onBack)

/** The design system's back handler component: the same as BackHandler. */
@Composable
fun BackHandlerComponent(enabled: Boolean = true, onBack: () -> Unit) = BackHandler(enabled = enabled, onBack = onBack)
