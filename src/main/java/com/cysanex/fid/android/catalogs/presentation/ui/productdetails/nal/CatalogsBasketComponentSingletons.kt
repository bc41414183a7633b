package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.nal

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Shared composable lambdas for the basket component: a full-width basket
 * component with a quantity of 3, disabled, and the same content wrapped in a [Surface].
 */
object CatalogsBasketComponentSingletons {
    /**
     * The 3 and the two nulls bind by position after modifier, so reordering the component's
     * parameters changes what they mean. isEnabled false shows the disabled state.
     */
    val `lambda-1`: @Composable () -> Unit = {
        CatalogsBasketComponent(
            modifier = Modifier.fillMaxWidth(),
            3,
            null,
            null,
            isEnabled = false,
        )
    }

    /**
     * Reuses lambda-1 as its content, so any change there also shows inside this Surface.
     */
    val `lambda-2`: @Composable () -> Unit = {
        Surface(
            content = CatalogsBasketComponentSingletons.`lambda-1`,
        )
    }
}
