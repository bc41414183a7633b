/*
 * Keeps a shared close icon as a composable lambda value, so it can be passed straight into any
 * slot that takes a @Composable () -> Unit.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.component.base

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.theme.DsColor

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close

/**
 * The null content description marks the icon as decorative for accessibility services.
 */
internal val closeButtonIcon: @Composable () -> Unit = {
    Icon(Icons.Filled.Close, null, Modifier.size(20.dp), tint = DsColor.mainPrimary)
}
