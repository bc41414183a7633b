/*
 * Holds prebuilt composable lambdas for the mixing section: one button label and three
 * MixingComponent renderings. Each lambda is created once through composableLambdaInstance with
 * its own fixed key and with tracked set to false.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.views

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.res.stringResource
import resources.R

internal object `ComposableSingletons$MixingComponentKt` {
    /**
     * Accepts a RowScope receiver and ignores it, so it fits a slot that expects row content. It
     * shows the localized other-flavors string.
     */
    val otherFlavorsButtonLabel = composableLambdaInstance(
        key = -1761124746,
        tracked = false
    ) @Composable { _: RowScope ->
        Text(
            text = stringResource(R.string.product_picker_other_flavors),
            fontWeight = FontWeight.c()
        )
    }

    val singleProductMixing = composableLambdaInstance(
        key = 936174295,
        tracked = false
    ) @Composable {
        MixingComponent(
            products = listOf(sampleProduct)
        )
    }

    /**
     * The same sampleProduct is repeated, twice here and three times in threeProductsMixing, so
     * only the list size changes between the three cases.
     */
    val twoProductsMixing = composableLambdaInstance(
        key = -1548362563,
        tracked = false
    ) @Composable {
        MixingComponent(
            products = listOf(
                sampleProduct,
                sampleProduct,
            )
        )
    }

    val threeProductsMixing = composableLambdaInstance(
        key = 1613931844,
        tracked = false
    ) @Composable {
        MixingComponent(
            products = listOf(
                sampleProduct,
                sampleProduct,
                sampleProduct,
            )
        )
    }
}
