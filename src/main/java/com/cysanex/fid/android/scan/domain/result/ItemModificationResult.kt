/*
 * Models how an item modification ends: two separate timeout cases, a server internal error, a
 * generic error carrying its throwable, or success carrying the ModifiedItemType.
 */
package com.cysanex.fid.android.scan.domain.result

import com.cysanex.fid.android.scan.domain.model.ModifiedItemType

sealed class ItemModificationResult {

    data object SingleTimeout : ItemModificationResult()

    data object ManyTimeout : ItemModificationResult()

    data object ServerInternalError : ItemModificationResult()

    data class Success(val modifiedItemType: ModifiedItemType) : ItemModificationResult()

    data class DefaultError(val throwable: Throwable) : ItemModificationResult()
}
