/*
 * Fills a lazy list item with the shared error message screen, called without any arguments.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.cysanex.fid.android.design.components.compose.ErrorMessageScreen

@Composable
public fun LazyItemScope.ComposableSingletonsBasketDetailsModalBottomSheetKt3() {
    ErrorMessageScreen()
}
