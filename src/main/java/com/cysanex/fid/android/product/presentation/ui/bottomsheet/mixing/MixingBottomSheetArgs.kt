package com.cysanex.fid.android.product.presentation.ui.bottomsheet.mixing

import com.cysanex.fid.android.domain.models.product.Gtin

/**
 * Mixing bottom sheet argument model
 */
data class MixingBottomSheetArgs(
    val queryId :  String?,
    val title : String,
    val gtins : List<Gtin>
)
