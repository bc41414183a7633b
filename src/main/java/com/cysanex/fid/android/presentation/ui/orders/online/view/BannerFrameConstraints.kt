/*
 * Returns constraints that pin an element to the parent's top-start corner.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.view

import androidx.constraintlayout.compose.ConstrainScope

internal fun BannerFrameConstraints(): ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    start.linkTo(parent.start)
}
