/*
 * Bundles an action button's icon, label, accessibility text resources and click handler.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.compose

data class OrderAction(
    val iconResId: Int,
    val textResId: Int,
    val contentDescriptionResId: Int,
    val onClick: () -> Unit
)
