/*
 * Update outcome type; its only case carries the Throwable behind an error.
 */
package com.cysanex.fid.android.product.presentation.ui.list.recommendationlist

sealed interface UpdateState {
    data class UpdateError(val throwable: Throwable) : UpdateState
}
