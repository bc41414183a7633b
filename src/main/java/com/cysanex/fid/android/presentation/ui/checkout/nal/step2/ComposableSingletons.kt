/*
 * Keeps composable lambdas as singleton values for the non-food checkout step 2 screen, so the
 * same instances are reused rather than recreated: a snackbar host, an empty slot filler, the
 * screen content and a banner list item.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.SnackBarComponent
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.presentation.ui.checkout.nal.step2.component.SimpleBanner

internal object ComposableSingletons {
    object NonFoodCheckoutStep2ScreenKt {

        val snackbarHostLambda: @Composable (SnackbarHostState) -> Unit = { snackbarHostState: SnackbarHostState -> SnackBarComponent(snackbarHostState) }
        /**
         * Renders nothing, for a composable slot that must be filled but should stay empty.
         */
        val placeholderLambda: @Composable () -> Unit = {  }

        val screenContentLambda: @Composable () -> Unit = { NonFoodCheckoutStep2ScreenContent() }

        /**
         * Background comes before padding, so the color also fills the 16 dp inset around the
         * text.
         */
        val lazyItemLambda: @Composable LazyItemScope.() -> Unit = {
            SimpleBanner(
                Modifier
                    .background(color = ColorPalette.color20)
                    .padding(16.dp),
                primaryText = stringResource(2132017945)
            )
        }
    }
}
