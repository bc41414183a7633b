/*
 * When invoked, wraps the lambda1 content of ComposableSingletonsLabelTextComponentKt in a
 * material Surface.
 */
package com.cysanex.fid.android.design.components.compose.label

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal val LabelTextLambda2: @Composable () -> Unit = {
    Surface(content = ComposableSingletonsLabelTextComponentKt.lambda1)
}
