/*
 * Keeps fixed composable lambdas for the alternative products bottom sheet as fields of one
 * object. Because they are vals on an object, each lambda is built once and the same instance is
 * returned on every access. None of them hold state; they read only resources and theme values
 * through the composition.
 */
package com.cysanex.fid.android.product.presentation.ui.bottomsheet.alternative

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.displayStyleMedium
import com.cysanex.fid.android.domain.models.product.ProductPicture
import com.skydoves.landscapist.glide.GlideImageState
import resources.R

// Composable lambdas shared by the alternative products bottom sheet
object ComposableSingletonsAlternativeProductsBottomSheetStatefulKt {
    /**
     * Help icon whose content description comes from a string resource, so screen readers can
     * announce it.
     */
    val helpIconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_circle_help),
            contentDescription = stringResource(id = R.string.accessibility_display_alternative_products_help),
        )
    }

    // Shown when the product picture fails to load
    val missingImageLambda: @Composable BoxScope.(GlideImageState.Failure) -> Unit = {
        Image(
            imageVector = ImageVector.vectorResource(id = R.drawable.ds_ic_missing_image),
            contentDescription = null,
        )
    }

    /**
     * Dialog body text, colored from ColorPalette and styled from the current MaterialTheme
     * typography.
     */
    val dialogTextLambda: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.alternative_products_dialog_text),
            color = ColorPalette.color50,
            style = displayStyleMedium(MaterialTheme.typography),
        )
    }

    /**
     * Wraps AlternativeProductsBottomSheetPreview, passing no arguments.
     */
    val contentLambda: @Composable () -> Unit = {
        AlternativeProductsBottomSheetPreview()
    }

    /**
     * Renders one ProductPictureItem for a ProductPicture built inline, with a trailing lambda
     * that does nothing.
     */
    val previewLambda: @Composable () -> Unit = {
        ProductPictureItem(ProductPicture("", 0)) {}
    }
}
