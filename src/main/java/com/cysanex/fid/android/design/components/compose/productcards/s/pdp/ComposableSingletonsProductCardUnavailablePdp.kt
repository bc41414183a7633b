/*
 * Holds ready-made Compose content lambdas for product cards: two empty box overlays, a row that
 * shows an unavailable-product card built from fakeProduct, and a column that shows a top label.
 * Each is a top-level value, so every caller shares the same lambda instance.
 */
package com.cysanex.fid.android.design.components.compose.productcards.s.pdp

import android.graphics.Color
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.design.components.R
import com.cysanex.fid.android.design.components.compose.productcards.s.ProductCardTopLabelComponent

// Empty image overlay content
internal val lambda_1370100630: @Composable BoxScope.() -> Unit = {

}

// Empty image overlay content
internal val lambda_725734921: @Composable BoxScope.() -> Unit = {

}

/**
 * Uses fakeProduct with a no-op onDisplayProduct, so tapping this card does nothing.
 */
internal val lambda_722950266: @Composable RowScope.() -> Unit = {
    ProductCardUnavailablePdp(
        product = fakeProduct,
        onDisplayProduct = {}
    )
}

/**
 * The label text is read with stringResource during composition, so it follows the current locale.
 * Color.parseColor turns the #AARRGGBB string into an ARGB Int, and the leading FF makes the color
 * fully opaque.
 */
internal val lambda_391926964: @Composable ColumnScope.() -> Unit = {
    ProductCardTopLabelComponent(
        text = stringResource(id = R.string.product_unavailable),
        color = Color.parseColor("#FFD30D1F"),
    )
}
