/*
 * Supplies one lambda with a LazyItemScope receiver, for use as a lazy list item, that renders
 * ShopperAgentResponseComponent with an informational response. The message is a fixed French
 * literal passed in as ShopperAgentResponseState.Info.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.screens.recipe

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.cysanex.fid.android.shared.shopperagent.presentation.component.ShopperAgentResponseComponent
import com.cysanex.fid.android.shared.shopperagent.presentation.viewmodels.chat.ShopperAgentResponseState

/**
 * Object containing lambda instances used in ShopperAgentRecipeListStateful.
 */
object ComposableSingletonsShopperAgentRecipeListStatefulKt {

    internal val recipesFoundResponse: @Composable LazyItemScope.() -> Unit = @Composable {
        ShopperAgentResponseComponent(
            responseState = ShopperAgentResponseState.Info(message = "J'ai trouvé plusieurs recettes avec vos produits comme ingrédients !")
        )
    }
}
