/*
 * Holds ready-made composable lambdas for the slots of the XS product card as fields of one
 * object, so each lambda is created once and shared by every reader of the field. Each field's
 * type names the layout scope it runs in (box, column or row), and one also receives the Glide
 * failure state. A lambda can therefore only be passed to a slot of the matching shape.
 */
package com.cysanex.fid.android.design.components.compose.productcards.xs

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import app.design.config.R
import com.cysanex.fid.android.design.components.compose.AddToCartImageComponent
import com.cysanex.fid.android.design.components.compose.priceDefaultSmall
import com.skydoves.landscapist.glide.GlideImageState

@Suppress("ktlint:standard:class-naming")
object ComposableSingletonsProductCardXsBaseComponentKt {
    @JvmField
    val productCardXsBlock1: @Composable (BoxScope.() -> Unit) = { ProductCardXsBaseComponentLambda1() }

    @JvmField
    val productCardXsBlock2: @Composable (BoxScope.() -> Unit) = { ProductCardXsBaseComponentLambda2() }

    @JvmField
    val productCardXsBlock3: @Composable (BoxScope.() -> Unit) = { ProductCardXsBaseComponentLambda3() }

    @JvmField
    val productCardXsBlock4: @Composable (ColumnScope.() -> Unit) = { ProductCardXsBaseComponentLambda4() }

    // Empty content slot.
    @JvmField
    val productCardXsBlock5: @Composable (BoxScope.() -> Unit) = {
    }

    /**
     * Receives the Glide failure state but ignores it and always draws the same missing-image
     * icon, with a null description so accessibility services skip it.
     */
    @JvmField
    val productCardXsBlock6: @Composable (BoxScope.(GlideImageState.Failure) -> Unit) = {
        Image(imageVector = ImageVector.vectorResource(R.drawable.ds_ic_missing_image), contentDescription = null)
    }

    /**
     * Shows a fixed price string; block 9 holds an identical copy, so editing one leaves the other
     * unchanged.
     */
    @JvmField
    val productCardXsBlock7: @Composable (ColumnScope.() -> Unit) = {
        priceDefaultSmall("37.95€", false, true)
    }

    /**
     * Runs in a row scope, so it can only fill a row-shaped slot.
     */
    @JvmField
    val productCardXsBlock8: @Composable (RowScope.() -> Unit) = { AddToCartImageComponent() }

    @JvmField
    val productCardXsBlock9: @Composable (ColumnScope.() -> Unit) = {
        priceDefaultSmall("37.95€", false, true)
    }

    @JvmField
    val productCardXsBlock10: @Composable (RowScope.() -> Unit) = { ProductCardXsBaseComponentLambda10() }
}
