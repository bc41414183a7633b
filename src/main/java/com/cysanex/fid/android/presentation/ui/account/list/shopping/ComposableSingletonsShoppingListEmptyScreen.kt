/*
 * Holds two stored composable lambdas for the empty shopping list: one builds the screen with its
 * button label from string resources, and the other places that content inside a Material Surface.
 */
package com.cysanex.fid.android.presentation.ui.account.list.shopping

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.R

internal object ComposableSingletonsShoppingListEmptyScreen {
    /**
     * The press handler is empty, so tapping the button here has no effect.
     */
    val shoppingListEmptyScreenContent: @Composable () -> Unit = {
        val text = stringResource(id = R.string.shopping_list_omnicanale_btn_empty)
        ShoppingListEmptyScreen(
            buttonText = text,
            onButtonPressed = {},
        )
    }

    /**
     * The content lambda above is passed as the Surface content, so both values share one screen
     * definition.
     */
    val shoppingListEmptySurface: @Composable () -> Unit = {
        Surface(
            content = shoppingListEmptyScreenContent,
        )
    }
}
