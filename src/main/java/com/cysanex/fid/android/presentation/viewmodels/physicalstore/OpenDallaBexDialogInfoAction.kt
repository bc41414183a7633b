/*
 * Wraps a DallaBexStoreInfo as a PhysicalStoreBase subtype carrying that store info.
 */
package com.cysanex.fid.android.presentation.viewmodels.physicalstore

import com.cysanex.fid.android.shared.util.DallaBexStoreInfo

data class OpenDallaBexDialogInfoAction(
    val dallaBexStoreInfo: DallaBexStoreInfo,
) : PhysicalStoreBase()
