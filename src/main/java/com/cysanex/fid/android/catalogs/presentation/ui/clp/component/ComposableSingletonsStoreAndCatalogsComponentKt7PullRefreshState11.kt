/*
 * Behaves like the Kt6 refresh callback: invoke writes true and then false to the captured flag,
 * which leaves it false.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp.component

import androidx.compose.runtime.MutableState

internal class ComposableSingletonsStoreAndCatalogsComponentKt7PullRefreshState11(
    private val /* captured */
    refreshing: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        refreshing.value = true
        refreshing.value = false
    }
}
