/*
 * Private composable lambda with no parameters whose body emits no UI.
 */
package com.cysanex.fid.android.product.presentation.ui.list.compose

import androidx.compose.runtime.Composable

private val PlpStatefulEmptyContent: @Composable () -> Unit = {}
