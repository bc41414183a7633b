/*
 * Refresh callback that wraps a captured MutableState flag. Each invoke writes true and then false
 * at once, so the flag ends false.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp.component

import androidx.compose.runtime.MutableState

internal class ComposableSingletonsStoreAndCatalogsComponentKt6PullRefreshState11(
    private val /* captured */
    refreshing: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        refreshing.value = true
        refreshing.value = false
    }
}
