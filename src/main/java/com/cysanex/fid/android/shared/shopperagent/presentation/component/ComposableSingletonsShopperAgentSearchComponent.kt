/*
 * Holds three composable lambdas: an empty block, a send button image, and a
 * ShopperAgentSearchComponent sample. The search sample has fixed text, search enabled and
 * callbacks that do nothing.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.component

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.cysanex.fid.android.shared.R

internal object `ComposableSingletons$ShopperAgentSearchComponentKt` {
    internal val `lambda$853294288`: @Composable () -> Unit = {
        // no-op
    }
    /**
     * Unlike the other images and icons in these objects, this one has a contentDescription, so
     * screen readers announce it.
     */
    internal val `lambda$_1793742531`: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.shopper_agent_send),
            contentDescription = "Send Button"
        )
    }
    internal val `lambda$1098309217`: @Composable () -> Unit = {
        ShopperAgentSearchComponent(
            modifier = Modifier,
            searchText = "search text",
            searchEnabled = true,
            onTextChange = { _: String ->

            },
            onSearchClicked = {
            }
        )
    }
}
