/*
 * Holds Compose button content as properties of an object, so each lambda is created once and the
 * same instance is reused on every recomposition. Each one draws a single Text from a string
 * resource inside the button's RowScope.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.R

// Content lambdas of the buttons of the additional order bottom sheet
internal object ComposableSingletonsAdditionalOrderBottomSheetKt {

    /**
     * The dimension's number is reused as sp, so 14dp becomes 14.sp and follows the user's font
     * scale.
     */
    internal val addProductsButtonContent: @Composable RowScope.() -> Unit = {
        Text(
                text = stringResource(R.string.additional_order_backdrop_add_products),
                fontSize = dimensionResource(R.dimen.ds_font_size_s).value.sp
        )
    }

    /**
     * Keeps the default text size, unlike addProductsButtonContent.
     */
    internal val retryButtonContent: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.retry_title))
    }
}
