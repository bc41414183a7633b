package com.cysanex.fid.android.presentation.models.extension

import com.cysanex.fid.android.presentation.models.OfferDepartmentModel
import com.cysanex.fid.android.presentation.models.OfferModel
import com.cysanex.fid.android.presentation.models.OfferProductModel

/** Brings each department header's count in line with the offers listed under it, up to the next header. */
fun MutableList<OfferModel>.refreshOfferList() {
    var header: OfferDepartmentModel? = null
    forEach { row ->
        if (row is OfferDepartmentModel) {
            header = row.also { it.count = 0 }
        } else if (row is OfferProductModel) {
            header?.let { it.count++ }
        }
    }
}
