/*
 * Holds ready-made composable lambdas: four render OrderedProductsListScreen with a fixed
 * OrderUiState, no-op navigation callbacks and the same order sequence, and one renders a bold
 * white label. The Success variants all start from mockAdditionalOrderProduct and use copy, so
 * each differs only in the list it overrides.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.body_s
import com.cysanex.fid.android.presentation.viewmodels.order.online.OrderUiState
import java.util.Locale

object ComposableSingletons {
    /**
     * Shows the mock order exactly as defined, with no list replaced.
     */
    internal val successPreview: @Composable () -> Unit = {
        OrderedProductsListScreen(
            orderedProductUiState = OrderUiState.Success(mockAdditionalOrderProduct),
            goToSummaryPage = {},
            navigateUp = {},
            orderSequence = "123456789"
        )
    }

    /**
     * Loading carries no data, so this shows the screen's waiting state only.
     */
    internal val loadingPreview: @Composable () -> Unit = {
        OrderedProductsListScreen(
            orderedProductUiState = OrderUiState.Loading,
            goToSummaryPage = {},
            navigateUp = {},
            orderSequence = "123456789"
        )
    }

    /**
     * The second entry copies the first and changes only its name, giving two missing-product rows
     * that can be told apart.
     */
    internal val missingProductsPreview: @Composable () -> Unit = {
        OrderedProductsListScreen(
            orderedProductUiState = OrderUiState.Success(
                mockAdditionalOrderProduct.copy(
                    missingProducts = listOf(
                        mockMissingProduct,
                        mockMissingProduct.copy(name = "AUTRE PRODUIT MANQUANT")
                    )
                )
            ),
            goToSummaryPage = {},
            navigateUp = {},
            orderSequence = "123456789"
        )
    }

    /**
     * Replaces only replacementProducts, using the same two-entry pattern as the missing-products
     * variant.
     */
    internal val replacementProductsPreview: @Composable () -> Unit = {
        OrderedProductsListScreen(
            orderedProductUiState = OrderUiState.Success(
                mockAdditionalOrderProduct.copy(
                    replacementProducts = listOf(
                        mockReplacementProduct,
                        mockReplacementProduct.copy(name = "AUTRE REMPLACEMENT")
                    )
                )
            ),
            goToSummaryPage = {},
            navigateUp = {},
            orderSequence = "123456789"
        )
    }

    /**
     * Typed with a RowScope receiver, so it can only be passed to a Row-scoped content slot.
     * Uppercasing with Locale.FRANCE makes the result independent of the device locale.
     */
    internal val makeNewOrderButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(id = R.string.make_new_order).uppercase(Locale.FRANCE),
            color = DsColor.white,
            style = body_s.copy(fontWeight = FontWeight.Bold)
        )
    }
}
