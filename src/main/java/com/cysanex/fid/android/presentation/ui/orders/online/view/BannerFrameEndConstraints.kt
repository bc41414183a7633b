/*
 * Returns constraints that pin an element to the parent's top-end corner.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.view

import androidx.constraintlayout.compose.ConstrainScope

internal fun BannerFrameEndConstraints(): ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    end.linkTo(parent.end)
}
