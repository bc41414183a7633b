/*
 * Steps of fetching a pass card URL; Success may hold null.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty.create

sealed interface PassCardEvent {
    data object Loading : PassCardEvent
    data class Success(val url: String?) : PassCardEvent
}
