/*
 * Defines a shared composable lambda that emits nothing when invoked.
 */
package com.cysanex.fid.android.design.components.compose.label

import androidx.compose.runtime.Composable

val LabelComponentLambda1: @Composable () -> Unit = {}
