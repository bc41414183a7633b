/*
 * Provides the two section headers of the recipe details list as lambdas with a LazyItemScope
 * receiver, so each can be handed directly to a lazy list item. Each one pairs a localized string
 * resource with a drawable icon in SectionTitle.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.screens.recipe

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.shared.R
import com.cysanex.fid.android.shared.presentation.composables.recipe.SectionTitle

/**
 * Object containing lambda instances used in ShopperAgentRecipeDetailsStateful.
 */
object ComposableSingletonsShopperAgentRecipeDetailsStatefulKt {

    internal val ingredientsSectionTitle: @Composable LazyItemScope.() -> Unit = @Composable {
        SectionTitle(stringResource(R.string.recipe_ingredients), R.drawable.ic_ingredient)
    }

    internal val preparationSectionTitle: @Composable LazyItemScope.() -> Unit = @Composable {
        SectionTitle(stringResource(R.string.recipe_preparation), R.drawable.ic_spatule)
    }
}
