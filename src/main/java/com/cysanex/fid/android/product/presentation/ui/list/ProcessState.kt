/*
 * Maps a view-state flow so that each state runs action, but nothing runs until the returned flow
 * is collected.
 */
package com.cysanex.fid.android.product.presentation.ui.list

import com.cysanex.fid.android.shared.base.MviContract
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

private fun Flow<MviContract.MviViewState>.processState(action: (MviContract.MviViewState) -> Unit): Flow<Unit> {
    return map {
        action(it)
    }
}
