/*
 * Keeps one shared lambda that renders myListsScreenEntry with true and three empty callbacks.
 */
package com.cysanex.fid.android.presentation.ui.myproducts

import androidx.compose.runtime.Composable

object ComposableSingletonsMyListsStateful {
    val myListsContent: @Composable () -> Unit = {
        myListsScreenEntry(
            true,
            {},
            {},
            {}
        )
    }
}
