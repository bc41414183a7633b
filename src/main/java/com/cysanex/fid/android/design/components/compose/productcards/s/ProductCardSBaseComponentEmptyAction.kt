package com.cysanex.fid.android.design.components.compose.productcards.s

/**
 * The ProductCardSBaseComponent callback for no action
 */
val ProductCardSBaseComponentEmptyAction: () -> Unit = {
    // No Action
}
