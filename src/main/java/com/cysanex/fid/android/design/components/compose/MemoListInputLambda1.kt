/*
 * Renders MemoListInputComponent and passes a no-op lambda as its trailing parameter.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.runtime.Composable

internal val MemoListInputLambda1: @Composable () -> Unit = {
            MemoListInputComponent {}
        }
