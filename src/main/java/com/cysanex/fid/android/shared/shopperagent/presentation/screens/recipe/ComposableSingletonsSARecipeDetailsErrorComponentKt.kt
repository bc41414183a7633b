/*
 * Holds a preview lambda that renders the recipe details error component with no-op handlers, so
 * neither button does anything when tapped.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.screens.recipe

import androidx.compose.runtime.Composable

/**
 * Object containing lambda instances used in SARecipeDetailsErrorComponent.
 */
object ComposableSingletonsSARecipeDetailsErrorComponentKt {

    internal val errorComponentPreview: @Composable () -> Unit = @Composable {
        SARecipeDetailsErrorComponent(onSearchRecipesClicked = {}, onProductsClicked = {})
    }
}
