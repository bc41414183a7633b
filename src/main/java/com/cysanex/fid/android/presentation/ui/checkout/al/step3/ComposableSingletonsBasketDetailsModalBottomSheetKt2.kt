/*
 * Fills a lazy list item with the loading screen and nothing else.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
public fun LazyItemScope.ComposableSingletonsBasketDetailsModalBottomSheetKt2() {
    LoadingScreen()
}
